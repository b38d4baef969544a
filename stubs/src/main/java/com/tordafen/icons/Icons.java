/* Stand-in for the maker's icons library, which can't be had here: its art is missing, so every icon is a blank placeholder of the size its name says. */
package com.tordafen.icons;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The icons of the code, each a blank (transparent) placeholder of the size its name says.
 */
public class Icons {

	public ImageIcon getAbout1616() {
		return blank(16, 16);
	}

	public ImageIcon getAdd1616() {
		return blank(16, 16);
	}

	public ImageIcon getAdvanced1616() {
		return blank(16, 16);
	}

	public ImageIcon getBottom1616() {
		return blank(16, 16);
	}

	public ImageIcon getClassName1616() {
		return blank(16, 16);
	}

	public ImageIcon getCollapse1616() {
		return blank(16, 16);
	}

	public ImageIcon getCopyProfile1616() {
		return blank(16, 16);
	}

	public ImageIcon getCut1616() {
		return blank(16, 16);
	}

	public ImageIcon getDelete1616() {
		return blank(16, 16);
	}

	public ImageIcon getDisabled1616() {
		return blank(16, 16);
	}

	public ImageIcon getDown1616() {
		return blank(16, 16);
	}

	public ImageIcon getEnabled1616() {
		return blank(16, 16);
	}

	public ImageIcon getError1616() {
		return blank(16, 16);
	}

	public ImageIcon getError3232() {
		return blank(32, 32);
	}

	public ImageIcon getExit1616() {
		return blank(16, 16);
	}

	public ImageIcon getExpand1616() {
		return blank(16, 16);
	}

	public ImageIcon getEye1616() {
		return blank(16, 16);
	}

	public ImageIcon getEyeSlash1616() {
		return blank(16, 16);
	}

	public ImageIcon getHelp1616() {
		return blank(16, 16);
	}

	public ImageIcon getInfo3232() {
		return blank(32, 32);
	}

	public ImageIcon getLPUIUtilsLogo30064() {
		return blank(300, 64);
	}

	public ImageIcon getNetwork1616() {
		return blank(16, 16);
	}

	public ImageIcon getNetworkDown1616() {
		return blank(16, 16);
	}

	public ImageIcon getNetworkUp1616() {
		return blank(16, 16);
	}

	public ImageIcon getPasteProfile1616() {
		return blank(16, 16);
	}

	public ImageIcon getPdf3232() {
		return blank(32, 32);
	}

	public ImageIcon getPrint1616() {
		return blank(16, 16);
	}

	public ImageIcon getProperties1616() {
		return blank(16, 16);
	}

	public ImageIcon getSaveAll1616() {
		return blank(16, 16);
	}

	public ImageIcon getSaveAs1616() {
		return blank(16, 16);
	}

	public ImageIcon getSaveProfile1616() {
		return blank(16, 16);
	}

	public ImageIcon getSecurity1616() {
		return blank(16, 16);
	}

	public ImageIcon getSecurity3232() {
		return blank(32, 32);
	}

	public ImageIcon getSortAscending1616() {
		return blank(16, 16);
	}

	public ImageIcon getSortDescending1616() {
		return blank(16, 16);
	}

	public ImageIcon getSuccess1616() {
		return blank(16, 16);
	}

	public ImageIcon getSuccess3232() {
		return blank(32, 32);
	}

	public ImageIcon getTop1616() {
		return blank(16, 16);
	}

	public ImageIcon getUp1616() {
		return blank(16, 16);
	}

	public ImageIcon getVersion1616() {
		return blank(16, 16);
	}

	public ImageIcon getWarning1616() {
		return blank(16, 16);
	}

	public ImageIcon getWarning3232() {
		return blank(32, 32);
	}

	public ImageIcon getXmlAttribute1616() {
		return blank(16, 16);
	}

	public ImageIcon getXmlCdatasection1616() {
		return blank(16, 16);
	}

	public ImageIcon getXmlComment1616() {
		return blank(16, 16);
	}

	public ImageIcon getXmlElement1616() {
		return blank(16, 16);
	}

	public ImageIcon getXmlText1616() {
		return blank(16, 16);
	}

	/**
	 * @return a blank 32x32 placeholder, whatever the name
	 */
	public ImageIcon getVisualResource(String name) {
		return blank(32, 32);
	}

	private static ImageIcon blank(int width, int height) {
		return new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
	}
}
