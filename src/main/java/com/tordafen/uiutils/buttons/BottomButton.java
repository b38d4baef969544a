package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.BottomAction;
import com.tordafen.uiutils.swing.ObjectList;

import javax.swing.JButton;

public class BottomButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;


	/**
	 * Instantiates a new bottom button.
	 * 
	 * @param list the list
	 * 
	 */
	public BottomButton(ObjectList<?> list) {
		// Passing the action to super makes the button take its text, icon and enabled state.
		super(new BottomAction(list));
	}

}
