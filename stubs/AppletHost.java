// Stand-in for the Java-enabled browser that hosts the applets, which this JDK can no longer be.
// It does what a page's <applet> tag asks and no more: creates the applet, answers its parameters,
// sizes and shows it in a window, then calls init() and start(). showDocument only prints the URL.
// Run: java -cp target/classes stubs/AppletHost.java <page URL> <applet class> [name=value ...]

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

@SuppressWarnings("removal")
public class AppletHost {
	public static void main(String[] args) throws Exception {
		URL page = new URL(args[0]);
		// Parameter names are matched ignoring case, as in an HTML page.
		Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		for (int i = 2; i < args.length; i++) {
			int eq = args[i].indexOf('=');
			params.put(args[i].substring(0, eq), args[i].substring(eq + 1));
		}
		Applet applet = (Applet) Class.forName(args[1]).getDeclaredConstructor().newInstance();
		AppletContext context = new AppletContext() {
			public void showDocument(URL url) {
				System.out.println("showDocument " + url);
			}
			public void showDocument(URL url, String target) {
				System.out.println("showDocument " + url + " " + target);
			}
			public AudioClip getAudioClip(URL url) { return null; }
			public Image getImage(URL url) { return null; }
			public Applet getApplet(String name) { return null; }
			public Enumeration<Applet> getApplets() { return null; }
			public void showStatus(String status) {}
			public void setStream(String key, InputStream stream) {}
			public InputStream getStream(String key) { return null; }
			public Iterator<String> getStreamKeys() { return null; }
		};
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return page; }
			public URL getCodeBase() { return page; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return context; }
			public void appletResize(int width, int height) {}
		});
		Frame frame = new Frame(args[1]);
		applet.setPreferredSize(new Dimension(Integer.parseInt(params.getOrDefault("width", "700")),
				Integer.parseInt(params.getOrDefault("height", "400"))));
		frame.add(applet);
		frame.pack();
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				applet.stop();
				applet.destroy();
				System.exit(0);
			}
		});
		frame.setVisible(true);
		applet.init();
		applet.start();
	}
}
