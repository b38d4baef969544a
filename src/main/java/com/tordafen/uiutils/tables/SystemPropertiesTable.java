package com.tordafen.uiutils.tables;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.uiutils.models.SystemPropertiesTableModel;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * A table containing the system properties.
 * 
 */
public class SystemPropertiesTable extends JTable {

	/**
	 * This constructor initializes the table.
	 */
	public SystemPropertiesTable(SystemProperties systemProperties) {
		super();
		// This replaces the empty default model that JTable makes in super().
		setModel(new SystemPropertiesTableModel(systemProperties));
		// Single selection allows at most one property row to be selected at a time.
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
