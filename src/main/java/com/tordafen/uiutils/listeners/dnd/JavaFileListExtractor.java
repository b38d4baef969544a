/*
 * Turns a dropped object into a list of files when the object is a java.util.List, keeping only
 * its File elements.
 */
package com.tordafen.uiutils.listeners.dnd;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *
 * Extracts a file list from a Java object that corresponds to
 * a file list. 
 * 
 */
public class JavaFileListExtractor implements FileListExtractor {


	// **********************************************************
	//
	// FileListExtractor interface implementation
	//
	// **********************************************************
	public List<File> extract( Object object ) {
		List<File> fileList = null;
		// Anything that is not a List, null included, gives an empty, unmodifiable list.
		if ( object instanceof List ) {
			List<?> objects = (List<?>) object;
			fileList = convert( objects );
		} else {
			fileList = Collections.emptyList();
		}

		return fileList;
	}

	// **********************************************************
	//
	// Private helper methods
	//
	// **********************************************************
	private List<File> convert( List<?> objects ) {
		List<File> fileList = new ArrayList<File>();
		for ( Object object : objects ) {
			// Elements that are not File objects are dropped without error, so [fileA, "x", fileB]
			// yields [fileA, fileB] in a new, modifiable list.
			if ( object instanceof File ) {
				fileList.add( (File) object );
			}
		}

		return fileList;
	}
}
