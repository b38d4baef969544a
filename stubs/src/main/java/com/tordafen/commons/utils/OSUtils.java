/* Stand-in for the maker's commons library, which can't be had here: tells the operating system from os.name. */
package com.tordafen.commons.utils;

import java.util.Locale;

/**
 * Tells the running operating system from the os.name system property.
 */
public final class OSUtils {

	private OSUtils() {
	}

	private static String osName() {
		return System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
	}

	public static boolean isWindows() {
		return osName().startsWith("windows");
	}

	public static boolean isMac() {
		return osName().startsWith("mac");
	}

	public static boolean isLinux() {
		return osName().startsWith("linux");
	}
}
