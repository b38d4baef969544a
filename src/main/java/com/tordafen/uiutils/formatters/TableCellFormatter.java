package com.tordafen.uiutils.formatters;

/** Formats objects based on the column */
public interface TableCellFormatter {

	/**
	 * Format a value.
	 * 
	 * @param value
	 *            to be formatted - may be null
	 * @param column
	 *            formatting is based on
	 * @return formatted string of the value
	 */
	public String format(Object value, int column);
}
