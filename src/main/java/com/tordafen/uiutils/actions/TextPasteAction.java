/*
 * Pastes the system clipboard contents into a text component at the caret, replacing any
 * selection; the constructor sets the tooltip, the icon and a Ctrl+V accelerator.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public class TextPasteAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TextPasteAction.class);

    private KeyStroke keyStroke;
  
    private JTextComponent component;

	public TextPasteAction(JTextComponent component) {
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("paste"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getPaste16x16());
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	// JTextComponent.paste inserts nothing into a component that is not editable or not
    	// enabled.
    	component.paste();
    }

}
