package com.prinofen.webdiag;

/**
 * Receives the new first index each time a ScrollLink moves.
 */
public interface ScrollListener {
	public void scrollValueChange(int value);
}
