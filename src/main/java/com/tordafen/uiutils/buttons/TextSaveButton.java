package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.AbstractTextSaveAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Takes a ready-made save action, so the caller can share that instance with other controls.
 */
public class TextSaveButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new text save button.
	 * 
	 * @param action the save action
	 * 
	 */
	public TextSaveButton(AbstractTextSaveAction action) {
		super();
		
		// Create an action key for the key stroke
        final String ACTION_KEY = action.getClass().getName();

        // Add the mapping from key stroke to action key and from action key to action
        final ActionMap actionMap = this.getActionMap();
        // Keyed by the action's runtime class, so each subclass gets its own key.
        actionMap.put(ACTION_KEY, action);

        final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(action.getKeyStroke(), ACTION_KEY);

        setAction(action);

	}
}
