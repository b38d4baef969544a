package com.tordafen.uiutils.labels;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

/**
 * Label that highlights to the user that only command line operations might be
 * available.
 */
public class NoGuiWarningLabel extends WarningLabel {
	private static final long serialVersionUID = 1L;
	/**
	 * Loaded once per class; a missing "no.gui.warning" key makes getString throw
	 * MissingResourceException in the constructor.
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(NoGuiWarningLabel.class);

	public NoGuiWarningLabel() {
		super(bundle.getString("no.gui.warning"));
	}
}
