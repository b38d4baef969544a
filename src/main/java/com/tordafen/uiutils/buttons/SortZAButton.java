/*
 * A button that installs a SortZAAction for the given list as its action and exposes that action's
 * delegate listener list, so callers reach those listeners through the button.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.SortZAAction;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;

public class SortZAButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private SortZAAction delegateAction;

	/**
	 * Instantiates a new Z-A sort button.
	 * 
	 * @param list
	 *            the list
	 */
	public SortZAButton(ObjectList<?> list) {
		super();
		delegateAction = new SortZAAction(list);
		this.setAction(delegateAction);
	}
	
	/**
	 * Hands back the list returned by the SortZAAction; the field is assigned in the constructor
	 * before any call can reach it.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateAction.getDelegateActions();
	}

}
