/*
 * Copies the whole text of a text component to the clipboard, not only the current selection; the
 * constructor sets the tooltip, the icon and a Ctrl+C accelerator.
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

public class TextCopyAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TextCopyAction.class);

    private KeyStroke keyStroke;
  
    private JTextComponent component;

	public TextCopyAction(JTextComponent component) {
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("copy"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getCopy16x16());
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	// Selecting everything first makes copy() take the full text whatever the user had
    	// selected.
    	component.selectAll();
   		component.copy();
   		// Moving the caret to 0 collapses the selection, so the text ends unselected with the
   		// caret at the start; the earlier selection is not restored.
   		component.setCaretPosition(0);
    }

}
