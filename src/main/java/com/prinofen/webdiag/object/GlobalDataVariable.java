package com.prinofen.webdiag.object;

/**
 * A global data variable: its status and its address.
 */
public class GlobalDataVariable {
	private int status;
	private String address;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
