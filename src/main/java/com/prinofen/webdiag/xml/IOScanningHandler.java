package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.IOScanning;
import com.prinofen.webdiag.object.IOScanningVariable;
import com.prinofen.webdiag.object.WebDiagData;

public class IOScanningHandler extends WebDiagHandler{
	private static String DOCUMENT_NAME = "IOSCANNING";

	private static String STATUS_NAME = "STATUS";
	private static String NBTRANSACTIONS_NAME = "NBXACT";
	private static String NBCONNECTIONS_NAME = "NBCONN";

	private static String VARIABLE_NAME = "IO";
	private static String VARIABLE_STATUS_NAME = "S";
	private static String VARIABLE_ADDRESS_NAME = "A";

	private IOScanning ioScanning;
	private IOScanningVariable currentVariable;
/**
 * This method defines actions to process during characters parsing
 */
public void characters(char[] buf, int offset, int len) throws org.xml.sax.SAXException {
	text += new String(buf,offset,len);
	String s = text.trim();

	if (s.equals(""))
		return; 

	int value = 0;	
	// Text that is not a whole number stores 0. The A address is stored as the raw text, not the
	// parsed number.
	try {value = new Integer(s).intValue();} catch (Exception e) {}

	// the parsed value is stored depending on the currentTag
	if (currentTag.equalsIgnoreCase(STATUS_NAME))
		ioScanning.setStatus(value);
	else if (currentTag.equalsIgnoreCase(NBTRANSACTIONS_NAME))
		ioScanning.setNbTransactions(value);
	else if (currentTag.equalsIgnoreCase(NBCONNECTIONS_NAME))
		ioScanning.setNbConnections(value);
	else if (currentTag.equalsIgnoreCase(VARIABLE_STATUS_NAME))	
		currentVariable.setStatus(value);
	else if (currentTag.equalsIgnoreCase(VARIABLE_ADDRESS_NAME))	
		currentVariable.setAddress(s);
}
/**
 * This method return the WebDiagData of the handler
 */
public WebDiagData getWebDiagData() {
	return ioScanning;
}
/**
 * This method defines actions to process at the beginning of document parsing
 */
public void startDocument() throws org.xml.sax.SAXException {
	ioScanning = new IOScanning();
}
/**
 * This method defines actions to process at the beginning of element parsing
 */
public void startElement(String name, org.xml.sax.AttributeList atts) throws org.xml.sax.SAXException {
	currentTag = name;
	text = "";
	
	// Each IO element starts a new variable.
	if (name.equalsIgnoreCase(VARIABLE_NAME))
		currentVariable = new IOScanningVariable();
}
public void endElement(java.lang.String name) throws org.xml.sax.SAXException {
	// The variable is added at its closing tag, once all of its child values are set.
	if (name.equalsIgnoreCase(VARIABLE_NAME))
		ioScanning.addVariable(currentVariable);	
}
}
