/*
 * Extends FileExtensionFilter so that each constructor first builds its description through
 * ExtensionsUtils. It then passes that description on together with the same extensions.
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.fileutils.FileExtensionFilter;

public class FileExtensionsFilter extends FileExtensionFilter {

    public FileExtensionsFilter(String ext) {

        // the description is built from a single file extension

        this(new String[] {ext});
    }

    public FileExtensionsFilter(String[] ext) {

        super(ExtensionsUtils.createDescription(ext), ext);

    }

    public FileExtensionsFilter(String description, String[] ext) {

        // The description given here is a MessageFormat pattern, not the final text.
        super(ExtensionsUtils.createDescription(description, ext), ext);
    }

}
