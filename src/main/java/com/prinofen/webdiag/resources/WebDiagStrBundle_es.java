/*
 * Supplies the Spanish display texts for the web diagnostic pages as key and text pairs through
 * getContents, using the key names of the default table plus the scroll keys. getLocale reports
 * Spanish, in line with the _es suffix of the class name. Nothing is computed at run time; both
 * methods return fixed data and can be called in any order.
 */
package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle_es extends WebDiagResourceBundle {
	static final Object[][] contents = {
		{"scroll.up", "Up-"},
		{"scroll.down", "Down-"},
		{"globalData.status.label", "Estado de GLOBAL DATA"},
		{"globalData.status.ok", "OK"},
		{"globalData.status.nok", "NOK"},
		{"globalData.nbSubscription", "N\u00FAmero de suscripciones por segundo"},
		{"globalData.nbPublication", "N\u00FAmero de publicaciones por segundo"},
		{"globalData.nonConfigured", "No configurada"},
		{"globalData.subVariable", "Variable suscrita"},
		{"globalData.pubVariable", "Variable publicada"},
		{"globalData.default", "Sus. Fallo"},
		{"ioScanning.status.label", "Estado de IOScanner"},
		{"ioScanning.status.ok", "OK"},
		{"ioScanning.status.nok", "NOK"},
		{"ioScanning.title", "Estado de los equipos"},
		{"ioScanning.nbTransaction", "N\u00FAmero de transacciones por segundo"},
		{"ioScanning.nbConnection", "N\u00FAmero de conexiones"},		
		{"ioScanning.nonConfigured", "No configurado"},
		{"ioScanning.scanned", "Escrutado"},
		{"ioScanning.unscanned", "No Escrutado"},
		{"ioScanning.default", "Fallo"},
		{"messaging.nbSentMessages", "N\u00FAmero de mensajes enviados"},
		{"messaging.nbReceivedMessages", "N\u00FAmero de mensajes recibidos"},
		{"messaging.table.connection", "Conexi\u00F3n"},
		{"messaging.table.remoteAddresse", "Direcci\u00F3n remota"},
		{"messaging.table.remotePort", "Puerto remoto"},
		{"messaging.table.localPort", "Puerto local"},
		{"messaging.table.nbSentMessages", "Mensajes enviados"},
		{"messaging.table.nbReceivedMessages", "Mensajes recibidos"},
		{"messaging.table.nbError", "Errores"},
		{"bandwidth.globalData", "Global Data"},
		{"bandwidth.ioScanning", "I/O Scanning"},
		{"bandwidth.messaging", "Messaging"},
		{"bandwidth.other", "Otros"},
		{"error.xmlFormatException", "Service not supported by this module. Upgrade needed"},
		{"error.serverNotRespond", "Server Not Responding"},
	};
	/**
	 * Returns the shared static table directly, so any change to it would be seen by every
	 * instance and every later call.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Names the language only, with no country, and builds a new Locale each time it is called.
	 */
	public Locale getLocale() { 
		return new Locale("es","");
	}
}
