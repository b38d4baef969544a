package com.tordafen.uiutils.models;

import java.awt.DisplayMode;

/**
 *
 * Implements a {@link ListModel} instance to manage
 * a array of {@link DisplayMode} instances. 
 */
public class DisplayModeListModel extends ArrayListModel<DisplayMode> {
	private static final long serialVersionUID = 1L;
	

	/**
	 * Passes the modes straight to ArrayListModel, with no filtering or sorting here.
	 */
	public DisplayModeListModel( DisplayMode[] modes ) {
		super( modes );
	}
}
