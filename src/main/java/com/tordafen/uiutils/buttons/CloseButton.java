package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.actions.CloseAction;

import javax.swing.JButton;

public class CloseButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new close button.
	 * 
	 * @param window
	 *            the window
	 */
	public CloseButton(ICancellableWindow window) {
		// The button takes its text, icon and enabled state from the close action.
		super(new CloseAction(window));
	}

}
