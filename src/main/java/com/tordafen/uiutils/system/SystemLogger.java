/*
 * Forwards startup logging for a class to a new commons SystemLogger created on each call.
 */
package com.tordafen.uiutils.system;

public final class SystemLogger {
	public void logStartup(Class<?> clazz) {
		com.tordafen.commons.system.SystemLogger logger = new com.tordafen.commons.system.SystemLogger();
		logger.logStartup(clazz);
	}
}
