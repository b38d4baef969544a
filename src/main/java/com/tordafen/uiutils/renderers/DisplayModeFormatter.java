/*
 * Formats a DisplayMode as one string of its bit depth, width, height and refresh rate, in that
 * order.
 */
package com.tordafen.uiutils.renderers;

import java.awt.DisplayMode;
import java.text.MessageFormat;

public final class DisplayModeFormatter {

    private final static String FORMAT = "{0} x {1} x {2} @ {3}";

    private DisplayModeFormatter() {
	}

    public static String format(DisplayMode mode) {

	int bitDepth = mode.getBitDepth();
	int width = mode.getWidth();
	int height = mode.getHeight();
	int refreshRate = mode.getRefreshRate();

	// MessageFormat formats the integers with the default locale's number grouping. For example,
	// 32, 1920, 1080 and 60 give "32 x 1,920 x 1,080 @ 60" in an English locale.
	return MessageFormat.format(FORMAT, bitDepth, width, height, refreshRate);
    }

}
