/*
 * Maps a GraphicsDevice type constant to a French display label, with a fallback label for any
 * other value.
 */
package com.tordafen.uiutils.renderers;

import java.awt.GraphicsDevice;

public final class GraphicsDeviceTypeFormatter {

    private GraphicsDeviceTypeFormatter() {
	}

    public static String format(int type) {

	String name = null;

	switch (type) {
	case GraphicsDevice.TYPE_IMAGE_BUFFER:
	    name = "Image";
	    break;

	case GraphicsDevice.TYPE_PRINTER:
	    name = "Imprimante";
	    break;

	case GraphicsDevice.TYPE_RASTER_SCREEN:
	    name = "Ecran";
	    break;

	// Any int that is not one of the three GraphicsDevice type constants, such as -1, gets the
	// unknown label.
	default:
	    name = "Inconnu";
	    break;
	}

	return name;

    }

}
