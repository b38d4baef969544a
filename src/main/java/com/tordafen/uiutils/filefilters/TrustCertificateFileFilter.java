/*
 * Sets up five certificate extensions with a description pattern read from the bundle under this
 * class's simple name. Any {0} in that pattern becomes "*.cer, *.crt, *.der, *.per, *.p7b".
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

public class TrustCertificateFileFilter extends FileExtensionsFilter {
    
    private static final String[] EXTENSIONS = {"cer", "crt", "der", "per", "p7b"};
	
    private static final ResourceBundle bundle = BundleHelper.getBundle(TrustCertificateFileFilter.class);
    
	public TrustCertificateFileFilter() {
		
		super(bundle.getString(TrustCertificateFileFilter.class.getSimpleName()), EXTENSIONS);
	}
}
