/* Stand-in for the maker's file library, which can't be had here: a place to write to. */
package com.tordafen.fileutils.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A place that can be written, through a new stream.
 */
public interface OutputDestination {

	OutputStream openStream() throws IOException;
}
