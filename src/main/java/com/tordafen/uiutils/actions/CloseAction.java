package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Closes the window by cancelling it.
 */
public class CloseAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(CloseAction.class);

	private transient ICancellableWindow window;

	public CloseAction(ICancellableWindow window) {
		this.window = window;
		putValue(Action.NAME, bundle.getString("close"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		window.cancelPressed();
	}

}
