package com.tordafen.uiutils.tables;

import com.tordafen.uiutils.jar.JarFileInfo;
import com.tordafen.uiutils.jar.JarFileInfos;
import com.tordafen.uiutils.jar.JarFileInfosFactory;
import com.tordafen.uiutils.models.JarFileInfosTableModel;
import com.tordafen.uiutils.renderers.JarFileInfoTableCellRenderer;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * Defines a table listing {@link JarFileInfo}'s of {@link JarFileInfos}'s.
 * 
 * @see com.tordafen.uiutils.models.JarFileInfosTableModel
 */
public class JarFileInfosTable extends JTable {

	/**
	 * Creates a table from the JarFileInfos found in the currently running System.
	 * 
	 * @see JarFileInfosFactory#createFromSystem()
	 */
	public JarFileInfosTable() {
		// Reads the jar information of the running system once, when the table is built.
		this(JarFileInfosFactory.createFromSystem());
	}

	/**
	 * Creates a table listing the given JarFileInfos.
	 * 
	 * @param jarFileInfos The JarFileInfos.
	 */
	public JarFileInfosTable(JarFileInfos jarFileInfos) {
		super();
		// The model must be set before the column loop below, because the columns are built from
		// it.
		setModel(new JarFileInfosTableModel(jarFileInfos));
		// With auto resize off, the 150 pixel widths set below are kept and the table can grow
		// wider than its view.
		setAutoResizeMode(AUTO_RESIZE_OFF);
		getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// One renderer instance is shared by every column.
		TableCellRenderer renderer = new JarFileInfoTableCellRenderer();
		for (int i = 0, len = getColumnCount(); i < len; ++i) {
			TableColumn column = getColumnModel().getColumn(i);
			column.setCellRenderer(renderer);
			column.setPreferredWidth(150);
		}
	}

	/**
	 * Returns the selected {@link com.tordafen.uiutils.jar.JarFileInfo} if one is selected,
	 * otherwise <code>null</code>.
	 * 
	 * @return a {@link com.tordafen.uiutils.jar.JarFileInfo} or <code>null</code>
	 */
	public JarFileInfo getSelectedJarFileInfo() {
		JarFileInfo info = null;

		TableModel model = getModel();
		// If another model has been set since construction, this returns null.
		if (model instanceof JarFileInfosTableModel) {
			JarFileInfosTableModel jarFileInfosTableModel = (JarFileInfosTableModel)model;
			// getSelectedRow gives -1 when no row is selected, and what comes back for that index
			// is left to the model. No row sorter is set here, so the view row is used as the
			// model row.
			info = jarFileInfosTableModel.getJarFileInfoAt(getSelectedRow());
		}

		return info;
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
