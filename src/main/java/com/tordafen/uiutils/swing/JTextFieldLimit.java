/*
 * Text field whose document is a FieldLimit built with the same limit that also sets its column
 * count.
 */
package com.tordafen.uiutils.swing;

import javax.swing.JTextField;

public class JTextFieldLimit extends JTextField {

	private static final long serialVersionUID = 1L;

	public JTextFieldLimit(int limit) {
		super(limit);
		setDocument(new FieldLimit(limit));
	}
}
