/*
 * Calls the list's putSelectedLast each time it fires; the constructor only sets the tooltip and
 * icon.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

/**
 * Moves the selected entries of the list to the last position.
 */
public class BottomAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(BottomAction.class);
	
	/**
	 * Transient: after deserialisation this field is null.
	 */
	private transient ObjectList<?> list;
	
	public BottomAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("bottom"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getBottom16x16());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// No delegate listeners run after the move, unlike the remove and sort actions.
		list.putSelectedLast();
	}

}
