package com.tordafen.uiutils.models;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;

/**
 * Base of the combo box models keeping their selection as an index.
 *
 * @param <E> the type of the elements
 */
public abstract class AbstractComboBoxModel<E> extends AbstractListModel<E>
		implements ComboBoxModel<E> {
	private static final long serialVersionUID = 1L;

	/** Index of the selected element, the first one until another is selected. */
	protected int selectedIndex = 0;
}
