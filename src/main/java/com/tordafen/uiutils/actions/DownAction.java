/*
 * Passes each firing to the list's downSelected; the constructor only sets the tooltip and icon
 * from the bundle and resources.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

/**
 * Moves the selected entries of the list down.
 */
public class DownAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(DownAction.class);
	
	private transient ObjectList<?> list;
	
	public DownAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("down"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getDown16x16());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The move is left wholly to the list, and no delegate listeners run afterwards.
		list.downSelected();
	}

}
