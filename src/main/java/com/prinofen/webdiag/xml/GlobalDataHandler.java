package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.GlobalData;
import com.prinofen.webdiag.object.GlobalDataVariable;
import com.prinofen.webdiag.object.WebDiagData;

public class GlobalDataHandler extends WebDiagHandler{
	private static String DOCUMENT_NAME = "GLOBALDATA";

	private static String STATUS_NAME = "STATUS";
	private static String NBSUBSCRIPTION_NAME = "NBSUB";
	private static String NBPUBLICATION_NAME = "NBPUB";

	private static String VARIABLE_NAME = "GD";
	private static String VARIABLE_STATUS_NAME = "S";
	private static String VARIABLE_ADDRESS_NAME = "A";

	private GlobalData globalData;
	private GlobalDataVariable currentVariable;
/**
 * This method defines actions to process during characters parsing
 */
public void characters(char[] buf, int offset, int len) throws org.xml.sax.SAXException {
	text += new String(buf,offset,len);
	String s = text.trim();

	if (s.equals(""))
		return; 

	int value = 0;	
	// Text that is not a whole number stores 0. SAX may split one value across several calls; the
	// element's text so far is stored again with each piece, so the whole value wins.
	try {value = new Integer(s).intValue();} catch (Exception e) {}

	// the parsed value is stored depending on the currentTag
	if (currentTag.equalsIgnoreCase(STATUS_NAME))
		globalData.setStatus(value);
	else if (currentTag.equalsIgnoreCase(NBSUBSCRIPTION_NAME))
		globalData.setNbSubscriptions(value);
	else if (currentTag.equalsIgnoreCase(NBPUBLICATION_NAME))
		globalData.setNbPublications(value);
	else if (currentTag.equalsIgnoreCase(VARIABLE_STATUS_NAME))	
		currentVariable.setStatus(value);
	else if (currentTag.equalsIgnoreCase(VARIABLE_ADDRESS_NAME))	
		currentVariable.setAddress(s);
}
/**
 * This method return the WebDiagData of the handler
 */
public WebDiagData getWebDiagData() {
	return globalData;
}
/**
 * This method defines actions to process at the beginning of document parsing
 */
public void startDocument() throws org.xml.sax.SAXException {
	globalData = new GlobalData();
}
/**
 * This method defines actions to process at the beginning of element parsing
 */
public void startElement(String name, org.xml.sax.AttributeList atts) throws org.xml.sax.SAXException {
	currentTag = name;
	text = "";
	
	if (name.equalsIgnoreCase(VARIABLE_NAME))
		currentVariable = new GlobalDataVariable();
}
public void endElement(java.lang.String name) throws org.xml.sax.SAXException {
	if (name.equalsIgnoreCase(VARIABLE_NAME))
		globalData.addVariable(currentVariable);	
}
}
