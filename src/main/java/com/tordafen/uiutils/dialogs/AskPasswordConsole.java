/*
 * Asks for a password on the console through a UserInput from UserInputFactory. The prompt text
 * comes from the AskPasswordDialog bundle, so console and dialog share the same messages.
 */
package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.console.UserInput;
import com.tordafen.commons.console.UserInputFactory;
import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.MessageRetriever;

import java.util.ResourceBundle;

public class AskPasswordConsole {

	/**
	 * Bundle holding the localized resources
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(AskPasswordDialog.class);

	public AskPasswordConsole() {
		//nothing to do
	}

	public char[] askPassword() {
		String description = MessageRetriever.getString(bundle, "ask.password.prompt");
		UserInput userInput = UserInputFactory.create();
		return userInput.readPassword(description);
	}

	public char[] askPassword(ProtectedItem item) {
		// The message key is built from the item type's value, with the item name filled into the
		// message. For example, SIGNATURE_PKCS12 gives signature.pkcs12.password.description.text.
		String description = MessageRetriever.getFormattedString(bundle, item.getType().getValue() + ".password.description.text", new Object[] { item.getName() });
		UserInput userInput = UserInputFactory.create();
		return userInput.readPassword(description);
	}

}
