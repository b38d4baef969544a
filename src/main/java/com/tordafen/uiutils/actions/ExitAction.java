package com.tordafen.uiutils.actions;

import com.tordafen.uiutils.CommonWords;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Quits the window by cancelling it.
 */
public class ExitAction extends AbstractAction {

	private static final long serialVersionUID = 1L;

	private transient ICancellableWindow window;

	public ExitAction(ICancellableWindow window) {
		this.window = window;
		putValue(Action.NAME, CommonWords.QUIT);
		putValue(Action.SMALL_ICON, UIUtilsResources.getExit16x16());
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		window.cancelPressed();
	}

}
