package com.prinofen.webdiag;

import java.util.ListResourceBundle;

/**
 * Base of the WebDiagStrBundle classes, each of which gives its contents and its locale.
 */
public abstract class WebDiagResourceBundle extends ListResourceBundle {
}
