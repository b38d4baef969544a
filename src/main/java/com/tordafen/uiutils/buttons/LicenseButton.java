package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.LicenseAction;

import javax.swing.JButton;

public class LicenseButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Instantiates a new license button.
	 */
	public LicenseButton() {
		super();
		
		// The action is given this button before the constructor returns.
		LicenseAction action = new LicenseAction(this);
		
        setAction(action);
		
	}
	

}
