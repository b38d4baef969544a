package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.TopAction;
import com.tordafen.uiutils.swing.ObjectList;

import javax.swing.JButton;

public class TopButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;


	/**
	 * Instantiates a new top button.
	 * 
	 * @param list the list
	 * 
	 */
	public TopButton(ObjectList<?> list) {
		// The button mirrors the top action's text, icon and enabled state.
		super(new TopAction(list));
	}

}
