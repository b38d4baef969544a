package com.tordafen.uiutils.renderers;

import com.tordafen.uiutils.jar.JarFileInfoFormatter;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the cells of a jar table as {@link JarFileInfoFormatter} formats them for their model
 * column.
 */
public class JarFileInfoTableCellRenderer extends DefaultTableCellRenderer {
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// The formatter knows the columns in model order, which a moved column no longer matches.
		setText(JarFileInfoFormatter.formatValue(value, table.convertColumnIndexToModel(column)));
		return this;
	}
}
