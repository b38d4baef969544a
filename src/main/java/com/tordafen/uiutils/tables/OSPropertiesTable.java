package com.tordafen.uiutils.tables;

import com.tordafen.commons.system.SystemProperties;

/**
 * A {@link javax.swing.JTable} for OS properties information.
 * 
 */
public class OSPropertiesTable extends SystemPropertiesTable {

	/**
	 * Default Constructor
	 */
	public OSPropertiesTable() {
		// Passes the OS properties to the base table, which builds the model and sets single-row
		// selection.
		super(SystemProperties.getOSProperties());
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
