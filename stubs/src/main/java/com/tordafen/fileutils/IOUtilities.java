/* Stand-in for the maker's file library, which can't be had here: reads, writes and closes streams. */
package com.tordafen.fileutils;

import com.tordafen.fileutils.io.InputSource;
import com.tordafen.fileutils.io.OutputDestination;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Reads, writes and closes streams.
 */
public final class IOUtilities {

	private IOUtilities() {
	}

	/**
	 * @return the printed stack trace of the throwable, empty for null
	 */
	public static String dumpStackTrace(Throwable throwable) {
		if (throwable == null) {
			return "";
		}
		StringWriter writer = new StringWriter();
		throwable.printStackTrace(new PrintWriter(writer));
		return writer.toString();
	}

	/**
	 * @return all the bytes of a stream opened on the source
	 */
	public static byte[] readComplete(InputSource source) throws IOException {
		try (InputStream input = source.openStream()) {
			return input.readAllBytes();
		}
	}

	/**
	 * Writes the bytes to a stream opened on the destination.
	 */
	public static void writeComplete(byte[] bytes, OutputDestination destination) throws IOException {
		try (OutputStream output = destination.openStream()) {
			output.write(bytes);
		}
	}

	/**
	 * Closes a stream opened on the source, quietly; the source itself holds nothing to release.
	 * The stream may be null.
	 */
	public static void close(InputSource source, InputStream input) {
		closeQuietly(input);
	}

	/**
	 * Closes a stream opened on the destination, quietly; the destination itself holds nothing to
	 * release. The stream may be null.
	 */
	public static void close(OutputDestination destination, OutputStream output) {
		closeQuietly(output);
	}

	private static void closeQuietly(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// quiet by contract
			}
		}
	}
}
