/*
 * Supplies the default web diagnostic display texts as key and text pairs through getContents, and
 * getLocale names the locale those texts belong to. The rows sit in one static table that every
 * instance shares, and both methods only read fixed data, so they may be called in any order.
 */
package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle extends WebDiagResourceBundle {
	/**
	 * Each row is a two-element pair, lookup key first and display text second. Keys are grouped
	 * by prefix into Global Data, I/O Scanning, messaging, bandwidth and error texts, and the
	 * language files repeat these key spellings with their own text.
	 */
	static final Object[][] contents = {
		{"globalData.status.label", "Global Data Status"},
		{"globalData.status.ok", "OK"},
		{"globalData.status.nok", "NOK"},
		{"globalData.nbSubscription", "Number of Subscriptions per sec"},
		{"globalData.nbPublication", "Number of Publications per sec"},
		{"globalData.nonConfigured", "Non-Configured"},
		{"globalData.subVariable", "Sub Variable"},
		{"globalData.pubVariable", "Pub Variable"},
		{"globalData.default", "Sub. Fault"},
		{"ioScanning.status.label", "I/O Scanning status"},
		{"ioScanning.status.ok", "OK"},
		{"ioScanning.status.nok", "NOK"},
		{"ioScanning.title", "SCANNED DEVICES STATUS"},
		{"ioScanning.nbTransaction", "Number of transactions per sec"},
		{"ioScanning.nbConnection", "Number of connections"},		
		{"ioScanning.nonConfigured", "Non-Configured"},
		{"ioScanning.scanned", "Scanned"},
		{"ioScanning.unscanned", "Unscanned"},
		{"ioScanning.default", "Fault"},
		{"messaging.nbSentMessages", "Number of Messages sent"},
		{"messaging.nbReceivedMessages", "Number of Messages received"},
		{"messaging.table.connection", "Conn."},
		{"messaging.table.remoteAddresse", "Remote address"},
		{"messaging.table.remotePort", "Remote port"},
		{"messaging.table.localPort", "Local port"},
		{"messaging.table.nbSentMessages", "Mess. Sent"},
		{"messaging.table.nbReceivedMessages", "Mess. Received"},
		{"messaging.table.nbError", "Error Sent"},
		{"bandwidth.globalData", "Global Data"},
		{"bandwidth.ioScanning", "I/O Scanning"},
		{"bandwidth.messaging", "Messaging"},
		{"bandwidth.other", "Other"},
		{"error.xmlFormatException", "Service not supported by this module. Upgrade needed"},
		{"error.serverNotRespond", "Server Not Responding"},
	};	
	/**
	 * Returns the static table itself, not a copy, so a caller that changes a row changes it for
	 * every later call and every instance.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Builds a fresh Locale on each call with neither language nor country filled in, so callers
	 * should compare it with equals rather than ==.
	 */
	public Locale getLocale() { 
		return new Locale("",""); 
	}
}
