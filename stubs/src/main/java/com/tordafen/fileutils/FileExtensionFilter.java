/* Stand-in for the maker's file library, which can't be had here: filters files by extension. */
package com.tordafen.fileutils;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Accepts folders and the files with one of the extensions, ignoring case; usable in a file
 * chooser and as a java.io.FileFilter.
 */
public class FileExtensionFilter extends FileFilter implements java.io.FileFilter {

	private final String description;

	private final String[] extensions;

	/**
	 * @param extensions the extensions without their dot, e.g. "pdf"
	 */
	public FileExtensionFilter(String description, String[] extensions) {
		this.description = description;
		this.extensions = extensions;
	}

	@Override
	public boolean accept(File file) {
		if (file.isDirectory()) {
			return true;
		}
		String name = file.getName();
		for (String extension : extensions) {
			String suffix = "." + extension;
			if (name.regionMatches(true, name.length() - suffix.length(), suffix, 0, suffix.length())) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getDescription() {
		return description;
	}
}
