package com.tordafen.uiutils;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

/**
 * Utility class contains common words to show in UI.
 */
public final class CommonWords {

    private CommonWords() {
        // Not called.
    }

    /**
     * This must stay above the constants: static fields initialize in textual order, so moving it
     * below them would call getString on a null bundle. A missing key throws during class
     * initialization.
     */
    private static final ResourceBundle bundle = BundleHelper.getBundle(CommonWords.class);

    /** Common word <em>Start</em>. */
    public static final String START = bundle.getString("start");

    /** Common word <em>Stop</em>. */
    public static final String STOP  = bundle.getString("stop");

    /** Common word <em>Enable</em>. */
    public static final String ENABLE= bundle.getString("enable");

    /** Common word <em>Error</em>. */
    public static final String ERROR = bundle.getString("error");
    
    /** Common word <em>Confirm</em>. */
    public static final String CONFIRM = bundle.getString("confirm");
    
    /** Common word <em>Confirmation</em>. */
    public static final String CONFIRMATION = bundle.getString("confirmation");
    
    /** Common word <em>Warning</em>. */
    public static final String WARNING = bundle.getString("warning");

    /** Common word <em>Quit</em>. */
    public static final String QUIT = bundle.getString("quit");
}
