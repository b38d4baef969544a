package com.tordafen.uiutils.jar;

import java.util.LinkedHashSet;

/** A collection of JarFileInfo objects, contains no repeating JarFileInfo objects */
public class JarFileInfos extends LinkedHashSet<JarFileInfo> {

	/**
	 * Duplicates are decided by JarFileInfo equals and hashCode, and first insertion order is
	 * kept.
	 */
	private static final long serialVersionUID = 1L;
}
