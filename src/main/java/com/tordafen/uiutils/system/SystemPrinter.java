package com.tordafen.uiutils.system;

/**
 * Prints system information.
 */
public final class SystemPrinter {

	/**
	 * Logs the startup message.
	 * 
	 * @param clazz the class whose startup is logged.
	 */
	public void logStartup(Class<?> clazz) {
		// A new commons printer is created on every call, so nothing is kept between calls.
		com.tordafen.commons.system.SystemPrinter printer = new com.tordafen.commons.system.SystemPrinter();
		printer.logStartup(clazz);
	}

}
