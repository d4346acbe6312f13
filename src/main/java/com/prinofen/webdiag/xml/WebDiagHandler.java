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

	public abstract WebDiagData getWebDiagData();
}
