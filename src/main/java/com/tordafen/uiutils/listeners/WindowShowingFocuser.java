package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.UIUtilities;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Window listener giving the focus to a component when its window opens. */
public class WindowShowingFocuser extends WindowAdapter
{
	private Component component;

	public WindowShowingFocuser(Component component)
	{
		this.component = component;
	}

	@Override
	public void windowOpened(WindowEvent e)
	{
		UIUtilities.focusComponent(component);
	}
}
