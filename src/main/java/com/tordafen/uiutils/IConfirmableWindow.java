package com.tordafen.uiutils;

/**
 * Interface to describe a window which can be closed by validation.
 */
public interface IConfirmableWindow extends IWindow {

    /** Method to close window because okay button was pressed. */
    public void okPressed();
}
