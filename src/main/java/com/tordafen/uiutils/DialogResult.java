package com.tordafen.uiutils;

/**
 * Enumeration to represent results of a dialog window.
 */
public enum DialogResult {

    /** Instance to show that dialog result is <em>validation</em> pressed. */
    OK,

    /** Instance to show that dialog result is <em>cancel</em> pressed. */
    CANCEL
}
