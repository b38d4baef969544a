/*
 * Copies a SystemProperties object to the system clipboard as text in java.util.Properties file
 * format. The constructor sets the tooltip, the icon and a Ctrl+C accelerator. actionPerformed
 * calls exportProfile, which asks the object for a Properties instance and stores it with the
 * object's name as a header comment, then puts the text on the clipboard. Any exception on that
 * path is shown in an error dialog owned by the container's window.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

public class SystemPropertiesCopyAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(SystemPropertiesCopyAction.class);

	private KeyStroke keyStroke;

	/**
	 * Transient, so it is not written when the action is serialized through AbstractAction.
	 */
	private transient SystemProperties properties;

	private Container container;

	public SystemPropertiesCopyAction(SystemProperties properties, Container container) {
		this.properties = properties;
		this.container = container;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("copy"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getCopy16x16());
        // Ctrl+C, fired on key press because onKeyRelease is false; getKeyStroke returns this same
        // instance.
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
	}
	
    public KeyStroke getKeyStroke() {
        return keyStroke;
    }
    
	@Override
	public void actionPerformed(ActionEvent e) {
        try {
    		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
    		StringSelection rawParameters = new StringSelection(exportProfile());
    		// The selection is also passed as the clipboard owner, since StringSelection
    		// implements ClipboardOwner.
    		clipboard.setContents(rawParameters, rawParameters);
        }
        catch(Exception ex) {
            Window owner = SwingUtilities.getWindowAncestor(container);            
            ErrorDialog.showErrorWindow(owner, ex);
        }
	}
    
    private String exportProfile() throws IOException {
    	String rawParameters = null;
    	try(ByteArrayOutputStream output = new ByteArrayOutputStream()) {
    		Properties prop = properties.createProperties();
    		// store writes the name as a leading # comment, then a timestamp comment, then one
    		// escaped key=value line per entry.
    		prop.store(output, properties.getName());
    		rawParameters = new String(output.toByteArray());
    	}
    	return rawParameters;
    }



}
