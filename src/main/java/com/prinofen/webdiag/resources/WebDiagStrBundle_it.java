/*
 * Supplies the Italian display texts for the web diagnostic pages as key and text pairs through
 * getContents, following the key layout of the default table with the scroll keys added. getLocale
 * reports Italian, in line with the _it suffix. Both methods return fixed data and need no set-up
 * or call order.
 */
package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle_it extends WebDiagResourceBundle {
	/**
	 * Each row pairs a lookup key with its Italian text. Two distinct keys, globalData.default and
	 * ioScanning.default, carry the same text here, so the two fault labels read alike on screen.
	 * The scroll, error and bandwidth Global Data rows carry text that matches other language
	 * tables.
	 */
	static final Object[][] contents = {
		{"scroll.up", "Up"},
		{"scroll.down", "Down"},
		{"globalData.status.label", "Stato di GLOBAL DATA"},
		{"globalData.status.ok", "OK"},
		{"globalData.status.nok", "NOK"},
		{"globalData.nbSubscription", "Numero di sottoscrizioni al secondo"},
		{"globalData.nbPublication", "Numero di pubblicazioni al secondo"},
		{"globalData.nonConfigured", "Non configurata"},
		{"globalData.subVariable", "Variabile sottoscritta"},
		{"globalData.pubVariable", "Variabile pubblicata"},
		{"globalData.default", "Errore"},
		{"ioScanning.status.label", "Stato di IOScanner"},
		{"ioScanning.status.ok", "OK"},
		{"ioScanning.status.nok", "NOK"},
		{"ioScanning.title", "Stato delle apparecchiature"},
		{"ioScanning.nbTransaction", "Numero di transazioni al secondo"},
		{"ioScanning.nbConnection", "Numero di collegamenti"},		
		{"ioScanning.nonConfigured", "Non configurata"},
		{"ioScanning.scanned", "Esplorata"},
		{"ioScanning.unscanned", "Non Esplorata"},
		{"ioScanning.default", "Errore"},
		{"messaging.nbSentMessages", "Numero di messaggi inviati"},
		{"messaging.nbReceivedMessages", "Numero di messaggi ricevuti"},
		{"messaging.table.connection", "Collegamento"},
		{"messaging.table.remoteAddresse", "Indirizzo remoto"},
		{"messaging.table.remotePort", "Porta remota"},
		{"messaging.table.localPort", "Porta locale"},
		{"messaging.table.nbSentMessages", "Messaggi inviati"},
		{"messaging.table.nbReceivedMessages", "Messaggi ricevuti"},
		{"messaging.table.nbError", "Errori"},
		{"bandwidth.globalData", "Global Data"},
		{"bandwidth.ioScanning", "I/O Scanning"},
		{"bandwidth.messaging", "Messageria"},
		{"bandwidth.other", "Altri"},
		{"error.xmlFormatException", "Service not supported by this module. Upgrade needed"},
		{"error.serverNotRespond", "Connection failed"},
	};	
	/**
	 * Returns the static table itself, shared across instances; treat it as read-only.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Names the Italian language with no country and builds a new Locale object on each call.
	 */
	public Locale getLocale() { 
		return new Locale("it","");
	}
}
