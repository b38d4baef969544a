/*
 * Sets up the cer and crt extensions with a description pattern read from the bundle under the key
 * "CertificateFileFilter". Any {0} in that pattern becomes "*.cer, *.crt".
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

public class CertificateFileFilter extends FileExtensionsFilter {
    
    private static final String[] EXTENSIONS = {"cer", "crt"};
	
    private static final ResourceBundle bundle = BundleHelper.getBundle(CertificateFileFilter.class);
    
	public CertificateFileFilter() {
		
		super(bundle.getString(CertificateFileFilter.class.getSimpleName()), EXTENSIONS);
	}
}
