package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.Bandwidth;
import com.prinofen.webdiag.object.WebDiagData;

public class BandwidthHandler extends WebDiagHandler{
	private static String DOCUMENT_NAME = "BANDWIDTH";

	private static String GLOBALDATA_NAME = "GLDT";
	private static String IOSCANNING_NAME = "IOSC";
	private static String MESSAGING_NAME = "MESS";

	private Bandwidth bandwidth;
/**
 * This method defines actions to process during characters parsing
 */
public void characters(char[] buf, int offset, int len) throws org.xml.sax.SAXException {
	text += new String(buf,offset,len);
	String bandwidthValue = text.trim();

	// Whitespace between tags is skipped.
	if (bandwidthValue.equals(""))
		return;

	// The element's text so far is parsed and stored again with each piece, so the whole value
	// wins. Text that is not a number leaves the field unset.
	try {
		Integer intBandwidthValue = new Integer(bandwidthValue);
		if (currentTag.equalsIgnoreCase(GLOBALDATA_NAME))
			bandwidth.setGlobalDataBandwidth(intBandwidthValue);
		else if (currentTag.equalsIgnoreCase(IOSCANNING_NAME))
			bandwidth.setIoScanningBandwidth(intBandwidthValue);
		else if (currentTag.equalsIgnoreCase(MESSAGING_NAME))
			bandwidth.setMessagingBandwidth(intBandwidthValue);
	} catch (Exception e) {}
}
/**
 * This method return the WebDiagData of the handler
 */
public WebDiagData getWebDiagData() {
	return bandwidth;
}
/**
 * This method defines actions to process at the beginning of document parsing
 */
public void startDocument() throws org.xml.sax.SAXException {
	// A new object is created for each document, so a reused handler does not keep the previous
	// values.
	bandwidth = new Bandwidth();
}
/**
 * This method defines actions to process at the beginning of element parsing
 */
public void startElement(String name, org.xml.sax.AttributeList atts) throws org.xml.sax.SAXException {
	currentTag = name;
	text = "";
}
}
