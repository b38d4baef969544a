package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.DownAction;
import com.tordafen.uiutils.swing.ObjectList;

import javax.swing.JButton;

public class DownButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new down button.
	 * 
	 * @param list
	 *            the list
	 */
	public DownButton(ObjectList<?> list) {
		// The button mirrors the down action's text, icon and enabled state.
		super(new DownAction(list));
	}

}
