package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.SystemPropertiesAction;

import javax.swing.JButton;

public class SystemPropertiesButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	/**
	 * Instantiates a new system properties button.
	 */
	public SystemPropertiesButton() {
		super();
		
		// The action is given this button before the constructor returns.
		SystemPropertiesAction action = new SystemPropertiesAction(this);
		
        setAction(action);
		
	}

}
