/*
 * Checks that SystemLogger logs exactly one start-up record and that SystemPrinter prints a line,
 * each naming this class and the running Java version.
 */
package com.tordafen.uiutils.system;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class SystemLoggerTest {

	@Test
	@DisplayName("the start-up line naming the class and Java is logged and printed")
	void startupIsLoggedAndPrinted() {
		String name = SystemLoggerTest.class.getName();
		String java = System.getProperty("java.version");
		Logger logger = Logger.getLogger(name);
		List<String> logged = new ArrayList<>();
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The filter records each message and returns false, so java.util.logging publishes
		// nothing to handlers.
		logger.setFilter(record -> {
			logged.add(record.getMessage());
			return false;
		});
		try {
			new SystemLogger().logStartup(SystemLoggerTest.class);
			// Standard output is redirected only after the logger call, so the buffer holds only
			// the printer's output.
			System.setOut(new PrintStream(printed, true, UTF_8));
			new SystemPrinter().logStartup(SystemLoggerTest.class);
		} finally {
			// Restored in finally, so later tests see the real output and no filter even if a call
			// throws.
			System.setOut(out);
			logger.setFilter(null);
		}

		assertEquals(1, logged.size());
		assertTrue(logged.get(0).contains(name) && logged.get(0).contains(java), logged.get(0));
		String line = printed.toString(UTF_8);
		assertTrue(line.contains(name) && line.contains(java), line);
	}
}
