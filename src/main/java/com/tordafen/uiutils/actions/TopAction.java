/*
 * Moves the selection of an ObjectList to the first position when triggered. It sets only a
 * tooltip and an icon, with no name or accelerator.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

public class TopAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(TopAction.class);
	
	/**
	 * Transient, so it is not written when the action is serialized.
	 */
	private transient ObjectList<?> list;
	
	public TopAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("top"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getTop16x16());
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Behaviour with an empty or multiple selection is decided by ObjectList.putSelectedFirst.
		list.putSelectedFirst();
	}

}
