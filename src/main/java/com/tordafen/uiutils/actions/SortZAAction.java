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
 * Sorts the list from Z to A, then runs the delegate actions.
 */
public class SortZAAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(SortZAAction.class);
	
	private transient ObjectList<?> list;

	/**
	 * Run in order, with the same event, after the list has changed.
	 */
	private transient List<ActionListener> delegateActions = new ArrayList<>();
	
	public SortZAAction(ObjectList<?> list) {
		this.list = list;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("sort.za"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getZAOrder16x16());
	}

	/**
	 * Returns the live list: listeners added to it run on each later action.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateActions;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		list.sortZA();
		for (ActionListener delegateAction : delegateActions) {
			delegateAction.actionPerformed(e);
		}
	}

}
