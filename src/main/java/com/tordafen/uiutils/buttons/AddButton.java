/*
 * A button that installs an AddAction built from the given list and object provider as its action,
 * then exposes that action's delegate listener list so callers can reach those listeners through
 * the button.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.AddAction;
import com.tordafen.uiutils.actions.ObjectProvider;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;

public class AddButton<T extends Comparable<T>> extends JButton {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	private AddAction<T> delegateAction;
	
	public AddButton(ObjectList<T> boxItemsList, ObjectProvider<T> objectProvider) {
		super();
		delegateAction = new AddAction<T>(boxItemsList, objectProvider);
		this.setAction(delegateAction);
	}
	
	/**
	 * Returns whatever list the AddAction gives back; the field is assigned in the constructor, so
	 * it is set by the time this is called.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateAction.getDelegateActions();
	}
	
}
