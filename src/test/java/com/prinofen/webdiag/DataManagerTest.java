/*
 * Checks DataManager end to end. poll starts a manager on a service URL with one handler and
 * returns the first thing either listener delivers: parsed data or an error key. serve puts a
 * document on a LoopbackDevice for that single poll. The error tests use a port with nothing
 * listening, or XML that is not well formed.
 */
package com.prinofen.webdiag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import com.prinofen.webdiag.object.Bandwidth;
import com.prinofen.webdiag.object.GlobalData;
import com.prinofen.webdiag.object.GlobalDataVariable;
import com.prinofen.webdiag.object.IOScanning;
import com.prinofen.webdiag.object.IOScanningVariable;
import com.prinofen.webdiag.object.Messaging;
import com.prinofen.webdiag.object.MessagingConnection;
import com.prinofen.webdiag.xml.BandwidthHandler;
import com.prinofen.webdiag.xml.GlobalDataHandler;
import com.prinofen.webdiag.xml.IOScanningHandler;
import com.prinofen.webdiag.xml.MessagingHandler;
import com.prinofen.webdiag.xml.WebDiagHandler;

import java.net.ServerSocket;
import java.util.Enumeration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class DataManagerTest {

	/** Polls the service with the handler and returns the first data or error key delivered. */
	private static Object poll(String service, boolean keepAlive, WebDiagHandler handler) throws InterruptedException {
		BlockingQueue<Object> delivered = new LinkedBlockingQueue<>();
		// keepAlive comes straight from the caller. Only connectionClosesUnlessKeptAlive passes
		// true.
		DataManager manager = new DataManager(100, new ConnectionData(service, keepAlive), handler);
		// Both listeners feed one queue, so whichever arrives first, data or an error key, is what
		// poll returns.
		manager.addListener(delivered::add);
		manager.addErrorListener(e -> delivered.add(e.getSource()));
		manager.start();
		try {
			// Waits at most 15 seconds and returns null if nothing was delivered by then.
			return delivered.poll(15, TimeUnit.SECONDS);
		} finally {
			// The manager is told to stop whether or not anything arrived. Anything delivered
			// afterwards lands in a queue that nobody reads.
			manager.setRunning(false);
		}
	}

	/**
	 * Serves the document on a fresh loopback port for one poll without keep-alive, then stops the
	 * device even if the poll fails.
	 */
	private static Object serve(String document, WebDiagHandler handler) throws Exception {
		LoopbackDevice device = new LoopbackDevice(document);
		try {
			return poll("http://" + device.host() + "/doc.xml", false, handler);
		} finally {
			device.stop();
		}
	}

	@Test
	public void globalDataDocumentReachesTheListener() throws Exception {
		// The newline between two GD elements checks that text between items does not add or break
		// a variable, because three variables are still counted.
		GlobalData data = (GlobalData) serve("<GLOBALDATA><STATUS>1</STATUS><NBSUB>12</NBSUB><NBPUB>7</NBPUB>"
				+ "<GD><S>1</S><A>10.0.0.1</A></GD>\n<GD><S>2</S><A>10.0.0.2</A></GD>"
				+ "<GD><S>4</S><A>10.0.0.3</A></GD></GLOBALDATA>", new GlobalDataHandler());
		assertEquals(1, data.getStatus());
		assertEquals(12, data.getNbSubscriptions());
		assertEquals(7, data.getNbPublications());
		assertEquals(3, data.getNbVariables());
		// A window from index 1 with room for 64 returns only the two variables that remain.
		Enumeration e = data.getVariables(1, 64);
		GlobalDataVariable v = (GlobalDataVariable) e.nextElement();
		assertEquals(2, v.getStatus());
		assertEquals("10.0.0.2", v.getAddress());
		assertEquals("10.0.0.3", ((GlobalDataVariable) e.nextElement()).getAddress());
		assertFalse(e.hasMoreElements());
		// Starting past the three variables gives an empty enumeration, not an exception.
		assertFalse(data.getVariables(5, 64).hasMoreElements());
	}

	@Test
	public void ioScanningDocumentReachesTheListener() throws Exception {
		IOScanning data = (IOScanning) serve("<IOSCANNING><STATUS>0</STATUS><NBXACT>40</NBXACT><NBCONN>3</NBCONN>"
				+ "<IO><S>1</S><A>10.0.1.1</A></IO><IO><S>3</S><A>10.0.1.2</A></IO><IO><S>x</S><A>10.0.1.3</A></IO>"
				+ "</IOSCANNING>", new IOScanningHandler());
		assertEquals(0, data.getStatus());
		assertEquals(40, data.getNbTransactions());
		assertEquals(3, data.getNbConnections());
		Enumeration e = data.getVariables(0, 2);
		assertEquals("10.0.1.1", ((IOScanningVariable) e.nextElement()).getAddress());
		assertEquals(3, ((IOScanningVariable) e.nextElement()).getStatus());
		assertFalse(e.hasMoreElements());
		// A status that is not a number is stored as 0.
		assertEquals(0, ((IOScanningVariable) data.getVariables(2, 1).nextElement()).getStatus());
	}

	@Test
	public void messagingDocumentDropsConnectionsWithoutAddress() throws Exception {
		Messaging data = (Messaging) serve("<MESSAGING><NBTX>100</NBTX><NBRX>90</NBRX>"
				+ "<CN><A>10.0.2.1</A><RP>502</RP><LP>1024</LP><R>5</R><T>6</T><E>1</E></CN>"
				+ "<CN><A>0.0.0.0</A><RP>502</RP><LP>1025</LP><R>0</R><T>0</T><E>0</E></CN>"
				+ "<CN><A>10.0.2.3</A><RP>503</RP><LP>1026</LP><R>7</R><T>8</T><E>0</E></CN></MESSAGING>",
				new MessagingHandler());
		assertEquals(100, data.getNbSendMessages());
		assertEquals(90, data.getNbReceiveMessages());
		assertEquals(2, data.getNbConnectionsObjet());
		Enumeration e = data.getConnections(0, 10);
		MessagingConnection c = (MessagingConnection) e.nextElement();
		assertEquals("10.0.2.1", c.getAddress());
		assertEquals(502, c.getRemotePort());
		assertEquals(1024, c.getLocalPort());
		assertEquals(5, c.getNbReceiveMessages());
		assertEquals(6, c.getNbSendMessages());
		assertEquals(1, c.getNbErrors());
		assertEquals("10.0.2.3", ((MessagingConnection) e.nextElement()).getAddress());
		assertFalse(e.hasMoreElements());
	}

	@Test
	public void bandwidthOtherIsWhatTheSharesLeave() throws Exception {
		Bandwidth data = (Bandwidth) serve("<BANDWIDTH><GLDT>25</GLDT><IOSC>40</IOSC><MESS>10</MESS></BANDWIDTH>",
				new BandwidthHandler());
		assertEquals(25, data.getGlobalDataBandwidth());
		assertEquals(40, data.getIoScanningBandwidth());
		assertEquals(10, data.getMessagingBandwidth());
		// 100 - 25 - 40 - 10 = 25.
		assertEquals(25, data.getOther());
	}

	@Test
	public void nothingListeningIsServerNotRespond() throws Exception {
		int port;
		// The port is bound and then released by try-with-resources, so nothing is listening on it
		// when the poll runs.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		assertEquals("error.serverNotRespond", poll("http://127.0.0.1:" + port + "/doc.xml", false, new GlobalDataHandler()));
	}

	@Test
	public void malformedDocumentIsXmlFormatException() throws Exception {
		// GLDT is never closed, so the parse fails and the error key is delivered in place of
		// data.
		assertEquals("error.xmlFormatException", serve("<BANDWIDTH><GLDT>25</BANDWIDTH>", new BandwidthHandler()));
	}

	@Test
	public void connectionClosesUnlessKeptAlive() throws Exception {
		LoopbackDevice device = new LoopbackDevice("<BANDWIDTH><GLDT>1</GLDT></BANDWIDTH>");
		try {
			String service = "http://" + device.host() + "/bandwidth.xml";
			poll(service, false, new BandwidthHandler());
			// With keepAlive false the device receives "Connection: close". With true it receives
			// some other value or no header, which assertNotEquals also accepts.
			assertEquals("close", device.connectionHeader);
			poll(service, true, new BandwidthHandler());
			assertNotEquals("close", device.connectionHeader);
		} finally {
			device.stop();
		}
	}
}
