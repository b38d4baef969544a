package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.ObjectList;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

/**
 * Removes the selected entries of the list, then runs the delegate actions.
 */
public class RemoveAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(RemoveAction.class);
	
	private transient ObjectList<?> list;

	/**
	 * Run in order, with the same event, after the list has changed.
	 */
	private transient List<ActionListener> delegateActions = new ArrayList<>();
	
	public RemoveAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("remove"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getRemove16x16());
	}

	/**
	 * Returns the live list: listeners added to it run on each later action.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateActions;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		list.removeSelected();
		for (ActionListener delegateAction : delegateActions) {
			delegateAction.actionPerformed(e);
		}
	}

}
