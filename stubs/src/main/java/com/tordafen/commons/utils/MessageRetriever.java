/* Stand-in for the maker's commons library, which can't be had here: reads texts from a resource bundle. */
package com.tordafen.commons.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads plain and formatted texts from a resource bundle.
 */
public final class MessageRetriever {

	private MessageRetriever() {
	}

	public static String getString(ResourceBundle bundle, String key) {
		return bundle.getString(key);
	}

	/**
	 * @return the text of the key, formatted with the arguments by MessageFormat
	 */
	public static String getFormattedString(ResourceBundle bundle, String key, Object[] arguments) {
		return MessageFormat.format(bundle.getString(key), arguments);
	}
}
