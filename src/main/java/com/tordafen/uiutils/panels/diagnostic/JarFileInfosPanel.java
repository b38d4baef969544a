/*
 * Master-detail view of jar files: a table listing them sits above a JarFileInfoPanel, and a
 * toolbar above both holds a save-as button bound to the same table. The panel listens to the
 * table's selection model and pushes the selected entry into the details panel on each change.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.buttons.JarFileInfosSaveAsButton;
import com.tordafen.uiutils.jar.JarFileInfo;
import com.tordafen.uiutils.jar.JarFileInfos;
import com.tordafen.uiutils.jar.JarFileInfosFactory;
import com.tordafen.uiutils.tables.JarFileInfosTable;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class JarFileInfosPanel extends JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;

	private JarFileInfosTable table;

	private JarFileInfoPanel details;

	public JarFileInfosPanel() {
		// With no arguments, the table lists the jars returned by
		// JarFileInfosFactory.createFromSystem().
		this(JarFileInfosFactory.createFromSystem());
	}

	public JarFileInfosPanel(JarFileInfos infos) {
		super(new BorderLayout());

		table = new JarFileInfosTable(infos);
		// The listener is registered before the constructor selects row 0, so that first selection
		// already fills the details. JTable.setRowSelectionInterval throws
		// IllegalArgumentException on an empty table, so infos needs at least one entry.
		table.getSelectionModel().addListSelectionListener(this);

		JToolBar toolBar = new JToolBar(JToolBar.HORIZONTAL);
		toolBar.setFloatable(false);
		toolBar.add(new JarFileInfosSaveAsButton(table));
		add(toolBar, BorderLayout.NORTH);

		// 2 rows: table + details
		JPanel contentPanel = new JPanel(new GridLayout(2, 1));
		// GridLayout(2, 1) gives the table and the details equal halves of the height, each in its
		// own scroll pane.
		contentPanel.add(new JScrollPane(table));

		details = new JarFileInfoPanel();
		contentPanel.add(new JScrollPane(details));

		// table + details
		add(contentPanel, BorderLayout.CENTER);

		// Show first row
		table.setRowSelectionInterval(0, 0);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// Whatever this returns is passed on unchanged; a null result makes the details panel show
		// "-" everywhere.
		JarFileInfo value = table.getSelectedJarFileInfo();

		details.setJarFileInfo(value);
	}
}
