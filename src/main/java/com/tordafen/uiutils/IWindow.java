package com.tordafen.uiutils;

import javax.swing.JRootPane;

/**
 * Interface to manipulate easily our own class instances extending Window or JFrame.
 */
public interface IWindow {
    
    /**
     * Method to retrieve the root pane of window.
     * 
     * @return root pane of window
     * @see javax.swing.JFrame#getRootPane() 
     */
    public JRootPane getRootPane();
}
