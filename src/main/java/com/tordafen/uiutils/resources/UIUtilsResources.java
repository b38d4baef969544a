/*
 * Static access point for the library's icons and images. Most getters forward to one method of a
 * single shared Icons or Images instance, sometimes under a different name. The plain getError,
 * getInfo and getWarning getters instead return one of this class's sized variants. Callers use
 * only the names here, so the resource behind any name can change in one place.
 */
package com.tordafen.uiutils.resources;

import com.tordafen.icons.Icons;
import com.tordafen.icons.Images;

import java.awt.Image;

import javax.swing.Icon;

public final class UIUtilsResources {

	/**
	 * Created once when the class loads and shared by every getter; the Icon getters use this one
	 * and the Image getters use the Images instance below.
	 */
	private static final Icons icons = new Icons();
	private static final Images images = new Images();

	/**
	 * Private so the class is used only through its static methods.
	 */
	private UIUtilsResources() {
		// Empty body
	}

	public static Icon getAbout16x16() {
		return icons.getAbout1616();
	}

	public static Image getAbout16x16Image() {
		return images.getAbout1616();
	}

	public static Icon getAdd16x16() {
		return icons.getAdd1616();
	}

	public static Icon getAdvanced16x16() {
		return icons.getAdvanced1616();
	}

	/**
	 * A-to-Z order is shown with the sort-ascending icon; getZAOrder16x16 pairs it with
	 * sort-descending.
	 */
	public static Icon getAZOrder16x16() {
		return icons.getSortAscending1616();
	}

	public static Icon getBottom16x16() {
		return icons.getBottom1616();
	}

	public static Icon getClass16x16() {
		return icons.getClassName1616();
	}

	public static Icon getCollapseIcon() {
		return icons.getCollapse1616();
	}

	public static Icon getCopy16x16() {
		return icons.getCopyProfile1616();
	}

	public static Icon getCut16x16() {
		return icons.getCut1616();
	}

	public static Icon getDown16x16() {
		return icons.getDown1616();
	}

	/**
	 * Default error icon is the 16x16 one; change this line to switch every caller of getError.
	 */
	public static Icon getError() {
		return getError16x16();
	}

	public static Icon getError16x16() {
		return icons.getError1616();
	}

	public static Icon getError32x32() {
		return icons.getError3232();
	}

	public static Icon getExit16x16() {
		return icons.getExit1616();
	}

	public static Icon getEye16x16() {
		return icons.getEye1616();
	}

	public static Icon getEyeSlash16x16() {
		return icons.getEyeSlash1616();
	}

	public static Icon getExpandIcon() {
		return icons.getExpand1616();
	}

	/**
	 * Green maps to the enabled-state icon, and getRed16x16 maps to the disabled one.
	 */
	public static Icon getGreen16x16() {
		return icons.getEnabled1616();
	}

	public static Icon getHelp16x16() {
		return icons.getHelp1616();
	}

	/**
	 * Unlike getError and getWarning, the default info icon is the 32x32 size.
	 */
	public static Icon getInfo() {
		return getInfo32x32();
	}

	public static Icon getInfo32x32() {
		return icons.getInfo3232();
	}

	public static Icon getLogo() {
		return icons.getLPUIUtilsLogo30064();
	}

	public static Icon getNetwork16x16() {
		return icons.getNetwork1616();
	}

	public static Icon getNetworkDown16x16() {
		return icons.getNetworkDown1616();
	}

	public static Icon getNetworkUp16x16() {
		return icons.getNetworkUp1616();
	}

	public static Icon getPaste16x16() {
		return icons.getPasteProfile1616();
	}

	public static Icon getPDF32x32() {
		return icons.getPdf3232();
	}

	public static Icon getPrint16x16() {
		return icons.getPrint1616();
	}

	public static Icon getProperties16x16() {
		return icons.getProperties1616();
	}

	public static Icon getRed16x16() {
		return icons.getDisabled1616();
	}

	public static Icon getRemove16x16() {
		return icons.getDelete1616();
	}

	public static Icon getSave16x16() {
		return icons.getSaveProfile1616();
	}

	public static Icon getSaveAll16x16() {
		return icons.getSaveAll1616();
	}

	public static Icon getSaveAs16x16() {
		return icons.getSaveAs1616();
	}

	public static Icon getSecurity16x16() {
		return icons.getSecurity1616();
	}

	public static Image getSecurity16x16Image() {
		return images.getSecurity1616();
	}

	public static Icon getSecurity32x32() {
		return icons.getSecurity3232();
	}

	public static Icon getSuccess16x16() {
		return icons.getSuccess1616();
	}

	public static Icon getSuccess32x32() {
		return icons.getSuccess3232();
	}

	public static Icon getTop16x16() {
		return icons.getTop1616();
	}

	public static Icon getUp16x16() {
		return icons.getUp1616();
	}

	public static Icon getVersion16x16() {
		return icons.getVersion1616();
	}

	public static Icon getWarning() {
		return getWarning16x16();
	}

	public static Icon getWarning16x16() {
		return icons.getWarning1616();
	}

	public static Icon getWarning32x32() {
		return icons.getWarning3232();
	}

	public static Icon getXMLAttribute16x16() {
		return icons.getXmlAttribute1616();
	}

	public static Icon getXMLCDATASection16x16() {
		return icons.getXmlCdatasection1616();
	}

	public static Icon getXMLComment16x16() {
		return icons.getXmlComment1616();
	}

	public static Icon getXMLElement16x16() {
		return icons.getXmlElement1616();
	}

	public static Icon getXMLText16x16() {
		return icons.getXmlText1616();
	}

	public static Icon getZAOrder16x16() {
		return icons.getSortDescending1616();
	}

	/**
	 * Looks up an icon by name through getVisualResource; the name is passed on unchanged.
	 */
	public static Icon getIcon32x32(String name) {
		return icons.getVisualResource(name);
	}
}
