/*
 * Holds one parsed messaging document: a status, the sent and received totals, and the connections
 * in the order addConnection receives them. getNbConnectionsObjet counts that list, and
 * getConnections returns one page of it.
 */
package com.prinofen.webdiag.object;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Messaging status, sent and received message counts, and the connections in document order.
 */
public class Messaging implements WebDiagData {
	private int status;
	private int nbSendMessages;
	private int nbReceiveMessages;
	private Vector connections = new Vector();

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getNbSendMessages() {
		return nbSendMessages;
	}

	public void setNbSendMessages(int nbSendMessages) {
		this.nbSendMessages = nbSendMessages;
	}

	public int getNbReceiveMessages() {
		return nbReceiveMessages;
	}

	public void setNbReceiveMessages(int nbReceiveMessages) {
		this.nbReceiveMessages = nbReceiveMessages;
	}

	public void addConnection(MessagingConnection connection) {
		connections.addElement(connection);
	}

	public int getNbConnectionsObjet() {
		return connections.size();
	}

	/**
	 * At most count connections from index first.
	 */
	public Enumeration getConnections(int first, int count) {
		// With 11 connections, first 10 and count 10 give end min(20, 11) = 11. The page is the
		// range 10 to 11, which holds a single connection.
		int end = Math.min(first + count, connections.size());
		return Collections.enumeration(connections.subList(Math.min(first, end), end));
	}
}
