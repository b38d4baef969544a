/*
 * Lists what the local graphics environment offers in two stacked, titled lists: font family names
 * as plain strings, and every Font object drawn by a dedicated cell renderer. The environment is
 * fetched once in the constructor, before initComponents, because both list builders read it. An
 * empty label with vertical weight at the bottom keeps the two lists at the top.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.models.FontListModel;
import com.tordafen.uiutils.models.ObjectListModel;
import com.tordafen.uiutils.renderers.FontListCellRenderer;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class FontsPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Not serialized; set in the constructor and read by both builders, so it must be assigned
	 * before initComponents runs.
	 */
	transient private GraphicsEnvironment graphicsEnvironment;
	
	public FontsPanel() {
		super();
		
		graphicsEnvironment = GraphicsEnvironment.getLocalGraphicsEnvironment();
		
		initComponents();
	}
	
	private void initComponents() {
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints con = new GridBagConstraints();
		
		con.gridx = 0;
		con.gridy = 0;
		con.weightx = 1.0d;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.anchor = GridBagConstraints.NORTHWEST;
		con.insets = new Insets(5, 5, 5, 5);
		this.add(createFontFamiliesPanel(), con);
		
		// Same constraints one row lower; the families list stays above the full font list.
		con.gridy++;
		this.add(createFontsPanel(), con);
		
		con.gridy++;
		// Only this filler gets vertical weight, so the two lists keep their preferred heights and
		// extra space collects at the bottom.
		con.weighty = 1.0d;
		this.add(new JLabel(), con);
	}
	
	private JPanel createFontFamiliesPanel() {
		final JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Familles de polices disponibles")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		
		con.gridx = 0;
		con.gridy = 0;
		con.weightx = 1.0d;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.anchor = GridBagConstraints.NORTHWEST;
		con.insets = new Insets(5, 5, 5, 5);
		
		// Family names come back localized for the default locale.
		final String[] fontFamilies = graphicsEnvironment.getAvailableFontFamilyNames();
		final ObjectListModel<String> model = new ObjectListModel<>();
		model.setObjects(fontFamilies);
		final JList<String> list = new JList<>(model);
		list.setAutoscrolls(true);
		// With horizontal fill only, the scroll pane keeps the list's preferred viewport height,
		// about eight rows by JList's default visible row count, and scrolls the rest.
		panel.add(new JScrollPane(list), con);
		
		return panel;
	}
	
	private JPanel createFontsPanel() {
		final JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Polices disponibles")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		
		con.gridx = 0;
		con.gridy = 0;
		con.weightx = 1.0d;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.anchor = GridBagConstraints.NORTHWEST;
		con.insets = new Insets(5, 5, 5, 5);
		
		// getAllFonts returns one-point instances of every font face, so how large each entry
		// looks depends on the renderer.
		Font[] fonts = graphicsEnvironment.getAllFonts();
		FontListModel model = new FontListModel(fonts);
		JList<Font> list = new JList<>(model);
		list.setAutoscrolls(true);
		list.setCellRenderer(new FontListCellRenderer());
		panel.add(new JScrollPane(list), con);
		
		return panel;
	}
}
