/* Stand-in for the maker's file library, which can't be had here: writes CSV lines. */
package com.tordafen.fileutils.csv;

import java.util.List;
import java.util.StringJoiner;

/**
 * Writes lines of comma-separated values.
 */
public final class CSVStringFactory {

	private static final String LINE_END = "\r\n";

	private CSVStringFactory() {
	}

	/**
	 * @return the values joined by ',' and ended by CR LF; a value holding ',', '"', CR or LF is
	 *         quoted with its quotes doubled, and null is written as empty
	 */
	public static String createLine(List<String> values) {
		StringJoiner line = new StringJoiner(",", "", LINE_END);
		for (String value : values) {
			line.add(escape(value));
		}
		return line.toString();
	}

	private static String escape(String value) {
		if (value == null) {
			return "";
		}
		if (value.indexOf(',') < 0 && value.indexOf('"') < 0 && value.indexOf('\r') < 0 && value.indexOf('\n') < 0) {
			return value;
		}
		return '"' + value.replace("\"", "\"\"") + '"';
	}
}
