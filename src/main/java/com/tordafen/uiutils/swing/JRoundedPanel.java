package com.tordafen.uiutils.swing;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Panel painting its background as a rounded rectangle; the corners outside it show the parent.
 */
public class JRoundedPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Diameter of the arcs at the corners, in pixels. */
	private static final int ARC = 15;

	/**
	 * Not opaque, so the background is painted by paintComponent alone. setEnabled is not called
	 * here, as subclasses such as JCollapsiblePanel override it.
	 */
	public JRoundedPanel() {
		setOpaque(false);
	}

	@Override
	protected void paintComponent(Graphics g) {
		Graphics2D g2 = (Graphics2D) g.create();
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setColor(getBackground());
		g2.fillRoundRect(0, 0, getWidth(), getHeight(), ARC, ARC);
		g2.dispose();
		super.paintComponent(g);
	}
}
