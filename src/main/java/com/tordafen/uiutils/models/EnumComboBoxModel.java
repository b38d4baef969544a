package com.tordafen.uiutils.models;

/**
 * The model used by EnumComboBox class
 *
 * 
 * @param <E> Enum class that represent the order, that 
 * is recognized by the enum ComboBox
 */
public abstract class EnumComboBoxModel<E extends Enum<E>>
		extends AbstractComboBoxModel<E> {


	// **********************************************************
	//
	//  Fields
	//
	// **********************************************************
	protected E[] values;


	// **********************************************************
	//
	//  Constructor and abstract method
	//
	// **********************************************************
	
	/**
	 * Default Constructor
	 */
	protected EnumComboBoxModel() {
		// constructValues runs during superclass construction, before subclass field initializers.
		// It must fill values without relying on subclass fields.
		constructValues();
	}
	
	/**
	 * Should be implemented in subclass, to enlist enumeration values
	 * list
	 */
	protected abstract void constructValues();


	// **********************************************************
	//
	//  Public methods
	//
	// **********************************************************
	/**
	 * Returns the <code>Enum</code> object at <code>index</code>.
	 * @return  the Enum value at that index
	 */
	public E getEnumItemAt( int index ) {
		// Index -1, the usual no-selection index, maps to null. Any other out-of-range index
		// throws.
		return ( index != -1 ) ? values[index] : null;
	}

	/**
	 * Returns the selected <code>Enum</code>.
	 * @return  the Enum object that's selected
	 */
	public E getSelectedEnumItem() {
		return values[selectedIndex];
	}

	/**
	 * Set the selected <code>Enum</code> parameter
	 * @param selection the enum object that is to be selected
	 */
	public void setSelectedEnumItem( E selection ) {
		this.setSelectedItem( selection );
	}

	/* (non-Javadoc)
	 * @see javax.swing.ComboBoxModel#setSelectedItem(java.lang.Object)
	 */
	@Override
	public void setSelectedItem( Object anItem ) {
		// Items that are not enums, or are not in values, are ignored and leave the selection
		// unchanged. Matching is by identity, which holds for enum constants.
		if( anItem instanceof Enum<?> ) {
			for( int i=0; i<values.length; i++ ) {
				if( values[i] == anItem ) {
					selectedIndex = i;
					fireContentsChanged( this, selectedIndex, selectedIndex );
				}
			}
		}
	}

	// **********************************************************
	//
	//  Implements ComboBoxModel
	//
	// **********************************************************
	/**
	 *
	 * @return value at <code>selectedIndex</code>
	 */
	@Override
	public Object getSelectedItem() {
		return values[selectedIndex];
	}

	/**
	 * {@inheritDoc}
	 */
	public int getSize() {
		return values.length;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public E getElementAt( int index ) {
		return values[index];
	}
}
