package com.tordafen.uiutils.models;

/**
 * This class describes the properties of a Table Column
 * 
 * 
 */

public class TableColumnDescriptor {
	private String bundleKey;
	private Class<?> objectClass;

	/**
	 * Pairs a bundle key for the header text with the class JTable uses to choose renderers.
	 */
	public TableColumnDescriptor( String bundleKey, Class<?> objectClass ) {
		this.bundleKey = bundleKey;
		this.objectClass = objectClass;
	}

	public String getBundleKey() {
		return bundleKey;
	}

	public Class<?> getObjectClass() {
		return objectClass;
	}
}
