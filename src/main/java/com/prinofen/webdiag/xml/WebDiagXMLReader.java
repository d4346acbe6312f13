/*
 * Runs one SAX parse of a stream with the handler given at construction and returns the data that
 * handler built.
 */
package com.prinofen.webdiag.xml;

import com.prinofen.webdiag.object.WebDiagData;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * Parses a document with the JDK's SAX parser and the given handler.
 */
public class WebDiagXMLReader {
	private WebDiagHandler handler;

	public WebDiagXMLReader(WebDiagHandler handler) {
		this.handler = handler;
	}

	public WebDiagData read(InputStream stream) throws ParserConfigurationException, SAXException, IOException {
		// A new parser is made on each call, but every call uses the same handler. A parse or I/O
		// failure throws before getWebDiagData runs.
		SAXParserFactory.newInstance().newSAXParser().parse(stream, handler);
		return handler.getWebDiagData();
	}
}
