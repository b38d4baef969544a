/*
 * Sets up the p12 and pfx extensions with a description pattern read from the bundle key
 * "PKCS12FileFilter". Any {0} in that pattern becomes "*.p12, *.pfx".
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

public class PKCS12FileFilter extends FileExtensionsFilter {
    
    private static final String[] EXTENSIONS = {"p12", "pfx"};
	
    private static final ResourceBundle bundle = BundleHelper.getBundle(PKCS12FileFilter.class);
    
	public PKCS12FileFilter() {
		
		super(bundle.getString(PKCS12FileFilter.class.getSimpleName()), EXTENSIONS);
	}
}
