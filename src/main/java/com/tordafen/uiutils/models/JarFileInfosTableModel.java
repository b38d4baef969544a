/*
 * Read-only table model with one row per jar entry and eight columns: the file, its length and six
 * manifest specification and implementation fields. Column headers come from a resource bundle
 * through each TableColumnDescriptor key. Cell values are read on demand from the row's
 * JarFileInfo in getValueAt.
 */
package com.tordafen.uiutils.models;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.jar.JarFileInfo;
import com.tordafen.uiutils.jar.JarFileInfoList;
import com.tordafen.uiutils.jar.JarFileInfos;

import java.io.File;
import java.util.ResourceBundle;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 *
 * The model to manipulate the instances of {@link JarFileInfos}
 */
public class JarFileInfosTableModel implements TableModel {

	// **********************************************************
	//
	// Static Fields
	// Bundle
	//
	// **********************************************************
	private static final ResourceBundle bundle = BundleHelper
			.getBundle( JarFileInfosTableModel.class );

	// **********************************************************
	//
	// Static Fields
	// Table column descriptors
	//
	// **********************************************************
	private static final TableColumnDescriptor[] COLUMNS;
	static {
		// Array positions are the column indexes, so their order must match the cases in
		// getValueAt, and each declared class must match the value returned there.
		COLUMNS = new TableColumnDescriptor[8];

		COLUMNS[0] = new TableColumnDescriptor( "jar.file",
				File.class );
		COLUMNS[1] = new TableColumnDescriptor( "jar.file.length",
				Long.class );
		COLUMNS[2] = new TableColumnDescriptor( "manifest.specification.title",
				String.class );
		COLUMNS[3] = new TableColumnDescriptor( "manifest.specification.vendor",
				String.class );
		COLUMNS[4] = new TableColumnDescriptor( "manifest.specification.version",
				String.class );
		COLUMNS[5] = new TableColumnDescriptor( "manifest.implementation.title",
				String.class );
		COLUMNS[6] = new TableColumnDescriptor( "manifest.implementation.vendor",
				String.class );
		COLUMNS[7] = new TableColumnDescriptor( "manifest.implementation.version",
				String.class );
	}

	// **********************************************************
	//
	// Fields
	//
	// **********************************************************
	private JarFileInfoList jarFileInfos;

	// **********************************************************
	//
	// Constructor
	//
	// **********************************************************
	public JarFileInfosTableModel( JarFileInfos jarFileInfos ) {
		// Rows are read from this model's own list, filled once here from the given infos; nothing
		// in this class adds or removes rows later.
		this.jarFileInfos = new JarFileInfoList();
		this.jarFileInfos.addAll( jarFileInfos );
	}

	// **********************************************************
	//
	// Pubic methods
	//
	// **********************************************************
	public JarFileInfo getJarFileInfoAt( int index ) {
		return jarFileInfos.get( index );
	}

	// **********************************************************
	//
	// TableModel implementation
	//
	// **********************************************************
	public int getRowCount() {
		return jarFileInfos.size();
	}

	public int getColumnCount() {
		return COLUMNS.length;
	}

	public String getColumnName( int columnIndex ) {
		TableColumnDescriptor descriptor = COLUMNS[ columnIndex ];

		// ResourceBundle.getString throws MissingResourceException if the bundle lacks the key,
		// and an index outside 0 to 7 throws ArrayIndexOutOfBoundsException.
		return bundle.getString( descriptor.getBundleKey() );
	}

	public Class<?> getColumnClass( int columnIndex ) {
		TableColumnDescriptor descriptor = COLUMNS[ columnIndex ];

		return descriptor.getObjectClass();
	}

	public boolean isCellEditable( int rowIndex, int columnIndex ) {
		return false;
	}

	public Object getValueAt( int rowIndex, int columnIndex ) {
		JarFileInfo info = jarFileInfos.get( rowIndex );
		Object value = null;
		// A column index with no case, such as 8, leaves value null instead of throwing.
		switch ( columnIndex ) {
		case 0:
			value = info.getFile();
			break;
		case 1:
			value = info.getFileLength();
			break;
		case 2:
			// Columns 2 to 4 read the specification section and columns 5 to 7 the implementation
			// section, each in the order title, vendor, version.
			value = info.getSpecification().getTitle();
			break;
		case 3:
			value = info.getSpecification().getVendor();
			break;
		case 4:
			value = info.getSpecification().getVersion();
			break;
		case 5:
			value = info.getImplementation().getTitle();
			break;
		case 6:
			value = info.getImplementation().getVendor();
			break;
		case 7:
			value = info.getImplementation().getVersion();
			break;
		}

		return value;
	}

	/**
	 * Edits are ignored; isCellEditable returns false for every cell, so tables do not offer
	 * editing.
	 */
	public void setValueAt( Object aValue, int rowIndex, int columnIndex ) {
	}

	/**
	 * No listener is kept and no TableModelEvent is ever fired, so a view sees only what it reads
	 * when it queries the model.
	 */
	public void addTableModelListener( TableModelListener l ) {
	}

	public void removeTableModelListener( TableModelListener l ) {
	}
}
