package com.tordafen.uiutils;

import java.io.IOException;

/**
 * Interface for any implementation aimed to be called to update something.
 */
public interface Updater {
    
    /**
     * Method to notify if this updater is correct and can be used or not.
     * 
     * @return <code>true</code> if can be called.
     */
    public boolean canUpdate();

    /**
     * Method to update something.
     * 
     * @throws IOException 
     */
    public void update() throws IOException;
}
