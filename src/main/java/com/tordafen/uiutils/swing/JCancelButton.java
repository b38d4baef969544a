/*
 * Button captioned with the "cancel" text from this class's resource bundle; clicking it runs a
 * CancelWindowAction on the given window.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.actions.CancelWindowAction;

import java.util.ResourceBundle;

import javax.swing.JButton;

public class JCancelButton extends JButton {

	private static final long serialVersionUID = 1L;

	/**
	 * Loaded once for the class; the constructor's getString fails with MissingResourceException
	 * if the "cancel" key is absent.
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(JCancelButton.class);

	public JCancelButton(ICancellableWindow win) {
		super(bundle.getString("cancel"));
		addActionListener(new CancelWindowAction(win));
	}
}
