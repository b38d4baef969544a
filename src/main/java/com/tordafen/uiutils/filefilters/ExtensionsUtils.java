/*
 * Builds the descriptions used by file filters from lists of extensions. A given MessageFormat
 * pattern is filled with the extensions listed as "*.ext". When no pattern is available, a default
 * text from this class's bundle names the first extension.
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.commons.utils.ArrayUtils;
import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.ValidationUtils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public final class ExtensionsUtils {

    private static final String PREFIX = "*.";

    private static final ResourceBundle bundle = BundleHelper.getBundle(ExtensionsUtils.class);

    private ExtensionsUtils() {

    }

    /**
     * Uses the text stored under key in the custom bundle as the pattern when that key exists.
     * Otherwise it falls back to the default description.
     */
    public static String createDescription(ResourceBundle customBundle, String key, String[] extensions) {

        String description = null;

        if (customBundle.containsKey(key)) {

            description = createDescription(customBundle.getString(key), extensions);

        } else {

            description = createDescription(extensions);
        }

        return description;
    }

    public static String createDescription(String format, String[] extensions) {

        String formattedExtensions = format(extensions);

        // The list fills any {0} in the pattern, so {"cer","crt"} gives "*.cer, *.crt". Single
        // quotes in the pattern act as MessageFormat quote marks.
        return MessageFormat.format(format, formattedExtensions);

    }

    public static String createDescription(String[] extensions) {

        String description = null;

        // A null or empty array gets the fixed "no.file" text.
        if (ValidationUtils.isArrayNullOrEmpty(extensions)) {

            description = bundle.getString("no.file");

        } else {

            // Only the first extension is named, in upper case: {"pdf","xml"} puts "PDF" into the
            // pattern.
            description = MessageFormat.format(bundle.getString("default.description"), extensions[0].toUpperCase());
        }

        return description;
    }

    public static String format(String[] extensions) {

        String[] prefixedExtensions = new String[extensions.length];

        for (int i = 0; i < extensions.length; i++) {

            prefixedExtensions[i] = PREFIX + extensions[i];
        }

        return ArrayUtils.implode(prefixedExtensions, ", ");

    }

}
