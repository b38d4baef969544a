/* Stand-in for the maker's icons library, which can't be had here: its art is missing, so every icon is a blank placeholder of the size its name says. */
package com.tordafen.icons;

import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

/**
 * The icons of the code, each a blank (transparent) placeholder of the size its name says, described
 * by that name.
 */
public class Icons {

	public ImageIcon getAbout1616() {
		return blank("About1616", 16, 16);
	}

	public ImageIcon getAdd1616() {
		return blank("Add1616", 16, 16);
	}

	public ImageIcon getAdvanced1616() {
		return blank("Advanced1616", 16, 16);
	}

	public ImageIcon getBottom1616() {
		return blank("Bottom1616", 16, 16);
	}

	public ImageIcon getClassName1616() {
		return blank("ClassName1616", 16, 16);
	}

	public ImageIcon getCollapse1616() {
		return blank("Collapse1616", 16, 16);
	}

	public ImageIcon getCopyProfile1616() {
		return blank("CopyProfile1616", 16, 16);
	}

	public ImageIcon getCut1616() {
		return blank("Cut1616", 16, 16);
	}

	public ImageIcon getDelete1616() {
		return blank("Delete1616", 16, 16);
	}

	public ImageIcon getDisabled1616() {
		return blank("Disabled1616", 16, 16);
	}

	public ImageIcon getDown1616() {
		return blank("Down1616", 16, 16);
	}

	public ImageIcon getEnabled1616() {
		return blank("Enabled1616", 16, 16);
	}

	public ImageIcon getError1616() {
		return blank("Error1616", 16, 16);
	}

	public ImageIcon getError3232() {
		return blank("Error3232", 32, 32);
	}

	public ImageIcon getExit1616() {
		return blank("Exit1616", 16, 16);
	}

	public ImageIcon getExpand1616() {
		return blank("Expand1616", 16, 16);
	}

	public ImageIcon getEye1616() {
		return blank("Eye1616", 16, 16);
	}

	public ImageIcon getEyeSlash1616() {
		return blank("EyeSlash1616", 16, 16);
	}

	public ImageIcon getHelp1616() {
		return blank("Help1616", 16, 16);
	}

	public ImageIcon getInfo3232() {
		return blank("Info3232", 32, 32);
	}

	public ImageIcon getLPUIUtilsLogo30064() {
		return blank("LPUIUtilsLogo30064", 300, 64);
	}

	public ImageIcon getNetwork1616() {
		return blank("Network1616", 16, 16);
	}

	public ImageIcon getNetworkDown1616() {
		return blank("NetworkDown1616", 16, 16);
	}

	public ImageIcon getNetworkUp1616() {
		return blank("NetworkUp1616", 16, 16);
	}

	public ImageIcon getPasteProfile1616() {
		return blank("PasteProfile1616", 16, 16);
	}

	public ImageIcon getPdf3232() {
		return blank("Pdf3232", 32, 32);
	}

	public ImageIcon getPrint1616() {
		return blank("Print1616", 16, 16);
	}

	public ImageIcon getProperties1616() {
		return blank("Properties1616", 16, 16);
	}

	public ImageIcon getSaveAll1616() {
		return blank("SaveAll1616", 16, 16);
	}

	public ImageIcon getSaveAs1616() {
		return blank("SaveAs1616", 16, 16);
	}

	public ImageIcon getSaveProfile1616() {
		return blank("SaveProfile1616", 16, 16);
	}

	public ImageIcon getSecurity1616() {
		return blank("Security1616", 16, 16);
	}

	public ImageIcon getSecurity3232() {
		return blank("Security3232", 32, 32);
	}

	public ImageIcon getSortAscending1616() {
		return blank("SortAscending1616", 16, 16);
	}

	public ImageIcon getSortDescending1616() {
		return blank("SortDescending1616", 16, 16);
	}

	public ImageIcon getSuccess1616() {
		return blank("Success1616", 16, 16);
	}

	public ImageIcon getSuccess3232() {
		return blank("Success3232", 32, 32);
	}

	public ImageIcon getTop1616() {
		return blank("Top1616", 16, 16);
	}

	public ImageIcon getUp1616() {
		return blank("Up1616", 16, 16);
	}

	public ImageIcon getVersion1616() {
		return blank("Version1616", 16, 16);
	}

	public ImageIcon getWarning1616() {
		return blank("Warning1616", 16, 16);
	}

	public ImageIcon getWarning3232() {
		return blank("Warning3232", 32, 32);
	}

	public ImageIcon getXmlAttribute1616() {
		return blank("XmlAttribute1616", 16, 16);
	}

	public ImageIcon getXmlCdatasection1616() {
		return blank("XmlCdatasection1616", 16, 16);
	}

	public ImageIcon getXmlComment1616() {
		return blank("XmlComment1616", 16, 16);
	}

	public ImageIcon getXmlElement1616() {
		return blank("XmlElement1616", 16, 16);
	}

	public ImageIcon getXmlText1616() {
		return blank("XmlText1616", 16, 16);
	}

	/**
	 * @return a blank 32x32 placeholder described by the name
	 */
	public ImageIcon getVisualResource(String name) {
		return blank(name, 32, 32);
	}

	/**
	 * The name becomes the icon's description, so that blank icons can still be told apart.
	 */
	private static ImageIcon blank(String name, int width, int height) {
		return new ImageIcon(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB), name);
	}
}
