/*
 * Builds a Swing label with the given warning text centred beside the 16x16 warning icon; the
 * options, restart and no-GUI warning labels extend it.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.uiutils.resources.UIUtilsResources;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Label that displays a warning message. */
public class WarningLabel extends JLabel {

	private static final long serialVersionUID = 1L;

	public WarningLabel(String label) {
		super(label, UIUtilsResources.getWarning16x16(), SwingConstants.CENTER);
	}
}
