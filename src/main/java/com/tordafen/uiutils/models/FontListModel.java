package com.tordafen.uiutils.models;

import java.awt.Font;

/**
 *
 * Implements a {@link ListModel} instance to manage
 * a array of {@link Font} instances. 
 */
public class FontListModel extends ArrayListModel<Font> {
	private static final long serialVersionUID = 1L;
	

	/**
	 * Passes the fonts straight to ArrayListModel, with no filtering or sorting here.
	 */
	public FontListModel( Font[] fonts ) {
		super( fonts );
	}
}
