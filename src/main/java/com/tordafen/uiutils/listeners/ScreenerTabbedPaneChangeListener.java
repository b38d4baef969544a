/*
 * Listens to tab switches and asks the Screener to capture the tab being left. previousTab holds
 * the name of the last selected tab; on each change that tab is shot with the button name and
 * bounding rectangle, and then the newly selected tab becomes the previous one.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.Screener;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Listener responsible for maintaining the screener frame updated. */
public class ScreenerTabbedPaneChangeListener implements ChangeListener
{

	private String buttonName;
	private Rectangle boundingRectangle;
	private String previousTab;

	public ScreenerTabbedPaneChangeListener(String buttonName, Rectangle boundingRectangle, String previousTab)
	{
		this.buttonName = buttonName;
		this.boundingRectangle = boundingRectangle;
		this.previousTab = previousTab;
	}

	@Override
	public void stateChanged(ChangeEvent e)
	{
		if (e.getSource() instanceof JTabbedPane)
		{
			captureCurrentTab((JTabbedPane)e.getSource());
		}
	}

	private void captureCurrentTab(JTabbedPane tp)
	{
		// No tab is selected once all are removed, so there is nothing to record.
		if (tp.getSelectedIndex() == -1)
		{
			return;
		}
		Component componentAt = tp.getComponentAt(tp.getSelectedIndex());
		// Component.getName is null unless a name was set, so an unnamed tab leaves previousTab
		// null and the next change only records.
		String tabName = componentAt.getName();
		
		// The first change, with no previous tab, only records the new tab and takes no shot.
		if (previousTab == null)
		{
			previousTab = tabName;
		}
		else
		{
			// Without a rectangle nothing is shot and previousTab is never advanced.
			if (boundingRectangle != null) {
				Screener.getScreener().screenShot(buttonName, previousTab, boundingRectangle);
				previousTab = tabName;
			}
		}
	}
}
