package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.ICancellableWindow;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Window listener treating the close box of a window as a press on its cancel button. */
public class CancelWindowListener extends WindowAdapter
{
	private ICancellableWindow window;

	public CancelWindowListener(ICancellableWindow window)
	{
		this.window = window;
	}

	@Override
	public void windowClosing(WindowEvent e)
	{
		window.cancelPressed();
	}
}
