/* Stand-in for the maker's commons library, which can't be had here: prints the start of an application. */
package com.tordafen.commons.system;

/**
 * Prints one start-up line naming the class, the Java version and the operating system to standard
 * output.
 */
public class SystemPrinter {

	public void logStartup(Class<?> clazz) {
		System.out.println(SystemLogger.startupLine(clazz));
	}
}
