/*
 * Blue, underlined label tied to a URL. The URL is kept in the URLLabelMouseListener attached to
 * the label, and getUrl and setUrl read and write it there, so the shown text and the URL change
 * separately.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.listeners.URLLabelMouseListener;

import java.awt.Color;

import javax.swing.JLabel;

public class JLinkLabel extends JLabel {

	private static final long serialVersionUID = 1L;
	private transient URLLabelMouseListener listener;

	/**
	 * Shows the URL itself as the link text.
	 */
	public JLinkLabel(String url) {
		this(url, url);
	}

	public JLinkLabel(String text, String url) {
		setURLText(text);
		setForeground(Color.BLUE);
		listener = new URLLabelMouseListener(this, url);
		addMouseListener(listener);
	}

	public void setURLText(String text) {
		setText(createURLText(text));
	}

	private String createURLText(String text) {
		return "<html><u>" + text + "</u></html>";
	}

	public String getUrl() {
		return listener.getUrl();
	}

	public void setUrl(String url) {
		this.listener.setUrl(url);
	}

}
