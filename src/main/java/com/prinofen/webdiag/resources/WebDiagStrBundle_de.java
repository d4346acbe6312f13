/*
 * Supplies the German display texts for the web diagnostic pages as key and text pairs through
 * getContents, under the same keys as the default table. getLocale reports German, which matches
 * the _de suffix of the class name. Both methods read only fixed static data, so they may be
 * called in any order.
 */
package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle_de extends WebDiagResourceBundle {
	static final Object[][] contents = {
		{"scroll.up", "Up"},
		{"scroll.down", "Down"},
		{"globalData.status.label", "Zustand von GLOBAL DATA"},
		{"globalData.status.ok", "OK"},
		{"globalData.status.nok", "NOK"},
		{"globalData.nbSubscription", "Anzahl der Anmeldungen pro Sekunde"},
		{"globalData.nbPublication", "Anzahl der Publikationen pro Sekunde"},
		{"globalData.nonConfigured", "Nicht konfiguriert"},
		{"globalData.subVariable", "Angemeldete Variable"},
		{"globalData.pubVariable", "Ver\u00F6ffentlichte Variable"},
		{"globalData.default", "Anmeldefehler"},
		{"ioScanning.status.label", "Zustand des IOScanner"},
		{"ioScanning.status.ok", "OK"},
		{"ioScanning.status.nok", "NOK"},
		{"ioScanning.title", "Zustand der Ger\u00E4te"},
		{"ioScanning.nbTransaction", "Anzahl der Transaktionen pro Sekunde"},
		{"ioScanning.nbConnection", "Anzahl der Verbindungen"},	
		{"ioScanning.nonConfigured", "Nicht konfiguriert"},
		{"ioScanning.scanned", "Durchsucht"},
		{"ioScanning.unscanned", "Nicht Durchsucht"},
		{"ioScanning.default", "Fehler"},
		{"messaging.nbSentMessages", "Anzahl der gesendeten Nachrichten"},
		{"messaging.nbReceivedMessages", "Anzahl der empfangenen Nachrichten"},
		{"messaging.table.connection", "Verbindung"},
		{"messaging.table.remoteAddresse", "Entfernte Adresse"},
		{"messaging.table.remotePort", "Entfernter Anschluss"},
		{"messaging.table.localPort", "Lokaler Anschluss"},
		{"messaging.table.nbSentMessages", "Gesendete Nachrichten"},
		{"messaging.table.nbReceivedMessages", "Empfangene Nachrichten"},
		{"bandwidth.globalData", "Global Data"},
		{"bandwidth.ioScanning", "I/O Scanning"},
		{"bandwidth.messaging", "Nachrichten"},
		{"bandwidth.other", "Sonstige"},
		{"error.xmlFormatException", "Service not supported by this module. Upgrade needed"},
		{"error.serverNotRespond", "Connection failure. Check module"},
	};
	/**
	 * Returns the one static table shared by all instances, so callers must treat the rows as
	 * read-only.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Only a language code is given, so this locale matches German regardless of region; a new
	 * Locale object is created on every call.
	 */
	public Locale getLocale() { 
		return new Locale("de","");
	}
}
