/*
 * Saves a SystemProperties object to a user-chosen file that always ends in .properties. The
 * constructor sets the tooltip, the icon and a Ctrl+Alt+S accelerator, and creates one file
 * chooser that every invocation reuses, so its current directory carries over between saves.
 * actionPerformed shows the save dialog over the container's window. On approval, locateOutputFile
 * fixes the suffix and PropertiesUtils.save writes the properties under the object's name.
 * Failures go to an error dialog, and cancelling writes nothing.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.fileutils.PropertiesUtils;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Container;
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

public class SystemPropertiesSaveAsAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(SystemPropertiesSaveAsAction.class);
    private static final String FILE_EXTENSION = ".properties";

	private KeyStroke keyStroke;

	private transient SystemProperties properties;

	private Container container;

	private JFileChooser fileChooser;

	public SystemPropertiesSaveAsAction(SystemProperties properties, Container container) {
		this.properties = properties;
		this.container = container;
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
		Window parent = SwingUtilities.getWindowAncestor(container); 
    	// Only APPROVE_OPTION proceeds; CANCEL_OPTION and ERROR_OPTION return without touching any
    	// file.
    	if(fileChooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            try {
            	File file = locateOutputFile();
               	// createProperties runs only after approval, so the file gets the values as they
               	// are at save time.
               	PropertiesUtils.save(properties.createProperties(), properties.getName(), file);
           	}
           	catch (Exception ex) {                
                ErrorDialog.showErrorWindow(parent, ex);
            }
    	}
	}
	
    /**
     * Appends the suffix when it is missing, so /data/env becomes /data/env.properties while
     * /data/env.properties is kept. The test is case-sensitive: env.PROPERTIES becomes
     * env.PROPERTIES.properties.
     */
    private File locateOutputFile() {
    	File file = fileChooser.getSelectedFile();
    	String path = file.getAbsolutePath();
    	if(!path.endsWith(FILE_EXTENSION)) {
    		path += FILE_EXTENSION;
    	}
    	return new File(path);
    }


}
