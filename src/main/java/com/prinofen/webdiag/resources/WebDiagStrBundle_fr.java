/*
 * Supplies the French display texts for the web diagnostic pages as key and text pairs through
 * getContents, under the same keys as the default table plus the scroll keys. getLocale reports
 * French, matching the _fr suffix. Both methods return fixed static data with no shared mutable
 * state besides the table itself.
 */
package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle_fr extends WebDiagResourceBundle {
	static final Object[][] contents = {
		{"scroll.up", "Up"},
		{"scroll.down", "Down"},
		{"globalData.status.label", "Etat Global Data"},
		{"globalData.status.ok", "OK"},
		{"globalData.status.nok", "NOK"},
		{"globalData.nbSubscription", "Nombre de Souscriptions par sec"},
		{"globalData.nbPublication", "Nombre de Publications par sec"},
		{"globalData.nonConfigured", "Non-Configur\u00E9"},
		{"globalData.subVariable", "Sub Variable"},
		{"globalData.pubVariable", "Pub Variable"},
		{"globalData.default", "Sub. Defaut"},
		{"ioScanning.status.label", "Etat I/O Scanning"},
		{"ioScanning.status.ok", "OK"},
		{"ioScanning.status.nok", "NOK"},
		{"ioScanning.title", "Etat des equipements"},
		{"ioScanning.nbTransaction", "Nombre de transactions par sec"},
		{"ioScanning.nbConnection", "Nombre de connexions"},		
		{"ioScanning.nonConfigured", "Non-Configur\u00E9"},
		{"ioScanning.scanned", "Scrut\u00E9"},
		{"ioScanning.unscanned", "Non scrut\u00E9"},
		{"ioScanning.default", "Defaut"},
		{"messaging.nbSentMessages", "Nombre de Messages envoy\u00E9s"},
		{"messaging.nbReceivedMessages", "Nombre de Messages re\u00E7us"},
		{"messaging.table.connection", "Conn."},
		{"messaging.table.remoteAddresse", "Adresse distante"},
		{"messaging.table.remotePort", "Port distant"},
		{"messaging.table.localPort", "Port Local"},
		{"messaging.table.nbSentMessages", "Mess. Envoy\u00E9s"},
		{"messaging.table.nbReceivedMessages", "Mess. Re\u00E7us"},
		{"messaging.table.nbError", "Erreurs"},
		{"bandwidth.globalData", "Global Data"},
		{"bandwidth.ioScanning", "I/O Scanning"},
		{"bandwidth.messaging", "Messagerie"},
		{"bandwidth.other", "Autres"},
		{"error.xmlFormatException", "Ce service n'est pas support\u00E9 par le module. Mise a jour necessaire"},
		{"error.serverNotRespond", "Erreur de connexion. Verifier le coupleur"},
	};	
	/**
	 * Hands out the single static table, not a copy, so the rows must not be modified by callers.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Only a language code is given, so the locale covers French as a whole; each call returns a
	 * new Locale instance.
	 */
	public Locale getLocale() { 
		return new Locale("fr","");
	}
}
