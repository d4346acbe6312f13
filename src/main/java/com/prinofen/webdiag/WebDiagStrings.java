/*
 * Loads a WebDiagResourceBundle for a base name and locale and offers string lookups that return
 * placeholders instead of throwing for missing keys. When the bundle found has a different locale
 * from the one requested, the base bundle class is instantiated directly instead. A missing key
 * gives the key in angle brackets, and a missing bundle gives _notloaded.
 */
package com.prinofen.webdiag;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class WebDiagStrings {

	public static final String _notloaded = "<string webdiag not loaded>";

	private WebDiagResourceBundle _bundle;

	
	public WebDiagStrings(final String bundleName, final Locale locale) {
		// getBundle throws MissingResourceException when nothing matches, and the cast requires a
		// WebDiagResourceBundle.
		_bundle = (WebDiagResourceBundle) ResourceBundle.getBundle(bundleName, locale);
		Locale bundleLocale = _bundle.getLocale();
		try {
			// This replaces a bundle picked for some other locale, such as the JVM default, with
			// the base bundle; if reflection fails, the getBundle result is kept.
			if (!bundleLocale.equals(locale)) {
				_bundle = (WebDiagResourceBundle) Class.forName(bundleName).newInstance();
			}
		} catch (ClassNotFoundException e) {} catch (IllegalAccessException e) {} catch (InstantiationException e) {}
	}

	public WebDiagStrings(final String bundleName, final String lang) {
		// The country is empty, so "zh" requests the plain zh locale.
		this(bundleName, new Locale(lang, ""));
	}

	public ResourceBundle getStrings() {
		return _bundle;
	}
	
	public String getString(final String key)
	{
		try
		{
			return _bundle != null ? _bundle.getString(key) : _notloaded;
		}
		catch(MissingResourceException e)
		{
			// A missing key "foo" returns "<foo>".
			return "<" + key + ">";
		}
	}

	public String getFormattedString(final String key, final Object[] args)
	{
		try
		{
			// Arguments fill the numbered placeholders: "{0} errors" with {3} gives "3 errors".
			return _bundle != null ? MessageFormat.format(_bundle.getString(key),args) : _notloaded;
		}
		catch(MissingResourceException e)
		{
			return "<" + key + ">";
		}
	}
}
