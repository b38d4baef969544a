/*
 * Writes a text component's full text to a file the user picks; the constructor sets the tooltip,
 * the icon and a Ctrl+Alt+S accelerator. One file chooser is created in the constructor and
 * reused, so it keeps its current directory between invocations. On approval, the text is encoded
 * to bytes and passed to IOUtilities.writeComplete with a file destination. Any exception goes to
 * an error dialog over the component's window. Unlike SystemPropertiesSaveAsAction, no extension
 * is added to the chosen name.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.fileutils.IOUtilities;
import com.tordafen.fileutils.io.OutputDestination;
import com.tordafen.fileutils.io.OutputFileDestination;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

public class TextSaveAsAction extends AbstractAction {
    
    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TextSaveAsAction.class);

    private KeyStroke keyStroke;
  
    private JTextComponent component;

    private JFileChooser fileChooser;

	public TextSaveAsAction(JTextComponent component) {
		this.component = component;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("save.as"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getSaveAs16x16());
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
        this.fileChooser = new JFileChooser();
	}

    public KeyStroke getKeyStroke() {
        return keyStroke;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
		Window parent = SwingUtilities.getWindowAncestor(component); 
    	if(fileChooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            try {
            	File file = fileChooser.getSelectedFile();
               	OutputDestination destination = new OutputFileDestination(file);
               	// getBytes() uses the platform default charset, so the same text can give
               	// different bytes on different machines; for example, é is two bytes in UTF-8 and
               	// one in ISO-8859-1.
               	IOUtilities.writeComplete(component.getText().getBytes(), destination);            	
           	}
           	catch (Exception ex) {
                
                ErrorDialog.showErrorWindow(parent, ex);
            }
    	}    	
    }

}
