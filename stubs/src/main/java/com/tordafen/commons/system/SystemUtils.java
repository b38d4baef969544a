/* Stand-in for the maker's commons library, which can't be had here: reads boolean system properties. */
package com.tordafen.commons.system;

/**
 * Reads system properties.
 */
public final class SystemUtils {

	private SystemUtils() {
	}

	/**
	 * @return true when the system property of that name is "true"
	 */
	public static boolean isTrue(String key) {
		return "true".equals(System.getProperty(key));
	}
}
