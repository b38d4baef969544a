package com.tordafen.uiutils;

import com.tordafen.commons.utils.ValidationUtils;

import java.awt.Component;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Utility class working with directory chooser.
 */
public class DirectoryChooserUtils {
    
    private DirectoryChooserUtils() { }
    
    /**
     * Method to select a directory from UI.
     * 
     * @param parent component of the <code>JFileChooser</code> dialog
     * @param message help user
     * @param defaultDirectory default directory to show on UI. See <code>setCurrentDirectory</code>
     * @return null if no directory selected else selected directory
     * @see javax.swing.JFileChooser#setFileSelectionMode(int) 
     * @see javax.swing.JFileChooser#setCurrentDirectory(File) 
     */
    public static File selectDirectory(Component parent, String message, File defaultDirectory) {
        
        JFileChooser chooser = new JFileChooser();
        chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // A null or non-directory default is ignored and the chooser keeps its own starting
        // directory.
        if (defaultDirectory != null && defaultDirectory.isDirectory()) {
            chooser.setCurrentDirectory(defaultDirectory);
        }
        
        // The message is shown in a read-only, unfocusable side panel that wraps at word
        // boundaries, not as the dialog title. A null or empty message adds no panel.
        if (ValidationUtils.isStringNotNullAndNotEmpty(message)) {
            JTextArea accessory = new JTextArea(message);
            accessory.setLineWrap(true);
            accessory.setWrapStyleWord(true);
            accessory.setEditable(false);
            accessory.setFont(UIManager.getFont("Tree.font"));
            accessory.setFocusable(false);
            
            chooser.setAccessory(accessory);
        }
        
        chooser.setMultiSelectionEnabled(false);
        
        // Fixed preferred size of 650 by 450 pixels, with or without the side panel.
        int width = 650;
        int height = 450;
        chooser.setPreferredSize(new Dimension(width, height));
        
        File file = null;
        
        // Cancel, closing the dialog or a dialog error all return null.
        int choice = chooser.showOpenDialog(parent);
        if (choice == JFileChooser.APPROVE_OPTION) {
            file = chooser.getSelectedFile();
        }
        return file;
    }
}
