package com.prinofen.webdiag;

/**
 * The service URL that an applet polls, and whether its connection is kept alive.
 */
public class ConnectionData {
	private String service;
	private boolean keepAlive;

	public ConnectionData(String service, boolean keepAlive) {
		this.service = service;
		this.keepAlive = keepAlive;
	}

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}

	public boolean isKeepAlive() {
		return keepAlive;
	}

	public void setKeepAlive(boolean keepAlive) {
		this.keepAlive = keepAlive;
	}
}
