package com.prinofen.webdiag.object;

/**
 * Shares of the bandwidth, in percent, taken by global data, I/O scanning and messaging.
 */
public class Bandwidth implements WebDiagData {
	private int globalDataBandwidth;
	private int ioScanningBandwidth;
	private int messagingBandwidth;

	public int getGlobalDataBandwidth() {
		return globalDataBandwidth;
	}

	public void setGlobalDataBandwidth(Integer value) {
		globalDataBandwidth = value.intValue();
	}

	public int getIoScanningBandwidth() {
		return ioScanningBandwidth;
	}

	public void setIoScanningBandwidth(Integer value) {
		ioScanningBandwidth = value.intValue();
	}

	public int getMessagingBandwidth() {
		return messagingBandwidth;
	}

	public void setMessagingBandwidth(Integer value) {
		messagingBandwidth = value.intValue();
	}

	/**
	 * What the three shares leave of 100.
	 */
	public int getOther() {
		return 100 - globalDataBandwidth - ioScanningBandwidth - messagingBandwidth;
	}
}
