/*
 * Drives each applet end to end against a LoopbackDevice. host gives the applet parameters and a
 * proxy context, shows it in a frame, then calls init and start. Each test then waits for a poll
 * to be drawn before it checks components, clicks and scrolls. shown and params belong to the test
 * instance, and close tears everything down after each test.
 */
package com.prinofen.webdiag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;

/**
 * Starts each applet as the host stand-in does, polling a loopback device, and checks what it shows.
 */
public class AppletsTest {
	private LoopbackDevice device;
	private WebDiagApplet applet;
	private Frame frame;
	/**
	 * Collects each URL the applet passes to showDocument. It is a Vector because clicks run on
	 * the event thread, while the assertions read the list from the test thread.
	 */
	private final List<String> shown = new Vector<>();
	/**
	 * A test may put Refresh or Language here before calling host, which fills those two only when
	 * they are absent.
	 */
	private final Map<String, String> params = new HashMap<>();

	private <A extends WebDiagApplet> A host(A applet, String document) throws Exception {
		this.applet = applet;
		device = new LoopbackDevice(document);
		params.put("host", device.host());
		params.put("Service", "/doc.xml");
		params.putIfAbsent("Refresh", "100");
		params.putIfAbsent("Language", "en");
		// Every call on this context returns null. Only showDocument has an effect, which is to
		// record its URL.
		AppletContext context = (AppletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {AppletContext.class}, (proxy, method, args) -> {
					if (method.getName().equals("showDocument"))
						shown.add(args[0].toString());
					return null;
				});
		applet.setStub(new AppletStub() {
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public String getParameter(String name) { return params.get(name); }
			public AppletContext getAppletContext() { return context; }
			public void appletResize(int width, int height) {}
		});
		// The applet is sized and made visible before init and start, the same order a page's host
		// uses.
		frame = new Frame();
		applet.setPreferredSize(new Dimension(760, 360));
		frame.add(applet);
		frame.pack();
		frame.setVisible(true);
		applet.init();
		applet.start();
		return applet;
	}

	@After
	public void close() {
		// The applet is stopped before the device it polls.
		applet.stop();
		frame.dispose();
		device.stop();
	}

	/** Waits for the condition, then for the event thread to finish the paint that met it. */
	private static void waitFor(BooleanSupplier condition) throws Exception {
		// Checks up to 100 times, 100 ms apart, so the assertion fails after about ten seconds.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
			Thread.sleep(100);
		assertTrue(condition.getAsBoolean());
		EventQueue.invokeAndWait(() -> {});
	}

	/** Sends the mouse events to the component on the event thread, as a user's click would. */
	private static void send(Component c, int... ids) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (int id : ids)
				c.dispatchEvent(new MouseEvent(c, id, 0, 0, 1, 1, 1, false));
		});
	}

	private static void scroll(ScrollLink scroll, boolean down) throws Exception {
		// Child 1 of the ScrollLink is taken as the down control and child 0 as the up control.
		// The release is sent after an enter, as when a pointer arrives over the control.
		send(scroll.getComponent(down ? 1 : 0), MouseEvent.MOUSE_ENTERED, MouseEvent.MOUSE_RELEASED);
	}

	/** Serves 70 variables whose status cycles through those the grid draws, then checks the grid. */
	private void checkGrid(DataApplet applet, String root, String item, Color[] colours, boolean[] enabled) throws Exception {
		StringBuilder document = new StringBuilder("<" + root + "><STATUS>1</STATUS>");
		for (int i = 0; i < 70; i++)
			document.append("<" + item + "><S>" + i % colours.length + "</S><A>10.0.0." + (i + 1) + "</A></" + item + ">");
		host(applet, document + "</" + root + ">");
		// Cell 0 takes the first address only once a poll has been drawn.
		waitFor(() -> "10.0.0.1".equals(applet.indics[0].getName()));
		for (int i = 0; i < colours.length; i++) {
			assertEquals(colours[i], applet.indics[i].getBackground());
			assertEquals(enabled[i], applet.indics[i].isEnabled());
			assertEquals("10.0.0." + (i + 1), applet.indics[i].getName());
		}
		send(applet.indics[1], MouseEvent.MOUSE_CLICKED);
		assertEquals("http://10.0.0.2", shown.get(0));

		scroll(applet.scroll, true);
		// One step down moves the first index from 0 to 16, so cell 0 now shows the 17th variable,
		// 10.0.0.17.
		assertEquals(16, applet.firstVariableIdent);
		waitFor(() -> "10.0.0.17".equals(applet.indics[0].getName()));
		// 32 would leave the last row past the 70 variables: refused, and the bar steps back.
		scroll(applet.scroll, true);
		assertEquals(16, applet.firstVariableIdent);
		scroll(applet.scroll, false);
		assertEquals(0, applet.firstVariableIdent);
	}

	@Test
	public void globalDataGrid() throws Exception {
		// Expected result for each status: 0 is bright gray, 1 is green, 2 is black, 3 is red and
		// 4 is black. Only statuses 1 and 3 are enabled.
		checkGrid(new GlobalDataApplet(), "GLOBALDATA", "GD",
				new Color[] {DataApplet.brightGray, DataApplet.green, Color.black, Color.red, Color.black},
				new boolean[] {false, true, false, true, false});
	}

	@Test
	public void ioScanningGrid() throws Exception {
		// I/O scanning has four statuses. Unlike global data, its status 2 cell is drawn black but
		// stays enabled.
		checkGrid(new IOScanningApplet(), "IOSCANNING", "IO",
				new Color[] {DataApplet.brightGray, DataApplet.green, Color.black, Color.red},
				new boolean[] {false, true, true, true});
	}

	@Test
	public void messagingTable() throws Exception {
		// Twelve connections are served, and the sixth has address 0.0.0.0. The handler drops that
		// one, which leaves 11.
		StringBuilder document = new StringBuilder("<MESSAGING><NBTX>5</NBTX><NBRX>4</NBRX>");
		for (int i = 1; i <= 12; i++)
			document.append("<CN><A>" + (i == 6 ? "0.0.0.0" : "10.0.3." + i) + "</A><RP>502</RP><LP>1024</LP><R>1</R><T>2</T><E>0</E></CN>");
		MessagingApplet applet = host(new MessagingApplet(), document + "</MESSAGING>");
		// The applet's first ten children are taken as the address labels of the table rows.
		Label[] rows = new Label[10];
		for (int i = 0; i < 10; i++)
			rows[i] = (Label) applet.getComponent(i);
		waitFor(() -> "10.0.3.1".equals(rows[0].getText()));
		assertEquals("10.0.3.5", rows[4].getText());
		assertEquals("10.0.3.7", rows[5].getText());
		assertEquals("10.0.3.11", rows[9].getText());
		send(rows[1], MouseEvent.MOUSE_CLICKED);
		assertEquals("http://10.0.3.2", shown.get(0));

		scroll(applet.scroll, true);
		waitFor(() -> "10.0.3.12".equals(rows[0].getText()));
		// The second page holds only the 11th connection, 10.0.3.12. The nine rows below it are
		// emptied and disabled.
		assertTrue(rows[0].isEnabled());
		for (int i = 1; i < 10; i++) {
			assertFalse(rows[i].isEnabled());
			assertEquals("", rows[i].getText());
		}
		// A third page would start past the 11 connections: refused, so one step up is the first page.
		scroll(applet.scroll, true);
		scroll(applet.scroll, false);
		waitFor(() -> "10.0.3.1".equals(rows[0].getText()));
	}

	@Test
	public void bandwidthBar() throws Exception {
		bar("100");
	}

	/** A Refresh that is no number keeps the default period; the language and address are still read. */
	@Test
	public void refreshNotANumber() throws Exception {
		// German is requested while Refresh is "1s", so the bundle lookup is checked alongside the
		// bad period.
		params.put("Language", "de");
		bar("1s");
		assertEquals("Nachrichten", applet.webdiag.getString("bandwidth.messaging"));
	}

	private void bar(String refresh) throws Exception {
		params.put("Refresh", refresh);
		BandwidthApplet applet = host(new BandwidthApplet(), "<BANDWIDTH><GLDT>20</GLDT><IOSC>30</IOSC><MESS>10</MESS></BANDWIDTH>");
		// The bar is painted into an off-screen image as wide as the applet so its pixels can be
		// read. Every sample is taken on row 80.
		BufferedImage image = new BufferedImage(760, 160, BufferedImage.TYPE_INT_RGB);
		waitFor(() -> {
			try {
				// The paint runs on the event thread and is repeated until column 2 turns blue,
				// which shows that data has arrived.
				EventQueue.invokeAndWait(() -> applet.paint(image.getGraphics()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			return image.getRGB(2, 80) == Color.blue.getRGB();
		});
		// Each share is that percentage of the 758 px bar: 151, 227, 75, and 303 px for the 40 left.
		int[] edges = {2, 151, 152, 378, 379, 453, 454, 756};
		// Each pair checks the first and last column tested for a band. The bands end at 151, 378,
		// 453 and 756, two columns short of 758 because every width is truncated.
		Color[] colours = {Color.blue, Color.blue, Color.yellow, Color.yellow, Color.green, Color.green, Color.gray, Color.gray};
		for (int i = 0; i < edges.length; i++)
			assertEquals("x=" + edges[i], colours[i].getRGB(), image.getRGB(edges[i], 80));
	}
}
