package com.tordafen.uiutils.labels;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

/**
 * Label that highlights to the user that administrative privileges are required to
 * perform an operation.
 */
public class AdminHelpLabel extends HelpLabel {

	private static final long serialVersionUID = 1L;
	/**
	 * Loaded once per class; a missing "admin.help" key makes getString throw
	 * MissingResourceException in the constructor.
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(AdminHelpLabel.class);
	
	public AdminHelpLabel() {
		super(bundle.getString("admin.help"));
	}
}
