/*
 * Shows the given system properties as a table under a toolbar of copy and save-as buttons, with a
 * read-only text area below the table for the selected row's value. The panel listens to the
 * table's selection model. Each selection change runs valueChanged, which copies the selected
 * row's value into the area.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.uiutils.buttons.SystemPropertiesCopyButton;
import com.tordafen.uiutils.buttons.SystemPropertiesSaveAsButton;
import com.tordafen.uiutils.tables.SystemPropertiesTable;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Objects;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class SystemPropertiesPanel extends JPanel implements ListSelectionListener {
	
	private static final long serialVersionUID = 1L;
	
	private SystemPropertiesTable table;
	
	private JTextArea text;
	
	
	public SystemPropertiesPanel(SystemProperties properties) {
			
		super(new BorderLayout());
				
		JToolBar toolBar = new JToolBar(SwingConstants.HORIZONTAL);
		toolBar.setFloatable(false);
		toolBar.add(new SystemPropertiesCopyButton(properties));
		toolBar.add(new SystemPropertiesSaveAsButton(properties));
		this.add(toolBar, BorderLayout.NORTH);
		
		// Two rows and one column split the centre into equal halves: the table on top and the
		// value area below.
		JPanel contentPanel = new JPanel(new GridLayout(2, 1));
		
		this.table = new SystemPropertiesTable(properties);
		// Registering here is what makes valueChanged run when the selection changes. Without it
		// the text area stays empty.
		this.table.getSelectionModel().addListSelectionListener(this);
		contentPanel.add(new JScrollPane(this.table));
		
		this.text = new JTextArea();
		this.text.setAutoscrolls(true);
		// The area is only a viewer. valueChanged makes it editable just around the caret move and
		// then read-only again.
		this.text.setEditable(false);
		contentPanel.add(new JScrollPane(this.text));
		
		this.add(contentPanel, BorderLayout.CENTER);
		
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		
		// Reads column 1 of the model for the selected row. No selected row, or no value, empties
		// the area.
		int row = this.table.getSelectedRow();
		Object value = row == -1 ? null : this.table.getModel().getValueAt(row, 1);
		
		this.text.setText(Objects.toString(value, ""));
		this.text.setEditable(true);
		// Putting the caret at position 0 keeps the start of a long value in view rather than
		// wherever the caret last was.
		this.text.setCaretPosition(0);
		this.text.setEditable(false);
	}

}
