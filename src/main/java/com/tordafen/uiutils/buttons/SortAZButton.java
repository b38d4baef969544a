/*
 * A button that installs a SortAZAction for the given list as its action and exposes that action's
 * delegate listener list, so callers reach those listeners through the button.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.SortAZAction;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;

public class SortAZButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private SortAZAction delegateAction;

	/**
	 * Instantiates a new A-Z sort button.
	 * 
	 * @param list
	 *            the list
	 */
	public SortAZButton(ObjectList<?> list) {
		super();
		delegateAction = new SortAZAction(list);
		this.setAction(delegateAction);
	}
	
	/**
	 * Hands back the list returned by the SortAZAction; the field is assigned in the constructor
	 * before any call can reach it.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateAction.getDelegateActions();
	}

}
