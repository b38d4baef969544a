package com.tordafen.uiutils.actions;

import com.tordafen.uiutils.ICancellableWindow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Cancels the window, as its cancel button, the Escape key or the close box do.
 */
public class CancelWindowAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private transient ICancellableWindow window;

	public CancelWindowAction(ICancellableWindow window) {
		this.window = window;
	}

	public CancelWindowAction(String name, ICancellableWindow window) {
		this(window);
		putValue(Action.NAME, name);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		window.cancelPressed();
	}

}
