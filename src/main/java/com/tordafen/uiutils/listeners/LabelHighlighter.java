/*
 * Hover feedback for a clickable label: highlight swaps in the hovered icon and a hand cursor, and
 * clearHighlight restores the inactive icon and default cursor.
 */
package com.tordafen.uiutils.listeners;

import java.awt.Cursor;

import javax.swing.Icon;
import javax.swing.JLabel;

public class LabelHighlighter extends MouseListenerHighlighter {

	private JLabel label;
	private Icon inactive;
	private Icon hovered;

	/**
	 * No icon is set here, so the label keeps its own icon until the first highlight change.
	 */
	public LabelHighlighter(JLabel label, Icon inactive, Icon hovered) {
		super();
		this.label = label;
		this.inactive = inactive;
		this.hovered = hovered;
	}

	@Override
	protected void highlight() {
		label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
		label.setIcon(hovered);
	}

	@Override
	protected void clearHighlight() {
		label.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		label.setIcon(inactive);
	}
}
