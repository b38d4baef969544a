/*
 * Press-and-hold reveal for a password field: while the mouse button is held on the label the
 * field shows its characters, and releasing hides them again. The label's eye icon mirrors that
 * state, and its cursor becomes a hand while hovered.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPasswordField;

/**
 * Listener responsible for making {@link JPasswordField} readable via selecting the associated
 * {@link JLabel}
 */
public class PasswordRevealerMouseListener extends MouseAdapter
{
	private JPasswordField passwordField;
	private JLabel label;
	private char echoChar;

	public PasswordRevealerMouseListener(JPasswordField passwordField, JLabel label)
	{
		this.passwordField = passwordField;
		this.label = label;
		this.label.setIcon(UIUtilsResources.getEyeSlash16x16());
		// The field's echo character is captured once, so release restores that character rather
		// than a fixed mask.
		this.echoChar = passwordField.getEchoChar();
	}

	@Override
	public void mousePressed(MouseEvent e)
	{
		// An echo character of zero makes JPasswordField show the text as typed.
		passwordField.setEchoChar((char) 0);
		label.setIcon(UIUtilsResources.getEye16x16());
	}

	@Override
	public void mouseReleased(MouseEvent e)
	{
		// Swing sends the release to the component that got the press, so dragging off the label
		// before releasing still hides the text.
		passwordField.setEchoChar(echoChar);
		label.setIcon(UIUtilsResources.getEyeSlash16x16());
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
