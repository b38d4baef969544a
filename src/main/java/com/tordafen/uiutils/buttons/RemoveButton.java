/*
 * A button that installs a RemoveAction for the given list as its action and exposes that action's
 * delegate listener list, so callers reach those listeners through the button.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.RemoveAction;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;

public class RemoveButton extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private RemoveAction delegateAction;

	/**
	 * Instantiates a new remove button.
	 * 
	 * @param list
	 *            the list
	 */
	public RemoveButton(ObjectList<?> list) {
		super();
		delegateAction = new RemoveAction(list);
		this.setAction(delegateAction);
	}
	
	/**
	 * Hands back the list returned by the RemoveAction; the field is assigned in the constructor
	 * before any call can reach it.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateAction.getDelegateActions();
	}

}
