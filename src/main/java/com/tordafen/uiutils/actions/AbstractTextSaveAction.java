/*
 * Gives every text-save subclass the same tooltip, save icon and Ctrl+S accelerator, and leaves
 * actionPerformed to the subclass.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;

/**
 * Base of the actions that save a text, on Ctrl+S; the saving itself is the subclass's
 * actionPerformed.
 */
public abstract class AbstractTextSaveAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(AbstractTextSaveAction.class);

    private KeyStroke keyStroke;

	public AbstractTextSaveAction() {
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("save"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getSave16x16());
        // The false argument makes the stroke fire on key press rather than on release.
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

    /**
     * The same object as the ACCELERATOR_KEY value, so callers can register it in an input map.
     */
    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

}
