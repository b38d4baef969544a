package com.tordafen.uiutils;

/**
 * Class to specify level of information.
 */
public enum InfoLevel {

    /** Equals to information. */
    INFO,
    
    /** Equals to warning. */
    WARNING,
    
    /** Equals to error. */
    ERROR;
}
