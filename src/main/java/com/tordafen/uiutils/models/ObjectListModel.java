package com.tordafen.uiutils.models;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractListModel;

/**
 * This class implements a model for a JList
 *
 *
 * @param <T> the type of the objects that the model will hold should
 *            implement the {@link Comparable} interface
 * 
 */
public class ObjectListModel<T extends Comparable<T>>
		extends AbstractListModel<T> {
	private static final long serialVersionUID = 1L;


	// **********************************************************
	//
	//  Fields
	//
	// **********************************************************

	/** A list to hold the objects */
	private transient List<T> objects;

	
	// **********************************************************
	//
	//  Constructors
	//
	// **********************************************************
	
	/**
	 * Default constructor
	 */
	public ObjectListModel() {
		this( new ArrayList<T>() );
	}

	/**
	 * Constructor that receives a list
	 * @param objects the objects
	 */
	public ObjectListModel( List<T> objects ) {
		// The given list is used as is, not copied, so changes made through this model appear in
		// the caller's list and the reverse.
		this.objects = objects;
	}


	// **********************************************************
	// 
	//  Overrides
	//
	// **********************************************************
	
	/* (non-Javadoc)
	 * @see javax.swing.ListModel#getSize()
	 */
	public int getSize() {
		return objects.size();
	}

	/* (non-Javadoc)
	 * @see javax.swing.ListModel#getElementAt(int)
	 */
	public T getElementAt( int index ) {
		return objects.get( index );
	}

	// **********************************************************
	// 
	//  Public methods
	//
	// **********************************************************
	
	/**
	 * Returns the object at the specified index
	 * @param index the index of the object
	 * @return the object
	 */
	public T getObjectAt( int index ) {
		T object = null;
		// Out-of-range indexes return null here instead of throwing as getElementAt does.
		if ( index >= 0 && index < objects.size() ) {
			object = objects.get( index );
		}

		return object;
	}

	/**
	 * Sets the list of objects
	 * If param newObjects is null, the model cleans the objects list
	 * @param newObjects the objects
	 */
	public void setObjects( T[] newObjects ) {
		int oldSize = objects.size();
		// Clears the existing list in place, so a null array leaves the model empty.
		objects.clear();

		if ( newObjects != null ) {
			objects.addAll( Arrays.asList(newObjects) );
		}
		fireObjectsReplaced( oldSize );
	}

	/**
	 * Sets the list of objects
	 * @param newObjects the objects
	 */
	public void setObjects(Collection<T> newObjects) {
		int oldSize = objects.size();
		// The current list is emptied first, so the new objects replace rather than extend it.
		objects.clear();
		for ( T newObject : newObjects ) {
			objects.add( newObject );
		}
		fireObjectsReplaced( oldSize );
	}

	/**
	 * Gets the list of objects
	 * @return the objects
	 */
	public List<T> getObjects() {
		// The view is read-only but follows later changes to the model's list.
		return Collections.unmodifiableList( objects );
	}

	/**
	 * Adds an object to the model
	 * @param object the object
	 * @return the index of the object
	 */
	public int add( T object ) {
		objects.add(object);
		fireIntervalAdded( this, objects.size()-1, objects.size()-1 );
		// The new object always goes last, so its index is the size minus one.
		return objects.size()-1;
	}

	/**
	 * Adds an object to the model in the specified position
	 * @param object the object
	 * @param index the desired index
	 * @return the index of the object
	 */
	public int add( T object, int index ) {
		objects.add( index, object );
		fireIntervalAdded( this, index, index );
		return index;
	}

	/**
	 * Removes an object from the model
	 * @param object the object
	 * @return the index the current selected object should be after deletion
	 */
	public int remove( T object ) {
		int index = objects.indexOf( object );
		// An absent object returns -1 and nothing is removed.
		if ( index != -1 ) {
			index = remove( index );
		}

		return index;
	}

	/**
	 * Removes an object from the model
	 * If the currently selected object has been deleted, the new
	 * selected object should be the previous one
	 * @param index the index of the object
	 * @return the index of the current selected item after removal
	 */
	public int remove( int index ) {
		// sanity check
		if ( index >= 0 && index < objects.size() ) {
			objects.remove( index );
			fireIntervalRemoved( this, index, index );
		}

		// Calculate the new index of the selected item
		int newIndex = index-1;
		// Clamps index-1 to 0 even when nothing was removed: index 3 gives 2, and index 0 gives 0.
		if(newIndex < 0)
			newIndex = 0;
		return newIndex;
	}

	/**
	 * Sorts objects AZ
	 */
	public void sortAZ() {
		// Uses natural ordering, so a null element makes the sort throw NullPointerException.
		Collections.<T>sort( objects );
	}

	/**
	 * Sorts objects ZA
	 */
	public void sortZA() {
		// Sorts ascending and then reverses, so equal elements end up in reversed order.
		Collections.<T>sort(objects);
		Collections.<T>reverse(objects);
	}

	/**
	 * Moves an item upwards in the object list
	 * @param index the index of the object
	 * @return the new index. It should be equal to <code>index-1</code>
	 */
	public int upItem( int index ) {
		// Index 0 or below moves nothing and returns 0.
		if ( index > 0 ) {
			switchItems( index, index-1 );
			return index -1;
		}
		return 0;
	}

	/**
	 * Moves an item downwards in the object list
	 * @param index the index of the object
	 * @return the new index. It should be equal to <code>index+1</code>
	 */
	public int downItem( int index ) {
		// The last index, or a negative one, moves nothing and returns the index unchanged.
		if ( index < objects.size()-1 && index >= 0) {
			switchItems( index, index+1 );
			return index +1;
		}
		return index;
	}

	// **********************************************************
	// 
	//  private helper methods
	//
	// **********************************************************
	/**
	 * Tells the views that all the objects were replaced
	 * @param oldSize the number of objects before
	 */
	private void fireObjectsReplaced( int oldSize ) {
		if ( oldSize > 0 ) {
			fireIntervalRemoved( this, 0, oldSize-1 );
		}
		if ( !objects.isEmpty() ) {
			fireIntervalAdded( this, 0, objects.size()-1 );
		}
	}

	/**
	 * Swaps the positions of two objects in the object list
	 * @param index1 the first index
	 * @param index2 the second index
	 */
	private void switchItems( int index1, int index2 ) {
		T temp = objects.get( index1 );
		objects.set( index1, objects.get(index2) );
		objects.set( index2, temp );
	}

	/**
	 * Moves this item to the top of the item list
	 * @param index the index of the object
	 * @return the new index
	 */
	public int highest( int index ) {
		// Index 0 or below moves nothing, and the result is 0 either way.
		if ( index > 0 ) {
			T temp = objects.remove( index );
			objects.add( 0, temp );
		}

		return 0;
	}

	/**
	 * Moves this item to the bottom of the item list
	 * @param index the index of the object
	 * @return the new index
	 */
	public int lowest( int index ) {
		// Out-of-range indexes move nothing. The result is always the last index, which is -1 for
		// an empty list.
		if ( index < objects.size() && index >= 0 ) {
			T temp = objects.remove( index );
			fireIntervalRemoved( this, index, index );
			add( temp );
		}

		return objects.size()-1;
	}
}
