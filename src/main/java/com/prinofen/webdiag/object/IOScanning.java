/*
 * Holds one parsed I/O scanning document: status, transaction and connection counts, and the
 * variables in the order addVariable receives them. The variables are read back one window at a
 * time.
 */
package com.prinofen.webdiag.object;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * I/O scanning status, transaction and connection counts, and the variables in document order.
 */
public class IOScanning implements WebDiagData {
	private int status;
	private int nbTransactions;
	private int nbConnections;
	private Vector variables = new Vector();

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getNbTransactions() {
		return nbTransactions;
	}

	public void setNbTransactions(int nbTransactions) {
		this.nbTransactions = nbTransactions;
	}

	public int getNbConnections() {
		return nbConnections;
	}

	public void setNbConnections(int nbConnections) {
		this.nbConnections = nbConnections;
	}

	public void addVariable(IOScanningVariable variable) {
		variables.addElement(variable);
	}

	public int getNbVariables() {
		return variables.size();
	}

	/**
	 * At most count variables from index first.
	 */
	public Enumeration getVariables(int first, int count) {
		// With 3 variables, first 0 and count 2 give end 2, so only the first two are returned. A
		// first index past the end is pulled down onto end, so the window is empty instead of
		// subList throwing.
		int end = Math.min(first + count, variables.size());
		return Collections.enumeration(variables.subList(Math.min(first, end), end));
	}
}
