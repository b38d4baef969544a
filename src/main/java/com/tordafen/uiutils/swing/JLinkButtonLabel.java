/*
 * Label shown as a link, blue and underlined through HTML, that acts like a button: an
 * ActionMouseListener gets this label and a BasicActionListeners holder, and callers add their
 * actions to that holder through the getter.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.listeners.ActionMouseListener;
import com.tordafen.uiutils.listeners.BasicActionListeners;

import java.awt.Color;

import javax.swing.JLabel;

public class JLinkButtonLabel extends JLabel {

	private static final long serialVersionUID = 1L;
	private BasicActionListeners basicActionListeners;

	public JLinkButtonLabel(String text) {
		setURLText(text);
		setForeground(Color.BLUE);
		this.basicActionListeners = new BasicActionListeners();
		addMouseListener(new ActionMouseListener(this, basicActionListeners));
	}

	public BasicActionListeners getBasicActionListeners() {
		return basicActionListeners;
	}

	public void setURLText(String text) {
		setText(createURLText(text));
	}

	/**
	 * Puts the text inside <html><u>…</u></html> as is, so any HTML in the text is rendered too.
	 */
	private String createURLText(String text) {
		return "<html><u>" + text + "</u></html>";
	}

}
