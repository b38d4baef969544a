package com.tordafen.uiutils.buttons;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.uiutils.actions.SystemPropertiesSaveAsAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

public class SystemPropertiesSaveAsButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * No explicit super(); JButton's no-argument constructor still runs first.
	 */
	public SystemPropertiesSaveAsButton(SystemProperties systemProperties) {

		SystemPropertiesSaveAsAction action = new SystemPropertiesSaveAsAction(systemProperties, this);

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
