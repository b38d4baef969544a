/* Stand-in for the maker's file library, which can't be had here: saves properties to a file. */
package com.tordafen.fileutils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Saves properties to a file.
 */
public final class PropertiesUtils {

	private PropertiesUtils() {
	}

	/**
	 * Writes the properties to the file in the properties format, under the comment.
	 */
	public static void save(Properties properties, String comment, File file) throws IOException {
		try (OutputStream output = new FileOutputStream(file)) {
			properties.store(output, comment);
		}
	}
}
