package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.HelpAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

public class HelpButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;


	/**
	 * Instantiates a new help button.
	 * 
	 * @param helpFileNameWithoutLangId the help file name
	 * 
	 */
	public HelpButton(String helpFileNameWithoutLangId) {
		super();
		
		HelpAction action = new HelpAction(helpFileNameWithoutLangId);
		
		// Create an action key for the key stroke
        final String ACTION_KEY = action.getClass().getName();

        // Add the mapping from key stroke to action key and from action key to action
        final ActionMap actionMap = this.getActionMap();
        actionMap.put(ACTION_KEY, action);

        // The key stroke works from anywhere in the focused window, not only when this button has
        // focus.
        final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(action.getKeyStroke(), ACTION_KEY);

        // Clicks and the key stroke use the same action instance, so its enabled state governs
        // both.
        setAction(action);
	}

}
