package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.Messaging;
import com.prinofen.webdiag.object.MessagingConnection;
import com.prinofen.webdiag.object.WebDiagData;

public class MessagingHandler extends WebDiagHandler{
	private static String DOCUMENT_NAME = "MESSAGING";

	private static String STATUS_NAME = "STATUS";
	private static String NBSENDMESSAGE_NAME = "NBTX";
	private static String NBRECEIVEMESSAGE_NAME = "NBRX";

	private static String CONNEXION_NAME = "CN";
	private static String CONNEXION_ADDRESS_NAME = "A";
	private static String CONNEXION_REMOTEPORT_NAME = "RP";
	private static String CONNEXION_LOCALPORT_NAME = "LP";
	private static String CONNEXION_NBRECEIVEMESSAGES_NAME = "R";
	private static String CONNEXION_NBSENDMESSAGES_NAME = "T";
	private static String CONNEXION_NBERRORS_NAME = "E";

	private Messaging messaging;
	private MessagingConnection currentConnection;
/**
 * This method defines actions to process during characters parsing
 */
public void characters(char[] buf, int offset, int len) throws org.xml.sax.SAXException {
	text += new String(buf,offset,len);
	String s = text.trim();

	if (s.equals(""))
		return; 

	int value = 0;	
	// Text that is not a whole number stores 0. This affects the ports and counters, but not the
	// address, which is kept as raw text.
	try {value = new Integer(s).intValue();} catch (Exception e) {}

	// the parsed value is stored depending on the currentTag
	if (currentTag.equalsIgnoreCase(STATUS_NAME))
		messaging.setStatus(value);
	else if (currentTag.equalsIgnoreCase(NBSENDMESSAGE_NAME))
		messaging.setNbSendMessages(value);
	else if (currentTag.equalsIgnoreCase(NBRECEIVEMESSAGE_NAME))
		messaging.setNbReceiveMessages(value);
	else if (currentTag.equalsIgnoreCase(CONNEXION_ADDRESS_NAME))
		currentConnection.setAddress(s);
	else if (currentTag.equalsIgnoreCase(CONNEXION_REMOTEPORT_NAME))
		currentConnection.setRemotePort(value);
	else if (currentTag.equalsIgnoreCase(CONNEXION_LOCALPORT_NAME))
		currentConnection.setLocalPort(value);
	else if (currentTag.equalsIgnoreCase(CONNEXION_NBRECEIVEMESSAGES_NAME))
		currentConnection.setNbReceiveMessages(value);
	else if (currentTag.equalsIgnoreCase(CONNEXION_NBSENDMESSAGES_NAME))
		currentConnection.setNbSendMessages(value);
	else if (currentTag.equalsIgnoreCase(CONNEXION_NBERRORS_NAME))
		currentConnection.setNbErrors(value);
}
/**
 * This method return the WebDiagData of the handler
 */
public WebDiagData getWebDiagData() {
	return messaging;
}
/**
 * This method defines actions to process at the beginning of document parsing
 */
public void startDocument() throws org.xml.sax.SAXException {
	messaging = new Messaging();
}
/**
 * This method defines actions to process at the beginning of element parsing
 */
public void startElement(String name, org.xml.sax.AttributeList atts) throws org.xml.sax.SAXException {
	currentTag = name;
	text = "";
	
	// Each CN element starts a new connection object.
	if (name.equalsIgnoreCase(CONNEXION_NAME))
		currentConnection = new MessagingConnection();
}
public void endElement(java.lang.String name) throws org.xml.sax.SAXException {
	// connections without a device address are not kept
	if (name.equalsIgnoreCase(CONNEXION_NAME) && !"0.0.0.0".equals(currentConnection.getAddress()))
		messaging.addConnection(currentConnection);	
}
}
