package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.TextSaveAsAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

public class TextSaveAsButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * No explicit super(); JButton's no-argument constructor still runs first.
	 */
	public TextSaveAsButton(JTextComponent textComponent) {

		TextSaveAsAction action = new TextSaveAsAction(textComponent);

		// Create an action key for the key stroke
		final String ACTION_KEY = action.getClass().getName();

		// Add the mapping from key stroke to action key and from action key to action
		final ActionMap actionMap = this.getActionMap();
		actionMap.put(ACTION_KEY, action);

		// Window-wide binding; a focused component binding the same key stroke is served first.
		final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(action.getKeyStroke(), ACTION_KEY);

		setAction(action);

	}
}
