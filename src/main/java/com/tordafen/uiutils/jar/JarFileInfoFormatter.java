package com.tordafen.uiutils.jar;

import com.tordafen.fileutils.FileSizeDisplayer;
import com.tordafen.uiutils.formatters.TableCellFormatter;

import java.io.File;

/**
 * Utility class that formats JarFileInfo objects and fields, suitable for
 * presentation in table or tree nodes.
 */
public final class JarFileInfoFormatter implements TableCellFormatter {

	/** Formats value based on the column it belongs to */
	@Override
	public String format(Object value, int column) {
		// Delegates to the static form, so the same rules apply with or without an instance.
		return formatValue(value, column);
	}

	/**
	 * Formats value based on the column it belongs to
	 * 
	 * @param value
	 *            to be formatted
	 * @param column
	 *            the object is located in
	 * @return formatted string of the object
	 */
	public static String formatValue(Object value, int column) {
		// Stays null when column 0 or 1 gets a value of another type, so such cells render no
		// text.
		String text = null;
		if(column == 0) {
			if(value instanceof File) {
				text = formatFileName((File)value);
			}
		} else if(column == 1) {
			if(value instanceof Long) {
				text = formatFileSize((Long)value);
			}
		} else if(value != null) {
			// Columns 2 and above use toString; a null value there stays null too.
			text = value.toString();
		}
		return text;
	}

	/**
	 * Formats a file name
	 * 
	 * @param file
	 *            containing the data to be formatted - may not be null
	 * @return file name
	 */
	public static String formatFileName(File file) {
		// Name only, without the directories, e.g. "/opt/lib/x.jar" gives "x.jar".
		return file.getName();
	}

	/**
	 * Formats a file path
	 * 
	 * @param file
	 *            containing the data to be formatted - may not be null
	 * @return absolute file path
	 */
	public static String formatFilePath(File file) {
		return file.getAbsolutePath();
	}
	
	/**
	 * Returns a readable file size
	 * 
	 * @param size the size in bytes
	 * @return a readable file size
	 */
	public static String formatFileSize(long size) {
		return FileSizeDisplayer.getFileSize(size, (short)1);
	}
}
