/* Stand-in for the maker's file library, which can't be had here: a file to write to. */
package com.tordafen.fileutils.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes to a file, replacing what it held.
 */
public class OutputFileDestination implements OutputDestination {

	private final File file;

	public OutputFileDestination(File file) {
		this.file = file;
	}

	@Override
	public OutputStream openStream() throws IOException {
		return new FileOutputStream(file);
	}
}
