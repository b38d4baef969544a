package com.tordafen.uiutils.models;

import javax.swing.AbstractListModel;

/**
 * Read-only {@link javax.swing.ListModel} over an array.
 *
 * @param <E> the type of the elements
 */
public class ArrayListModel<E> extends AbstractListModel<E> {
	private static final long serialVersionUID = 1L;

	/** The given array itself, not a copy. */
	private E[] elements;

	public ArrayListModel( E[] elements ) {
		this.elements = elements;
	}

	public int getSize() {
		return elements.length;
	}

	public E getElementAt( int index ) {
		return elements[index];
	}
}
