/*
 * Parses a text uri-list, one URI per line, into File objects, and returns an empty list for input
 * that is not a String; a line that fails to parse is logged and skipped.
 */
package com.tordafen.uiutils.listeners.dnd;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.commons.utils.ValidationUtils;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

/**
 *
 * Extracts a file list from String that corresponds to
 * a uri-list. 
 * 
 */
public class StringURIListExtractor implements FileListExtractor {
	private static final LPLogger logger =
		LPLogger.getLogger( StringURIListExtractor.class );
	

	// **********************************************************
	//
	// FileListExtractor interface implementation
	//
	// **********************************************************
	public List<File> extract( Object object ) {
		List<File> fileList = null;
		if ( object instanceof String ) {
			String uriList = (String) object;
			fileList = textURIListToFileList( uriList );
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
	private List<File> textURIListToFileList( String data ) {
		List<File> list = new ArrayList<File>();
		// Both \r and \n are delimiters and runs of them collapse, so CRLF endings, LF endings and
		// blank lines produce no empty tokens.
		StringTokenizer stringTokenizer = new StringTokenizer( data, "\r\n" );
		while ( stringTokenizer.hasMoreTokens() ) {
			String token = stringTokenizer.nextToken();
			if ( canProcessToken( token ) ) { 
				try {
					// new URI throws on malformed text, and new File(URI) throws for a URI that is
					// not an absolute file: URI, such as an http line; the catch lets the
					// remaining lines still be read.
					URI uri = new URI( token );
					File file = new File( uri );
					list.add( file );
				} catch ( Exception e ) {
					logger.error( e.getMessage(), e );
				}
			}
		}

		return list;
	}
	
	private boolean canProcessToken( String token ) {
		boolean processable = false;
		boolean notEmpty = ValidationUtils.isStringNotNullAndNotEmpty( token );
		if ( notEmpty ) {
			// Lines starting with # are comment lines; charAt(0) is reached only after the
			// non-empty check passes.
			processable = token.charAt( 0 ) != '#';
		}
		
		return processable;
	}
}
