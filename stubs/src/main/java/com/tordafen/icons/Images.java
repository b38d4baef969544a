/* Stand-in for the maker's icons library, which can't be had here: its art is missing, so every image is a blank placeholder of the size its name says. */
package com.tordafen.icons;

import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * The images of the code, each a blank (transparent) placeholder of the size its name says.
 */
public class Images {

	public Image getAbout1616() {
		return blank();
	}

	public Image getSecurity1616() {
		return blank();
	}

	private static Image blank() {
		return new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
	}
}
