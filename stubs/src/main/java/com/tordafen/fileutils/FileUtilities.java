/* Stand-in for the maker's file library, which can't be had here: copies, reads and locates files. */
package com.tordafen.fileutils;

import java.io.File;
import java.io.IOException;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

/**
 * Copies, reads and locates files.
 */
public final class FileUtilities {

	private FileUtilities() {
	}

	/**
	 * Copies the source file to the target file while holding a lock on the target.
	 */
	public static void copyFileLock(File source, File target) throws IOException {
		try (FileChannel output = FileChannel.open(target.toPath(), StandardOpenOption.WRITE, StandardOpenOption.CREATE);
				FileLock lock = output.lock()) {
			output.truncate(0);
			Files.copy(source.toPath(), Channels.newOutputStream(output));
		}
	}

	/**
	 * @return the path of the file relative to the base folder, with '/' separators, e.g.
	 *         "sub/a.txt"
	 */
	public static String getRelativePath(File base, File file) {
		String relative = base.getAbsoluteFile().toPath().relativize(file.getAbsoluteFile().toPath()).toString();
		return relative.replace(File.separatorChar, '/');
	}

	/**
	 * @return all the bytes of the file
	 */
	public static byte[] readCompleteFile(File file) throws IOException {
		return Files.readAllBytes(file.toPath());
	}
}
