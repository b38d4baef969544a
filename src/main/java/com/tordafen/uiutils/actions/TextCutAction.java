/*
 * Cuts the text component's current selection to the system clipboard each time it is triggered;
 * the constructor sets the tooltip, the icon and a Ctrl+X accelerator.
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

public class TextCutAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TextCutAction.class);

    private KeyStroke keyStroke;
  
    private JTextComponent component;

	public TextCutAction(JTextComponent component) {
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("cut"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getCut16x16());
        // Ctrl+X on key press; getKeyStroke hands back this same instance.
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	// Unlike TextCopyAction, this acts only on the existing selection. JTextComponent.cut
    	// leaves the text unchanged when the component is not editable.
    	component.cut();
    }

}
