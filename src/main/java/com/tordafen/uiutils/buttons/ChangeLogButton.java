package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.ChangeLogAction;

import javax.swing.JButton;

public class ChangeLogButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Instantiates a new change log button.
	 */
	public ChangeLogButton() {
		super();
		
		// The action is given this button before the constructor returns.
		ChangeLogAction action = new ChangeLogAction(this);
		
        setAction(action);
		
	}
	

}
