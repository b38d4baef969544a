/* Stand-in for the maker's file library, which can't be had here: well-known folders. */
package com.tordafen.fileutils;

import java.io.File;

/**
 * Well-known folders of the user.
 */
public final class SpecialFolders {

	/**
	 * The user's home folder, from the user.home system property.
	 */
	public static final File USER_HOME = new File(System.getProperty("user.home"));

	private SpecialFolders() {
	}
}
