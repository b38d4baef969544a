/*
 * A button built around an ErrorDetailsAction that receives this button; the throwable getter and
 * setter forward to that action, which holds the value.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.ErrorDetailsAction;

import javax.swing.JButton;

public class ErrorDetailsButton extends JButton {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private ErrorDetailsAction action;

	/**
	 * Instantiates a new error details button.
	 */
	public ErrorDetailsButton() {
		super();
		
		// Assigned before setAction and kept in a field, because getThrowable and setThrowable
		// both dereference it.
		action = new ErrorDetailsAction(this);
		
        setAction(action);

	}

	public Throwable getThrowable() {
		return this.action.getThrowable();
	}

	public void setThrowable(Throwable throwable) {
		this.action.setThrowable(throwable);
	}

}
