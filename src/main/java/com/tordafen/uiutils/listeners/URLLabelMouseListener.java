package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.BareBonesBrowserLaunch;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** Mouse listener opening a URL or a path when its label is clicked, with the hand cursor over the label. */
public class URLLabelMouseListener extends MouseAdapter
{
	private JLabel label;
	private String url;

	public URLLabelMouseListener(JLabel label, String url)
	{
		this.label = label;
		this.url = url;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		BareBonesBrowserLaunch.openURL(url);
	}

	@Override
	public void mouseEntered(MouseEvent e)
	{
		label.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
	}

	@Override
	public void mouseExited(MouseEvent e)
	{
		label.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
	}
}
