/* Stand-in for the maker's commons library, which can't be had here: joins array items. */
package com.tordafen.commons.utils;

import java.util.StringJoiner;

/**
 * Joins the items of an array into one string.
 */
public final class ArrayUtils {

	private ArrayUtils() {
	}

	/**
	 * @return the items as by String.valueOf, joined by the separator
	 */
	public static String implode(Object[] items, String separator) {
		StringJoiner joiner = new StringJoiner(separator);
		for (Object item : items) {
			joiner.add(String.valueOf(item));
		}
		return joiner.toString();
	}
}
