package com.tordafen.uiutils;

/**
 * Enumeration to represents choice of user.
 *
 */
public enum UserChoice {
    
    /**
     * Only two values; there is none for a dialog closed without a choice.
     */
    YES, NO
    
}
