package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.TextPrintAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public class TextPrintButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new text print button.
	 * 
	 * @param textComponent the text component
	 * 
	 */
	public TextPrintButton(JTextComponent textComponent) {
		super();

		TextPrintAction action = new TextPrintAction(textComponent);
		
		// Create an action key for the key stroke
        final String ACTION_KEY = action.getClass().getName();

        // Add the mapping from key stroke to action key and from action key to action
        final ActionMap actionMap = this.getActionMap();
        actionMap.put(ACTION_KEY, action);

        // Window-wide binding; a focused component that binds the same key stroke itself is served
        // first.
        final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(action.getKeyStroke(), ACTION_KEY);

        // Clicks and the key stroke run this one action, so its enabled state governs both.
        setAction(action);

	}

}
