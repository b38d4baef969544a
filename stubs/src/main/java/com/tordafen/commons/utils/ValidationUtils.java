/* Stand-in for the maker's commons library, which can't be had here: small checks on strings, arrays and mail addresses. */
package com.tordafen.commons.utils;

/**
 * Checks on strings, arrays and mail addresses.
 */
public final class ValidationUtils {

	private static final String MAILTO = "mailto:";

	private ValidationUtils() {
	}

	public static boolean isStringNotNullAndNotEmpty(String value) {
		return value != null && !value.isEmpty();
	}

	public static boolean isArrayNotNullAndNotEmpty(Object[] array) {
		return array != null && array.length > 0;
	}

	public static boolean isArrayNullOrEmpty(Object[] array) {
		return !isArrayNotNullAndNotEmpty(array);
	}

	/**
	 * @return the mailto link of the trimmed address (an existing "mailto:" prefix is kept), or
	 *         null when there is no address with an '@'
	 */
	public static String correctMailTo(String address) {
		if (address == null) {
			return null;
		}
		String trimmed = address.trim();
		if (trimmed.indexOf('@') < 0) {
			return null;
		}
		return trimmed.startsWith(MAILTO) ? trimmed : MAILTO + trimmed;
	}
}
