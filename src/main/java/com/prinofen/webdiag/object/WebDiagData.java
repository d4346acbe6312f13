package com.prinofen.webdiag.object;

/**
 * A parsed diagnostic document, as a DataManager hands it to its listeners.
 */
public interface WebDiagData {
}
