package com.prinofen.webdiag;

import com.prinofen.webdiag.object.WebDiagData;

/**
 * Receives each document that a DataManager has fetched and parsed.
 */
public interface DataManagerListener {
	public void dataChange(WebDiagData data);
}
