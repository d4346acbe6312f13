package com.prinofen.webdiag;

/**
 * Receives the error key of each poll that a DataManager could not complete.
 */
public interface ErrorListener {
	public void errorOccured(ErrorEvent e);
}
