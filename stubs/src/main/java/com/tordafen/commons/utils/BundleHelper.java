/* Stand-in for the maker's commons library, which can't be had here: the resource bundle lookup the code calls. */
package com.tordafen.commons.utils;

import java.util.ResourceBundle;

/**
 * Finds the resource bundle of a class.
 */
public final class BundleHelper {

	private BundleHelper() {
	}

	/**
	 * @return the bundle whose base name is the full name of the class
	 */
	public static ResourceBundle getBundle(Class<?> clazz) {
		return ResourceBundle.getBundle(clazz.getName());
	}
}
