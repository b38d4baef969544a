package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.JarFileInfosSaveAsAction;
import com.tordafen.uiutils.tables.JarFileInfosTable;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

/**
 * Runs the save-as action for the jar file table, by click or by its key stroke.
 */
public class JarFileInfosSaveAsButton extends JButton {

	private static final long serialVersionUID = 1L;

	public JarFileInfosSaveAsButton(JarFileInfosTable jarFileInfosTable) {

		JarFileInfosSaveAsAction action = new JarFileInfosSaveAsAction(jarFileInfosTable);

		// Create an action key for the key stroke
		final String ACTION_KEY = action.getClass().getName();

		// Add the mapping from key stroke to action key and from action key to action
		final ActionMap actionMap = this.getActionMap();
		actionMap.put(ACTION_KEY, action);

		// Bound for the whole focused window, not only while this button has focus.
		final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		inputMap.put(action.getKeyStroke(), ACTION_KEY);

		setAction(action);

	}
}
