package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.AboutAction;
import com.tordafen.uiutils.dialogs.AboutOptions;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

public class AboutButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;


	/**
	 * Instantiates a new about button.
	 * 
	 * @param aboutOptions the about options
	 * 
	 */
	public AboutButton(AboutOptions aboutOptions) {
		super();
		
		AboutAction action = new AboutAction(aboutOptions, this);
		
		// Create an action key for the key stroke
        final String ACTION_KEY = action.getClass().getName();

        // Add the mapping from key stroke to action key and from action key to action
        final ActionMap actionMap = this.getActionMap();
        actionMap.put(ACTION_KEY, action);

        // WHEN_IN_FOCUSED_WINDOW lets the key stroke fire whenever the enclosing window has focus,
        // not only when this button does.
        final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(action.getKeyStroke(), ACTION_KEY);

        // Clicks and the key stroke run this same action instance, so disabling it disables both.
        setAction(action);
	}
	

}
