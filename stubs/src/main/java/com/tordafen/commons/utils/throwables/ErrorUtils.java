/* Stand-in for the maker's commons library, which can't be had here: builds the text shown for an error. */
package com.tordafen.commons.utils.throwables;

/**
 * Builds the text shown for an error.
 */
public final class ErrorUtils {

	private ErrorUtils() {
	}

	/**
	 * @return the message, then the throwable's own message, joined by a line break; the throwable's
	 *         class name stands for its own message when that is missing or the same text as the
	 *         message; either may be null, and both null give an empty string
	 */
	public static String createMessage(Throwable throwable, String message) {
		StringBuilder text = new StringBuilder();
		if (message != null) {
			text.append(message);
		}
		if (throwable != null) {
			String own = throwable.getMessage();
			// A message that is already the throwable's own is not repeated: the type tells the reason.
			if (own == null || own.equals(message)) {
				own = throwable.getClass().getName();
			}
			if (text.length() > 0) {
				text.append('\n');
			}
			text.append(own);
		}
		return text.toString();
	}
}
