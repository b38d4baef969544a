package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.dialogs.TextViewerDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Shows the program's licence file, read from the working directory, over the window that holds
 * the given component.
 */
public class LicenseAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(LicenseAction.class);
	private static final String LICENSE_FILE_NAME = "license.txt";

	private Component component;

	public LicenseAction(Component component) {
		this.component = component;
		putValue(Action.NAME, bundle.getString("license"));
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// A missing file is reported by the viewer, which still opens, empty.
		new TextViewerDialog(UIUtilities.getWindowAncestor(component), new File(LICENSE_FILE_NAME));
	}

}
