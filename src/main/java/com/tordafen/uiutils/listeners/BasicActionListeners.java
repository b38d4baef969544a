package com.tordafen.uiutils.listeners;

import java.util.ArrayList;

/**
 * List of {@link BasicActionListener} instances that notifies every contained listener.
 */
public class BasicActionListeners extends ArrayList<BasicActionListener> implements BasicActionListener {

	private static final long serialVersionUID = 1L;

	@Override
	public void actionPerformed() {
		// Notifies in insertion order; an exception stops the remaining listeners.
		for(BasicActionListener listener: this) {
			listener.actionPerformed();
		}
	}
}
