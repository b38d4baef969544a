package com.tordafen.uiutils.swing;

import java.util.Collection;
import java.util.List;

/**
 * A List implementation for working with Objects with ordering by index
 */
public interface ObjectList<T extends Comparable<T>> {

	T getSelectedObject();

	void setObjects(T[] newObjects);

	void setObjects(Collection<T> newObjects);

	List<T> getObjects();

	/**
	 * JObjectList returns the index it selects after the change from each int-returning method.
	 */
	int add(T object);

	int removeSelected();

	int putSelectedFirst();

	int upSelected();

	void sortAZ();

	void sortZA();

	int downSelected();

	int putSelectedLast();
}
