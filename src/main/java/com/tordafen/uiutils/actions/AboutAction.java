/*
 * Opens the about dialog with the given options, over the window that holds the component at the
 * moment the action fires. The constructor sets the tooltip, icon and Shift+F1 accelerator, and
 * keeps the keystroke so callers can bind it in their own input maps.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.dialogs.AboutDialog;
import com.tordafen.uiutils.dialogs.AboutOptions;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Opens the about dialog over the window that holds the given component, on Shift+F1.
 */
public class AboutAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(AboutAction.class);

	private KeyStroke keyStroke;

	/**
	 * Transient, so a deserialised action has null options.
	 */
	private transient AboutOptions options;

	private Component component;

	public AboutAction(AboutOptions options, Component component) {
		this.options = options;
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("about"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getAbout16x16());
		// Shift+F1, so it stays apart from the F1 of the help action.
		keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F1, InputEvent.SHIFT_DOWN_MASK, false);
		putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

	/**
	 * The same KeyStroke object stored as the ACCELERATOR_KEY value.
	 */
	public KeyStroke getKeyStroke() {
		return keyStroke;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The window is looked up at click time, so the component may be placed in a window after
		// this action is built.
		new AboutDialog(UIUtilities.getWindowAncestor(component), options);
	}

}
