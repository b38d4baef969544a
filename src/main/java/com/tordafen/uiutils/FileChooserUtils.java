package com.tordafen.uiutils;

import com.tordafen.commons.utils.ValidationUtils;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Utility class to easily display a {@link JFileChooser} dialog.
 */
public class FileChooserUtils {
    
    private FileChooserUtils() { }
    
    /**
     * Method to select a file from UI.
     * 
     * @param parent component of the <code>JFileChooser</code> dialog
     * @param message dialog title
     * @param defaultDirectory default directory to show on UI. See <code>setCurrentDirectory</code>
     * @param filter filter applied on <code>JFileChooser</code>
     * @return null if no file selected else selected file
     * @see javax.swing.JFileChooser#setCurrentDirectory(File) 
     * @see javax.swing.JFileChooser#setFileFilter(javax.swing.filechooser.FileFilter) 
     */
    public static File selectFile(Component parent, String message, File defaultDirectory, FileFilter filter) {
        
        JFileChooser chooser = new JFileChooser();
        
        // A null or empty message keeps the chooser's default title.
        if (ValidationUtils.isStringNotNullAndNotEmpty(message)) {
            chooser.setDialogTitle(message);
        }
        
        chooser.setFileFilter(filter);
        if (defaultDirectory != null && defaultDirectory.isDirectory()) {
            chooser.setCurrentDirectory(defaultDirectory);
        }
        
        chooser.setMultiSelectionEnabled(false);
        
        File file = null;
        
        // Only approval yields a file; cancel, closing or a dialog error return null. The returned
        // file is not checked for existence.
        int choice = chooser.showOpenDialog(parent);
        if (choice == JFileChooser.APPROVE_OPTION) {
            file = chooser.getSelectedFile();
        }
        
        return file;
    }
}
