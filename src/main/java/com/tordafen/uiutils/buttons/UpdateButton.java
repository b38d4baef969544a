package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.Updater;
import com.tordafen.uiutils.actions.UpdateAction;

import javax.swing.JButton;

public class UpdateButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;


	/**
	 * Instantiates a new update button.
	 * 
	 * @param updater the updater
	 * 
	 */
	public UpdateButton(Updater updater) {
		super();
		
		// The action gets the updater and this button before the constructor returns.
		UpdateAction action = new UpdateAction(updater, this);
		
        setAction(action);
	}
	

}
