/*
 * Sets up the single xml extension with a default description naming "XML".
 */
package com.tordafen.uiutils.filefilters;

public class XMLFileFilter extends FileExtensionsFilter {
    private static final String EXTENSION = "xml";

    public XMLFileFilter() {
        super(EXTENSION);
    }
}
