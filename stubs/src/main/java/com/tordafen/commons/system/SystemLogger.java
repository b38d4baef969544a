/* Stand-in for the maker's commons library, which can't be had here: logs the start of an application. */
package com.tordafen.commons.system;

import java.util.logging.Logger;

/**
 * Logs one start-up line naming the class, the Java version and the operating system.
 */
public class SystemLogger {

	public void logStartup(Class<?> clazz) {
		Logger.getLogger(clazz.getName()).info(startupLine(clazz));
	}

	/** The line that SystemLogger logs and SystemPrinter prints. */
	static String startupLine(Class<?> clazz) {
		return "Starting " + clazz.getName()
				+ " on Java " + System.getProperty("java.version")
				+ ", " + System.getProperty("os.name") + " " + System.getProperty("os.version");
	}
}
