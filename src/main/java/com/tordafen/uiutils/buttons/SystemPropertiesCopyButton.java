package com.tordafen.uiutils.buttons;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.uiutils.actions.SystemPropertiesCopyAction;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;

public class SystemPropertiesCopyButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new system properties copy button.
	 * 
	 * @param systemProperties the system properties
	 * 
	 */
	public SystemPropertiesCopyButton(SystemProperties systemProperties) {
		super();

		// The action gets both the properties and this button, which is not yet fully built.
		SystemPropertiesCopyAction action = new SystemPropertiesCopyAction(systemProperties, this);
		
		// Create an action key for the key stroke
        final String ACTION_KEY = action.getClass().getName();

        // Add the mapping from key stroke to action key and from action key to action
        final ActionMap actionMap = this.getActionMap();
        actionMap.put(ACTION_KEY, action);

        // The key stroke fires whenever the enclosing window has focus, not only this button.
        final InputMap inputMap = this.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        inputMap.put(action.getKeyStroke(), ACTION_KEY);

        // Clicks and the key stroke run this one action and share its enabled state.
        setAction(action);
		
	}

}
