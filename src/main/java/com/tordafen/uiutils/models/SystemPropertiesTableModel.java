/*
 * Read-only two-column table model that shows a SystemProperties collection, one row per property
 * with its key and its value. Headers are resolved from a resource bundle through each
 * TableColumnDescriptor, and rows are read from the collection on each call.
 */
package com.tordafen.uiutils.models;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.commons.system.SystemProperty;
import com.tordafen.commons.utils.BundleHelper;

import java.util.ResourceBundle;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 *
 * The model to manipulate the instances of {@link SystemProperties}
 */
public class SystemPropertiesTableModel implements TableModel {

	// **********************************************************
	//
	// Static Fields
	// Bundle
	//
	// **********************************************************
	private static final ResourceBundle bundle = BundleHelper
			.getBundle( SystemPropertiesTableModel.class );

	// **********************************************************
	//
	// Static Fields
	// Table column descriptors
	//
	// **********************************************************
	private static final TableColumnDescriptor[] COLUMNS;
	static {
		// Column 0 holds the key and column 1 the value; getValueAt relies on this order.
		COLUMNS = new TableColumnDescriptor[2];

		COLUMNS[0] = new TableColumnDescriptor( "system.info.key",
				String.class );
		COLUMNS[1] = new TableColumnDescriptor( "system.info.value",
				String.class );
	}

	// **********************************************************
	//
	// Fields
	//
	// **********************************************************
	private SystemProperties systemProperties;

	// **********************************************************
	//
	// Constructor
	//
	// **********************************************************
	public SystemPropertiesTableModel( SystemProperties systemProperties ) {
		// The collection is kept by reference, not copied, so the row count and the cells reflect
		// whatever it holds when the table asks.
		this.systemProperties = systemProperties;
	}

	// **********************************************************
	//
	// TableModel implementation
	//
	// **********************************************************
	public int getRowCount() {
		return systemProperties.size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public Object getValueAt( int rowIndex, int columnIndex ) {
		String value = null;
		SystemProperty property = systemProperties.get( rowIndex );

		// Any column other than 0 returns the value, so an index of 1 and an out-of-range 5 give
		// the same result.
		if ( columnIndex == 0 ) {
			value = property.getKey();
		} else {
			value = property.getValue();
		}

		return value;
	}

	public String getColumnName( int columnIndex ) {
		TableColumnDescriptor descriptor = COLUMNS[ columnIndex ];

		// getString throws MissingResourceException if the bundle has no entry for the key.
		return bundle.getString( descriptor.getBundleKey() );
	}

	public Class<?> getColumnClass( int columnIndex ) {
		TableColumnDescriptor descriptor = COLUMNS[ columnIndex ];

		return descriptor.getObjectClass();
	}

	public boolean isCellEditable( int rowIndex, int columnIndex ) {
		return false;
	}

	public void setValueAt( Object aValue, int rowIndex, int columnIndex ) {
	}

	/**
	 * Listeners are not stored, so changes to the collection fire no events and a view learns of
	 * them only when it next reads the model.
	 */
	public void addTableModelListener( TableModelListener l ) {
	}

	public void removeTableModelListener( TableModelListener l ) {
	}
}
