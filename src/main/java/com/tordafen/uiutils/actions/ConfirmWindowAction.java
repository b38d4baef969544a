/*
 * Calls okPressed on the given window when fired; unlike the cancel actions, it sets no name, icon
 * or accelerator itself.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.uiutils.IConfirmableWindow;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Confirms the window, as its OK button does.
 */
public class ConfirmWindowAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private transient IConfirmableWindow window;

	public ConfirmWindowAction(IConfirmableWindow window) {
		this.window = window;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		window.okPressed();
	}

}
