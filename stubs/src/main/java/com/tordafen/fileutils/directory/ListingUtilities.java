/* Stand-in for the maker's file library, which can't be had here: lists the content of folders. */
package com.tordafen.fileutils.directory;

import java.io.File;
import java.io.FileFilter;

/**
 * Lists the content of folders.
 */
public final class ListingUtilities {

	private ListingUtilities() {
	}

	/**
	 * @return the files of the folder that the filter accepts (all when the filter is null), never
	 *         null: empty when the folder can't be listed
	 */
	public static File[] listFiles(File directory, FileFilter filter) {
		File[] files = directory.listFiles(filter);
		return files != null ? files : new File[0];
	}
}
