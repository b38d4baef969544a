/*
 * Moves the selection of an ObjectList up once each time it is triggered. It sets only a tooltip
 * and an icon, with no name or accelerator.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

public class UpAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(UpAction.class);
	
	/**
	 * Transient, so it is not written when the action is serialized.
	 */
	private transient ObjectList<?> list;
	
	public UpAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("up"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getUp16x16());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// One call per event; what happens at the top of the list or with no selection is decided
		// by upSelected.
		list.upSelected();
	}

}
