/*
 * Shows three titled, scrollable string lists (file suffixes, format names and MIME types) stacked
 * vertically with a weighted empty label below. The static factories fill them from ImageIO's
 * registered readers or writers respectively, while the public constructor accepts any three
 * arrays. Each array goes through createListPanel, which wraps it in an ArrayListModel and renders
 * entries with ObjectListCellRenderer.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.models.ArrayListModel;
import com.tordafen.uiutils.renderers.ObjectListCellRenderer;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.imageio.ImageIO;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Panneau affichant les capacités des entrées/sorties d'images.
 */
public class ImageCapabilitiesPanel extends JPanel {

	/**
	 * This shared zero-length array is substituted for a null argument, so the list model is never
	 * given null and the list simply shows empty.
	 */
	private static final String[] EMPTY_ARRAY = new String[0];

	private static final long serialVersionUID = 1L;

	public static ImageCapabilitiesPanel getForImageIOReaders() {
		String[] fileSuffixes = ImageIO.getReaderFileSuffixes();
		String[] formatNames = ImageIO.getReaderFormatNames();
		String[] mimeTypes = ImageIO.getReaderMIMETypes();
		return new ImageCapabilitiesPanel(fileSuffixes, formatNames, mimeTypes);
	}

	public static ImageCapabilitiesPanel getForImageIOWriters() {
		String[] fileSuffixes = ImageIO.getWriterFileSuffixes();
		String[] formatNames = ImageIO.getWriterFormatNames();
		String[] mimeTypes = ImageIO.getWriterMIMETypes();
		return new ImageCapabilitiesPanel(fileSuffixes, formatNames, mimeTypes);
	}

	public ImageCapabilitiesPanel(String[] suffixes, String[] formatNames,
			String[] mimeTypes) {
		super();
		this.initComponents(suffixes, formatNames, mimeTypes);
	}

	private void initComponents(String[] suffixes, String[] formatNames,
			String[] mimeTypes) {
		this.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		// HORIZONTAL fill with weightx 1 stretches each list panel across the full width of this
		// panel.
		constraints.fill = GridBagConstraints.HORIZONTAL;

		this.add(createListPanel("Suffixes", suffixes), constraints);
		constraints.gridy++;
		this.add(createListPanel("Formats", formatNames), constraints);
		constraints.gridy++;
		this.add(createListPanel("Types MIME", mimeTypes), constraints);
		constraints.gridy++;
		// Only this filler row has weighty, so extra height goes below the lists instead of
		// between them.
		constraints.weighty = 1;
		this.add(new JLabel(), constraints);
	}

	private JPanel createListPanel(String title, String[] strings) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.setBorder(new TitledBorder(title));

		JList<String> list = new JList<>(new ArrayListModel(
				strings == null ? EMPTY_ARRAY : strings));
		list.setCellRenderer(new ObjectListCellRenderer());
		panel.add(new JScrollPane(list), BorderLayout.CENTER);

		return panel;
	}
}
