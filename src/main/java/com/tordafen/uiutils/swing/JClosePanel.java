/*
 * Right-aligned bar holding one CloseButton for the given window, with a 5-pixel empty margin on
 * each side; the getter gives callers the button.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.buttons.CloseButton;

import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class JClosePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private CloseButton closeButton;

	public JClosePanel(ICancellableWindow window) {
		super(new FlowLayout(FlowLayout.RIGHT));

		closeButton = new CloseButton(window);
		add(closeButton);

		setBorder(new EmptyBorder(5, 5, 5, 5));
	}

	public CloseButton getCloseButton() {
		return closeButton;
	}

}
