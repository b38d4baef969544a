package com.tordafen.uiutils.listeners;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;

/** Mouse listener running an action when its label is clicked, with the hand cursor over the label. */
public class ActionMouseListener extends MouseAdapter
{
	private JLabel label;
	private BasicActionListener listener;

	public ActionMouseListener(JLabel label, BasicActionListener listener)
	{
		this.label = label;
		this.listener = listener;
	}

	@Override
	public void mouseClicked(MouseEvent e)
	{
		listener.actionPerformed();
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
