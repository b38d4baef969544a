package com.tordafen.uiutils.tables;

import com.tordafen.commons.system.SystemProperties;

/**
 * A table containing the JRE properties.
 * 
 */
public class JREPropertiesTable extends SystemPropertiesTable {

	/**
	 * This constructor initializes the table.
	 */
	public JREPropertiesTable() {
		// Passes the JRE properties to the base table, which builds the model and sets single-row
		// selection.
		super(SystemProperties.getJREProperties());
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
