/*
 * Holds the data for one row of the messaging table. Each field keeps its Java default, a null
 * address and zero counts, until its setter is called.
 */
package com.prinofen.webdiag.object;

/**
 * A messaging connection: the remote address, both ports and its message and error counts.
 */
public class MessagingConnection {
	private String address;
	private int remotePort;
	private int localPort;
	/**
	 * These counts belong to this one connection, unlike the totals on Messaging. In the documents
	 * the tests serve, R fills the received count, T the sent count and E the errors.
	 */
	private int nbSendMessages;
	private int nbReceiveMessages;
	private int nbErrors;

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getRemotePort() {
		return remotePort;
	}

	public void setRemotePort(int remotePort) {
		this.remotePort = remotePort;
	}

	public int getLocalPort() {
		return localPort;
	}

	public void setLocalPort(int localPort) {
		this.localPort = localPort;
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

	public int getNbErrors() {
		return nbErrors;
	}

	public void setNbErrors(int nbErrors) {
		this.nbErrors = nbErrors;
	}
}
