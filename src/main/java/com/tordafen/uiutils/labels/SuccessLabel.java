/*
 * Builds a Swing label that shows the given success text centred beside the 16x16 success icon
 * from UIUtilsResources.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.uiutils.resources.UIUtilsResources;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Label that displays a success message */
public class SuccessLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public SuccessLabel(String label)
	{
		super(label, UIUtilsResources.getSuccess16x16(), SwingConstants.CENTER);
	}
}
