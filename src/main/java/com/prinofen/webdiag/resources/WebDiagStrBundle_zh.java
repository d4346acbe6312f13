package com.prinofen.webdiag.resources;

import com.prinofen.webdiag.WebDiagResourceBundle;

import java.util.Locale;

public class WebDiagStrBundle_zh extends WebDiagResourceBundle {
	static final Object[][] contents = {
		{"globalData.status.label", "\u5168\u5C40\u6570\u636E\u72B6\u6001"},
		{"globalData.status.ok", "\u6B63\u5E38"},
		{"globalData.status.nok", "\u4E0D\u6B63\u5E38"},
		{"globalData.nbSubscription", "\u6BCF\u79D2\u8BA2\u9605\u6570"},
		{"globalData.nbPublication", "\u6BCF\u79D2\u53D1\u5E03\u6570"},
		{"globalData.nonConfigured", "\u672A\u914D\u7F6E"},
		{"globalData.subVariable", "\u8BA2\u9605\u53D8\u91CF"},
		{"globalData.pubVariable", "\u53D1\u5E03\u53D8\u91CF"},
		{"globalData.default", "\u8BA2\u9605\u6545\u969C"},
		{"ioScanning.status.label", "I/O \u626B\u63CF\u72B6\u6001"},
		{"ioScanning.status.ok", "\u6B63\u5E38"},
		{"ioScanning.status.nok", "\u4E0D\u6B63\u5E38"},
		{"ioScanning.title", "\u5DF2\u626B\u63CF\u8BBE\u5907\u7684\u72B6\u6001"},
		{"ioScanning.nbTransaction", "\u6BCF\u79D2\u4E8B\u52A1\u6570"},
		{"ioScanning.nbConnection", "\u8FDE\u63A5\u6570"},		
		{"ioScanning.nonConfigured", "\u672A\u914D\u7F6E"},
		{"ioScanning.scanned", "\u5DF2\u626B\u63CF"},
		{"ioScanning.unscanned", "\u672A\u626B\u63CF"},
		{"ioScanning.default", "\u6545\u969C"},
		{"messaging.nbSentMessages", "\u5DF2\u53D1\u9001\u7684\u6D88\u606F\u6570"},
		{"messaging.nbReceivedMessages", "\u5DF2\u63A5\u6536\u7684\u6D88\u606F\u6570"},
		{"messaging.table.connection", "\u8FDE\u63A5"},
		{"messaging.table.remoteAddresse", "\u8FDC\u7A0B\u5730\u5740"},
		{"messaging.table.remotePort", "\u8FDC\u7A0B\u7AEF\u53E3"},
		{"messaging.table.localPort", "\u672C\u5730\u7AEF\u53E3"},
		{"messaging.table.nbSentMessages", "\u5DF2\u53D1\u9001\u7684\u6D88\u606F"},
		{"messaging.table.nbReceivedMessages", "\u5DF2\u63A5\u6536\u7684\u6D88\u606F"},
		{"messaging.table.nbError", "\u5DF2\u53D1\u9001\u7684\u9519\u8BEF"},
		{"bandwidth.globalData", "\u5168\u5C40\u6570\u636E"},
		{"bandwidth.ioScanning", "I/O \u626B\u63CF"},
		{"bandwidth.messaging", "\u6D88\u606F\u4F20\u9012"},
		{"bandwidth.other", "\u5176\u4ED6"},
		{"error.xmlFormatException", "\u670D\u52A1\u4E0D\u53D7\u6B64\u6A21\u5757\u652F\u6301\u3002\u9700\u8981\u5347\u7EA7"},
		{"error.serverNotRespond", "\u670D\u52A1\u5668\u672A\u54CD\u5E94"},
	};	
	/**
	 * Returns the single static table rather than a copy, so a caller that edits a row would alter
	 * it for every later lookup.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Gives only the Chinese language code, with no country or script, so the locale is not tied
	 * to one region; a fresh Locale is built each call.
	 */
	public Locale getLocale() { 
		return new Locale("zh","");
	}
}
