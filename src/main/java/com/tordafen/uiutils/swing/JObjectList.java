/*
 * JList that edits its items through the ObjectListModel it was built with. Each operation reads
 * the selected index, passes it to the model, selects the index the model returns, and calls
 * updateUI to repaint. Because the list and this class hold the same model instance, changes made
 * through it show in the list.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.models.ObjectListModel;

import java.util.Collection;
import java.util.List;

import javax.swing.JList;

public class JObjectList<T extends Comparable<T>> extends JList<T> implements ObjectList<T> {

	private static final long serialVersionUID = 1L;
	private ObjectListModel<T> objectModel;

	public JObjectList(ObjectListModel<T> objectModel) {
		super(objectModel);
		this.objectModel = objectModel;
	}

	@Override
	public T getSelectedObject() {
		// With nothing selected the index is -1, and it goes to getObjectAt unchanged.
		int index = getSelectedIndex();
		return objectModel.getObjectAt(index);
	}

	@Override
	public void setObjects(T[] newObjects) {
		objectModel.setObjects(newObjects);
		updateUI();
	}

	@Override
	public void setObjects(Collection<T> newObjects) {
		objectModel.setObjects(newObjects);
		updateUI();
	}

	@Override
	public List<T> getObjects() {
		return objectModel.getObjects();
	}

	@Override
	public int add(T object) {
		// The model decides where the object goes; the returned index is selected so the new item
		// is highlighted.
		int index = objectModel.add(object);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	@Override
	public int removeSelected() {
		int index = getSelectedIndex();
		// The model returns the index to select after the removal, which replaces the old one.
		index = objectModel.remove(index);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	@Override
	public int putSelectedFirst() {
		int index = getSelectedIndex();
		index = objectModel.highest(index);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	@Override
	public int upSelected() {
		int index = getSelectedIndex();
		index = objectModel.upItem(index);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	@Override
	public void sortAZ() {
		// Sorting moves items, so the selection resets to the first one; selectFirst does nothing
		// on an empty list.
		objectModel.sortAZ();

		selectFirst();
	}

	@Override
	public void sortZA() {
		objectModel.sortZA();
		selectFirst();
	}

	@Override
	public int downSelected() {
		int index = getSelectedIndex();
		index = objectModel.downItem(index);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	@Override
	public int putSelectedLast() {
		int index = getSelectedIndex();
		index = objectModel.lowest(index);
		setSelectedIndex(index);
		updateUI();
		return index;
	}

	public void selectIfNoSelection() {
		int index = getSelectedIndex();
		// -1 is the JList value for no selection.
		if (index == -1) {
			selectFirst();
		}
	}

	public void selectFirst() {
		int index = 0;
		if (index < objectModel.getSize()) {
			setSelectedIndex(index);
			updateUI();
		}
	}

	public void selectLast() {
		// With an empty model this gives -1, so nothing is selected.
		int index = objectModel.getSize() - 1;
		if (index >= 0 && index < objectModel.getSize()) {
			setSelectedIndex(index);
			updateUI();
		}
	}
}
