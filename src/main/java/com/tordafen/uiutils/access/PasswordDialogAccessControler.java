package com.tordafen.uiutils.access;

import com.tordafen.uiutils.DialogResult;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.dialogs.AskPasswordDialog;

import java.awt.Component;
import java.util.Arrays;

/**
 * Grants an access when the user types, in a password dialog, the value of the system property
 * {@value #PASSWORD_PROPERTY}. With that property unset, no access is granted.
 */
public class PasswordDialogAccessControler implements AccessController {

	private static final String PASSWORD_PROPERTY = "uiutils.access.password";

	private Component parent;

	public PasswordDialogAccessControler(Component parent) {
		this.parent = parent;
	}

	@Override
	public boolean isGranted(String access) {
		// The window is looked up now, because the parent may not have been in one when this
		// controller was created.
		AskPasswordDialog dialog = new AskPasswordDialog(UIUtilities.getWindowAncestor(parent));
		String expectedPassword = System.getProperty(PASSWORD_PROPERTY);
		char[] password = dialog.getPassword();
		return dialog.getDialogResult() == DialogResult.OK
				&& expectedPassword != null
				&& password != null
				&& Arrays.equals(expectedPassword.toCharArray(), password);
	}

}
