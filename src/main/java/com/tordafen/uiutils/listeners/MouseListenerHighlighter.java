package com.tordafen.uiutils.listeners;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Mouse listener highlighting a component while the mouse is over it. */
public abstract class MouseListenerHighlighter extends MouseAdapter {

	@Override
	public void mouseEntered(MouseEvent e) {
		highlight();
	}

	@Override
	public void mouseExited(MouseEvent e) {
		clearHighlight();
	}

	protected abstract void highlight();

	protected abstract void clearHighlight();
}
