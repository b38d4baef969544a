/*
 * Shows a fixed restart warning, reading its text from this class's resource bundle under
 * restart.warning and drawing it through WarningLabel.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

public class RestartWarningLabel extends WarningLabel {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(RestartWarningLabel.class);

	public RestartWarningLabel() {
		super(bundle.getString("restart.warning"));
	}
}
