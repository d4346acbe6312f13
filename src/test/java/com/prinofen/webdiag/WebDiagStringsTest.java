/*
 * Checks WebDiagStrings lookups in the WebDiagStrBundle family. A language gets its own strings,
 * English for keys it lacks, and the key in angle brackets when no bundle has it.
 */
package com.prinofen.webdiag;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class WebDiagStringsTest {
	private static final String BUNDLE = "com.prinofen.webdiag.resources.WebDiagStrBundle";

	@Test
	public void languageBundleWithEnglishForWhatItLacks() {
		WebDiagStrings strings = new WebDiagStrings(BUNDLE, "de");
		assertEquals("Zustand von GLOBAL DATA", strings.getString("globalData.status.label"));
		// The German bundle has no text for this key, so the English one is returned.
		assertEquals("Error Sent", strings.getString("messaging.table.nbError"));
		assertEquals("<no.such.key>", strings.getString("no.such.key"));
	}

	@Test
	public void missingLanguageFallsBackToEnglishNotTheDefaultLocale() {
		Locale saved = Locale.getDefault();
		// The default locale is set to French and restored in finally, so other tests keep the
		// JVM's own locale.
		Locale.setDefault(Locale.FRENCH);
		try {
			WebDiagStrings strings = new WebDiagStrings(BUNDLE, "ja");
			assertEquals("Global Data Status", strings.getString("globalData.status.label"));
		} finally {
			Locale.setDefault(saved);
		}
	}
}
