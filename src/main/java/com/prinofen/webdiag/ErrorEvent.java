package com.prinofen.webdiag;

import java.util.EventObject;

/**
 * An error whose source is its resource key, such as "error.serverNotRespond".
 */
public class ErrorEvent extends EventObject {
	public ErrorEvent(String errorKey) {
		super(errorKey);
	}
}
