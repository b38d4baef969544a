/* Stand-in for the maker's file library, which can't be had here: writes file sizes for a reader. */
package com.tordafen.fileutils;

import java.io.File;
import java.util.Locale;

/**
 * Writes sizes in bytes as readable text, such as "1.5 KB".
 */
public final class FileSizeDisplayer {

	private static final String[] UNITS = { "B", "KB", "MB", "GB", "TB" };

	private FileSizeDisplayer() {
	}

	/**
	 * @return the size in the largest unit (B, KB, MB, GB, TB, by steps of 1024) that keeps it at
	 *         least 1, with that many decimals after the point; sizes under 1024 are whole bytes,
	 *         e.g. "512 B"
	 */
	public static String getFileSize(long bytes, short decimals) {
		if (bytes < 1024) {
			return bytes + " " + UNITS[0];
		}
		double size = bytes;
		int unit = 0;
		while (size >= 1024 && unit < UNITS.length - 1) {
			size /= 1024;
			unit++;
		}
		return String.format(Locale.ROOT, "%." + decimals + "f %s", size, UNITS[unit]);
	}

	/**
	 * @return the readable length of the file
	 */
	public static String getFileSize(File file, short decimals) {
		return getFileSize(file.length(), decimals);
	}
}
