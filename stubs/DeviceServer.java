// Stand-in for the Ethernet module's web server: serves each file of a folder at /<file name> as
// text/xml, read afresh on each request, and prints each request's path and Connection header.
// Run: java stubs/DeviceServer.java <port> <folder>

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class DeviceServer {
	public static void main(String[] args) throws Exception {
		File folder = new File(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			System.out.println(path + " Connection: " + exchange.getRequestHeaders().getFirst("Connection"));
			File file = new File(folder, path.substring(1));
			if (path.indexOf('/', 1) < 0 && file.isFile()) {
				byte[] body = Files.readAllBytes(file.toPath());
				exchange.getResponseHeaders().set("Content-Type", "text/xml");
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.out.println("Serving " + folder + " at http://localhost:" + args[0] + "/");
	}
}
