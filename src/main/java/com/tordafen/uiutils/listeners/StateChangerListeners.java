/*
 * Fans one refresh call out to a list of StateChangerListener objects: an action event and a
 * direct setEnabledElements call both make each listener recompute its enabled state.
 */
package com.tordafen.uiutils.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

public class StateChangerListeners extends ArrayList<StateChangerListener>
		implements ActionListener, StateChanger {
	private static final long serialVersionUID = 1L;

	// **********************************************************
	//
	// ActionListener interface implementation
	//
	// (Notification when an action has been performed)
	//
	// **********************************************************
	public void actionPerformed(ActionEvent e) {
		setEnabledElements();
	}
	
	// **********************************************************
	//
	// StateChanger interface implementation
	//
	// **********************************************************
	public void setEnabledElements() {
		// Listeners run in insertion order, and one added twice runs twice; adding or removing
		// entries from inside a callback breaks this iteration.
		for ( StateChangerListener listener : this ) {
			listener.setEnabledElements();
		}
	}
}
