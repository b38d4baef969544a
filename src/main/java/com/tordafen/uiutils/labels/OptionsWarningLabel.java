/*
 * Shows a fixed options warning, reading its text from this class's resource bundle under the key
 * options.warning and drawing it through WarningLabel with its warning icon.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

/** Shows warnings associated with options. */
public class OptionsWarningLabel extends WarningLabel {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(OptionsWarningLabel.class);

	public OptionsWarningLabel() {
		super(bundle.getString("options.warning"));
	}

}
