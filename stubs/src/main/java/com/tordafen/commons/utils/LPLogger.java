/* Stand-in for the maker's commons library, which can't be had here: a logger over java.util.logging. */
package com.tordafen.commons.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of a class, writing through java.util.logging.
 */
public final class LPLogger {

	private final Logger logger;

	private LPLogger(Logger logger) {
		this.logger = logger;
	}

	public static LPLogger getLogger(Class<?> clazz) {
		return new LPLogger(Logger.getLogger(clazz.getName()));
	}

	public void error(String message, Throwable throwable) {
		logger.log(Level.SEVERE, message, throwable);
	}

	public void warn(String message) {
		logger.warning(message);
	}

	public void warn(String message, Throwable throwable) {
		logger.log(Level.WARNING, message, throwable);
	}

	public void info(String message) {
		logger.info(message);
	}
}
