package com.tordafen.uiutils;

/**
 * Interface to describe a window which can be closed by cancellation.
 */
public interface ICancellableWindow extends IWindow {
    
    /** Method to close window because cancel button was pressed. */
    public void cancelPressed();
}
