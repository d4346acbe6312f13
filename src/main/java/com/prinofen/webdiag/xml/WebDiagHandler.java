package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.WebDiagData;

import org.xml.sax.HandlerBase;

/**
 * Base of the SAX handlers: each one fills a WebDiagData from its document.
 */
public abstract class WebDiagHandler extends HandlerBase {
	/**
	 * Name of the element being parsed, set in startElement.
	 */
	protected String currentTag;

	/**
	 * Text of the current element so far, reset in startElement: SAX may deliver one value in
	 * several pieces.
	 */
	protected String text = "";

	public abstract WebDiagData getWebDiagData();
}
