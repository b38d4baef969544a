package com.tordafen.uiutils.swing;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document refusing an insert that would make its text longer than a limit.
 */
public class FieldLimit extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private int limit;

	public FieldLimit(int limit) {
		super();
		this.limit = limit;
	}

	/**
	 * An insert passing the limit is dropped whole, not cut to fit.
	 */
	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str != null && getLength() + str.length() <= limit) {
			super.insertString(offset, str, attr);
		}
	}
}
