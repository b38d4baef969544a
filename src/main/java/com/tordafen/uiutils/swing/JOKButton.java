/*
 * OK button that runs a ConfirmWindowAction on the given window and makes itself that window's
 * default button, so Enter triggers it.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.actions.ConfirmWindowAction;

import javax.swing.JButton;

public class JOKButton extends JButton {

	private static final long serialVersionUID = 1L;

	public JOKButton(IConfirmableWindow win) {
		super("OK");

		addActionListener(new ConfirmWindowAction(win));

		win.getRootPane().setDefaultButton(this);
	}

}
