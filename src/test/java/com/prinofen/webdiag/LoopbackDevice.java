package com.prinofen.webdiag;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/**
 * A module on a free loopback port: serves its current document at any path and keeps the last
 * request's Connection header.
 */
class LoopbackDevice {
	private final HttpServer server;
	volatile String document;
	volatile String connectionHeader;

	LoopbackDevice(String document) throws IOException {
		this.document = document;
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			connectionHeader = exchange.getRequestHeaders().getFirst("Connection");
			byte[] body = this.document.getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/xml");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	String host() {
		return "127.0.0.1:" + server.getAddress().getPort();
	}

	void stop() {
		server.stop(0);
	}
}
