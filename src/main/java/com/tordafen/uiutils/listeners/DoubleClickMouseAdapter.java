/*
 * Mouse adapter that runs the subclass's doubleClickAction only when a click event reports a count
 * of exactly two; a third rapid click, counted as 3, does not fire it again.
 */
package com.tordafen.uiutils.listeners;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Simple adapter class used for handling mouse events. */
public abstract class DoubleClickMouseAdapter extends MouseAdapter
{
	protected DoubleClickMouseAdapter()
	{
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() == 2) {
			doubleClickAction();
		}
	}

	public abstract void doubleClickAction();
}
