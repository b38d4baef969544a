/*
 * Sets up the single lp7 extension with a default description naming "LP7".
 */
package com.tordafen.uiutils.filefilters;

public class LP7FileFilter extends FileExtensionsFilter {
    private static final String EXTENSION = "lp7";

    public LP7FileFilter() {
        super(EXTENSION);
    }
}
