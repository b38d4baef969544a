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
 * Adds the provider's value to the list when the provider accepts it, then runs the delegate
 * actions.
 */
public class AddAction<T extends Comparable<T>> extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(AddAction.class);
	
	private transient ObjectList<T> list;

	private transient ObjectProvider<T> objectProvider;

	/**
	 * Run in order, with the same event, after a value has been added.
	 */
	private transient List<ActionListener> delegateActions = new ArrayList<>();
	
	public AddAction(ObjectList<T> list, ObjectProvider<T> objectProvider) {
		this.list = list;
		this.objectProvider = objectProvider;
		putValue(AbstractAction.SHORT_DESCRIPTION, bundle.getString("add"));
		putValue(AbstractAction.SMALL_ICON, UIUtilsResources.getAdd16x16());
	}

	/**
	 * Returns the live list: listeners added to it run on each later action.
	 */
	public List<ActionListener> getDelegateActions() {
		return delegateActions;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		T value = objectProvider.createValue();
		// A refused value changes nothing, so the delegates are not run either.
		if (objectProvider.isValid(value)) {
			list.add(value);
			for (ActionListener delegateAction : delegateActions) {
				delegateAction.actionPerformed(e);
			}
		}
	}

}
