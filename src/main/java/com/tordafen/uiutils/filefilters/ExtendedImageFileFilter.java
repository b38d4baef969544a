/*
 * Sets up six image extensions with a description pattern read from the bundle under this class's
 * simple name. Any {0} in that pattern becomes "*.png, *.gif, *.jpg, *.jpeg, *.tif, *.tiff".
 */
package com.tordafen.uiutils.filefilters;

import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

public class ExtendedImageFileFilter extends FileExtensionsFilter {
    
    private static final String[] EXTENSIONS = {"png", "gif", "jpg", "jpeg", "tif", "tiff"};
	
    private static final ResourceBundle bundle = BundleHelper.getBundle(ExtendedImageFileFilter.class);
    
	public ExtendedImageFileFilter() {
		
		super(bundle.getString(ExtendedImageFileFilter.class.getSimpleName()), EXTENSIONS);
	}
}
