/*
 * Builds a Swing label that shows the given error text centred beside the 16x16 error icon from
 * UIUtilsResources.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.uiutils.resources.UIUtilsResources;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Label that displays an error message */
public class ErrorLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public ErrorLabel(String label)
	{
		super(label, UIUtilsResources.getError16x16(), SwingConstants.CENTER);
	}
}
