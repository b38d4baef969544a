package com.tordafen.uiutils.menu.items;

import com.tordafen.uiutils.CommonWords;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.actions.ExitAction;

import java.awt.MenuItem;

/**
 * Implements the classic Quit menu item
 * 
 *
 */
public class QuitMenuItem extends MenuItem {
	private static final long serialVersionUID = 1L;

	/**
	 * Default Constructor
	 * 
	 * @param window the window to be closed on action performed
	 */
	public QuitMenuItem( ICancellableWindow window ) {
		// The label comes from CommonWords.QUIT, and selecting the item runs ExitAction on the
		// given window.
		super( CommonWords.QUIT );
		addActionListener( new ExitAction( window ) );
	}
}
