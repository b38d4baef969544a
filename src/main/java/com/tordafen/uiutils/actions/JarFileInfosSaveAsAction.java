/*
 * Lets the user choose a file in a save dialog, then writes the table's model to that file as CSV,
 * with each cell formatted by the jar info formatter. The action builds the file chooser once and
 * reuses it on every save, so the chooser keeps the folder the user last browsed.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.fileutils.io.OutputFileDestination;
import com.tordafen.uiutils.csv.TableModelCSVExporter;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.jar.JarFileInfoFormatter;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.tables.JarFileInfosTable;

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

/**
 * Saves the jar file table as CSV to a user-chosen file, on Ctrl+Alt+S.
 */
public class JarFileInfosSaveAsAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(JarFileInfosSaveAsAction.class);
    private static final String FILE_EXTENSION = ".csv";

	private KeyStroke keyStroke;

	private JarFileInfosTable table;

	private JFileChooser fileChooser;

	public JarFileInfosSaveAsAction(JarFileInfosTable table) {
		this.table = table;
		putValue(Action.SHORT_DESCRIPTION, bundle.getString("save.as"));
		putValue(Action.SMALL_ICON, UIUtilsResources.getSaveAs16x16());
        // The false argument makes the shortcut fire when the keys are pressed, not when they are
        // released.
        keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK, false);
        putValue(Action.ACCELERATOR_KEY, keyStroke);
        this.fileChooser = new JFileChooser();
	}
	
    public KeyStroke getKeyStroke() {
        return keyStroke;
    }
    
	@Override
	public void actionPerformed(ActionEvent e) {
		Window parent = SwingUtilities.getWindowAncestor(table); 
    	// Cancelling or closing the chooser writes nothing and shows no error.
    	if(fileChooser.showSaveDialog(parent) == JFileChooser.APPROVE_OPTION) {
            try {
            	File file = locateOutputFile();
            	new TableModelCSVExporter(new JarFileInfoFormatter()).export(table.getModel(), new OutputFileDestination(file));
           	}
           	catch (Exception ex) {                
                // Any failure while locating or exporting the file, checked or not, is shown over
                // the same window and does not reach the event thread.
                ErrorDialog.showErrorWindow(parent, ex);
            }
    	}
	}
	
    /**
     * Forces the .csv suffix, case-sensitively: "jars" becomes "jars.csv" and "a.csv" stays as it
     * is.
     */
    private File locateOutputFile() {
    	File file = fileChooser.getSelectedFile();
    	String path = file.getAbsolutePath();
    	// An upper-case suffix does not match, so "a.CSV" becomes "a.CSV.csv".
    	if(!path.endsWith(FILE_EXTENSION)) {
    		path += FILE_EXTENSION;
    	}
    	return new File(path);
    }

}
