/*
 * Builds a Swing label that shows the given help text centred beside the 16x16 help icon;
 * AdminHelpLabel passes it text from a resource bundle.
 */
package com.tordafen.uiutils.labels;

import com.tordafen.uiutils.resources.UIUtilsResources;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** Label that displays a help message */
public class HelpLabel extends JLabel
{
	private static final long serialVersionUID = 1L;

	public HelpLabel(String label)
	{
		super(label, UIUtilsResources.getHelp16x16(), SwingConstants.CENTER);
	}
}
