/*
 * A cancel action whose name is the bundle's close text; firing it calls the window's
 * cancelPressed.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;

import java.util.ResourceBundle;

/**
 * Closes the window by cancelling it.
 */
public class CloseAction extends CancelWindowAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(CloseAction.class);

	public CloseAction(ICancellableWindow window) {
		super(bundle.getString("close"), window);
	}

}
