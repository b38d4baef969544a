/*
 * Panel framed by a titled border, with a fixed default style or fully caller-chosen settings.
 */
package com.tordafen.uiutils.swing;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class JFieldSet extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * A null border makes TitledBorder use the look and feel's default border; the title sits left
	 * on the top edge in 15-point plain Roboto, black.
	 */
	public JFieldSet(String title) {
		setBorder(BorderFactory.createTitledBorder(null, title,
				TitledBorder.LEFT, TitledBorder.TOP, new Font(
						"Roboto", Font.PLAIN, 15), Color.BLACK));
	}

	/**
	 * Hands every border setting straight to BorderFactory.
	 */
	public JFieldSet(Border border, String title, int titleJustification,
			int titlePosition, Font titleFont, Color titleColor) {
		setBorder(BorderFactory.createTitledBorder(border, title,
				titleJustification, titlePosition, titleFont, titleColor));
	}
}
