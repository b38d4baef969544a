/* Stand-in for the maker's commons library, which can't be had here: builds the text shown for an error. */
package com.tordafen.commons.utils.throwables;

/**
 * Builds the text shown for an error.
 */
public final class ErrorUtils {

	private ErrorUtils() {
	}

	/**
	 * @return the message, then the throwable's own message (its class name when it has none) unless
	 *         it is the same text, joined by a line break; either may be null, and both null give an
	 *         empty string
	 */
	public static String createMessage(Throwable throwable, String message) {
		StringBuilder text = new StringBuilder();
		if (message != null) {
			text.append(message);
		}
		if (throwable != null) {
			String own = throwable.getMessage() != null ? throwable.getMessage() : throwable.getClass().getName();
			// A message that is already the throwable's own is not repeated.
			if (!own.equals(message)) {
				if (text.length() > 0) {
					text.append('\n');
				}
				text.append(own);
			}
		}
		return text.toString();
	}
}
