/* Stand-in for the maker's file library, which can't be had here: a place to read from. */
package com.tordafen.fileutils.io;

import java.io.IOException;
import java.io.InputStream;

/**
 * A place that can be read, each time through a new stream.
 */
public interface InputSource {

	InputStream openStream() throws IOException;
}
