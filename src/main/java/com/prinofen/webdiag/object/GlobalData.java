/*
 * Holds one parsed global data document: three counters set one by one and a list of variables
 * kept in the order addVariable receives them. getNbVariables gives the list's size, and
 * getVariables returns one window of it at a time.
 */
package com.prinofen.webdiag.object;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Global data status, subscription and publication counts, and the variables in document order.
 */
public class GlobalData implements WebDiagData {
	private int status;
	private int nbSubscriptions;
	private int nbPublications;
	private Vector variables = new Vector();

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getNbSubscriptions() {
		return nbSubscriptions;
	}

	public void setNbSubscriptions(int nbSubscriptions) {
		this.nbSubscriptions = nbSubscriptions;
	}

	public int getNbPublications() {
		return nbPublications;
	}

	public void setNbPublications(int nbPublications) {
		this.nbPublications = nbPublications;
	}

	public void addVariable(GlobalDataVariable variable) {
		variables.addElement(variable);
	}

	public int getNbVariables() {
		return variables.size();
	}

	/**
	 * At most count variables from index first.
	 */
	public Enumeration getVariables(int first, int count) {
		// Both bounds are clamped to the list size, so subList never goes past it. With 3
		// variables, first 5 and count 64 give end 3 and start min(5, 3) = 3, which yields an
		// empty enumeration rather than an exception.
		int end = Math.min(first + count, variables.size());
		return Collections.enumeration(variables.subList(Math.min(first, end), end));
	}
}
