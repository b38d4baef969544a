package com.tordafen.uiutils.listeners.dnd;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 *
 * Extracts a file list from an object that does not corresponds to
 * a file list. 
 * 
 */
public class EmptyFileListExtractor implements FileListExtractor {


	// **********************************************************
	//
	// FileListExtractor interface implementation
	//
	// **********************************************************
	@SuppressWarnings("unchecked")
	public List<File> extract( Object object ) {
		// Returns the shared immutable empty list for any input, so callers must not add to the
		// result.
		return Collections.EMPTY_LIST;
	}
}
