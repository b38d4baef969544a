package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.actions.ExitAction;

import javax.swing.JButton;

public class ExitButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new exit button.
	 * 
	 * @param window
	 *            the window
	 */
	public ExitButton(ICancellableWindow window) {
		// The button mirrors the exit action's text, icon and enabled state.
		super(new ExitAction(window));
	}

}
