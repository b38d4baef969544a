/*
 * Sets up the single pdf extension with a default description naming "PDF".
 */
package com.tordafen.uiutils.filefilters;

public class PDFFileFilter extends FileExtensionsFilter {
    private static final String EXTENSION = "pdf";

    public PDFFileFilter() {
        super(EXTENSION);
    }
}
