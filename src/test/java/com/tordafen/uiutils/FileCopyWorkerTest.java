/*
 * Checks that FileCopyWorker, run as a background task, copies the given files and folders into a
 * target folder under their paths relative to the source. Its result counts only the files it
 * copied. The source and target folders are separate temporary folders, made anew for each test.
 */
package com.tordafen.uiutils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileCopyWorkerTest {

	@TempDir
	Path source;

	@TempDir
	Path target;

	/**
	 * Creates the file under the source folder, together with any missing parent folders, and
	 * returns it.
	 */
	private File write(String relative, String content) throws Exception {
		Path file = source.resolve(relative);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, content).toFile();
	}

	@Test
	@DisplayName("files and folders are copied with their relative paths and counted")
	void copiesFilesAndFolders() throws Exception {
		File a = write("a.txt", "A");
		write("sub/b.txt", "B");
		write("sub/deep/c.txt", "C");
		FileCopyWorker worker = new FileCopyWorker(Arrays.asList(a, source.resolve("sub").toFile()), target.toFile());
		worker.execute();
		// get waits for the background copy. The count is three: a.txt plus the two files found
		// inside sub, so the folders themselves are not counted.
		assertEquals(3, worker.get());
		assertEquals("A", Files.readString(target.resolve("a.txt")));
		assertEquals("B", Files.readString(target.resolve("sub/b.txt")));
		assertEquals("C", Files.readString(target.resolve("sub/deep/c.txt")));
	}

	@Test
	@DisplayName("Existing targets and missing sources are skipped and not counted; the filter applies inside folders")
	void skipsAndFilters() throws Exception {
		File a = write("a.txt", "new");
		write("sub/b.txt", "B");
		write("sub/deep/c.log", "C");
		write("sub/deep/d.txt", "D");
		Files.writeString(target.resolve("a.txt"), "old");
		File[] items = { a, source.resolve("sub").toFile(), source.resolve("missing.txt").toFile() };
		FileCopyWorker worker = new FileCopyWorker(items, target.toFile(),
				f -> f.isDirectory() || f.getName().endsWith(".txt"));
		worker.execute();
		// The count is two, sub/b.txt and sub/deep/d.txt. a.txt already exists in the target,
		// missing.txt does not exist, and c.log fails the filter. The filter accepts folders, so
		// the copy still walks into sub/deep.
		assertEquals(2, worker.get());
		assertEquals("old", Files.readString(target.resolve("a.txt")));
		assertTrue(Files.exists(target.resolve("sub/b.txt")));
		assertTrue(Files.exists(target.resolve("sub/deep/d.txt")));
		assertFalse(Files.exists(target.resolve("sub/deep/c.log")));
		assertFalse(Files.exists(target.resolve("missing.txt")));
	}
}
