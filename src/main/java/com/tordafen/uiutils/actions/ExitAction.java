/*
 * A cancel action labelled with the common quit word and given an exit icon; firing it calls the
 * window's cancelPressed.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.uiutils.CommonWords;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.resources.UIUtilsResources;

import javax.swing.Action;

/**
 * Quits the window by cancelling it.
 */
public class ExitAction extends CancelWindowAction {

	private static final long serialVersionUID = 1L;

	public ExitAction(ICancellableWindow window) {
		super(CommonWords.QUIT, window);
		putValue(Action.SMALL_ICON, UIUtilsResources.getExit16x16());
	}

}
