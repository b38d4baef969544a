/*
 * Panel that shows multi-line text as one JLabel per line, stacked in a single-column GridLayout.
 */
package com.tordafen.uiutils.swing;

import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JMultilineLabel extends JPanel {

	private static final long serialVersionUID = 1L;

	public JMultilineLabel(String text) {
		this(text, 5, 3);
	}

	public JMultilineLabel(String text, int hgap, int vgap) {
		init(text, hgap, vgap);
	}

	private void init(String text, int hgap, int vgap) {

		// Null text gives one empty label under the panel's default layout, so the gaps are not
		// used.
		if (text == null) {
			add(new JLabel(""));
		} else {
			// Example: "a\nb\n" splits into ["a", "b"] because String.split drops trailing empty
			// strings, giving a two-row grid.
			String[] messageLines = text.split("\\n");

			setLayout(new GridLayout(messageLines.length, 1, hgap, vgap));

			for (int i = 0; i < messageLines.length; i++) {
				add(new JLabel(messageLines[i]));
			}
		}
	}
}
