/*
 * Prints a text component's contents through JTextComponent.print, which first shows a print
 * dialog. The constructor sets the tooltip, the icon and a Ctrl+P accelerator. Printing errors are
 * reported in an error dialog.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.print.PrinterException;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class TextPrintAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TextPrintAction.class);

    private KeyStroke keyStroke;
  
    private JTextComponent component;

	public TextPrintAction(JTextComponent component) {
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("print"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getPrint16x16());
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    	try {
    		// The no-argument print() shows the print dialog and blocks until printing finishes or
    		// the user cancels. It returns false on cancel, and that result is ignored, so
    		// cancelling gives no feedback.
    		component.print();
    	}
    	catch(PrinterException ex) {
            Window owner = SwingUtilities.getWindowAncestor(component);            
            ErrorDialog.showErrorWindow(owner, ex);
    	}
    }
    
}
