package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.UpAction;
import com.tordafen.uiutils.swing.ObjectList;

import javax.swing.JButton;

public class UpButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new up button.
	 * 
	 * @param list
	 *            the list
	 */
	public UpButton(ObjectList<?> list) {
		// The button mirrors the up action's text, icon and enabled state.
		super(new UpAction(list));
	}

}
