package com.tordafen.uiutils.jar;

import java.util.ArrayList;

/** An ordered (preserves the insertion order) list of JarFileInfo objects. */
public class JarFileInfoList extends ArrayList<JarFileInfo> {
	
	/**
	 * No fields of its own; all state is in the inherited ArrayList.
	 */
	private static final long serialVersionUID = 1L;

}
