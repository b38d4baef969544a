package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.BareBonesBrowserLaunch;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Opens the help file in the user's language, on F1.
 */
public class HelpAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(HelpAction.class);

	private KeyStroke keyStroke;

	private String helpFileNameWithoutLangId;

	public HelpAction(String helpFileNameWithoutLangId) {
		this.helpFileNameWithoutLangId = helpFileNameWithoutLangId;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("help"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getHelp16x16());
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false);
		putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

	public KeyStroke getKeyStroke() {
		return keyStroke;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		BareBonesBrowserLaunch.openURL(createHelpFileName());
	}

	/**
	 * Puts the language id of the default locale before the extension: "help.html" gives
	 * "help_fr.html", and "help" gives "help_fr". A dot in a folder name is not an extension.
	 */
	private String createHelpFileName() {
		String langId = "_" + Locale.getDefault().getLanguage();
		String name = helpFileNameWithoutLangId;
		int dot = name.lastIndexOf('.');
		int separator = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		if (dot > separator) {
			return name.substring(0, dot) + langId + name.substring(dot);
		}
		return name + langId;
	}

}
