package com.tordafen.uiutils.panels.diagnostic;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel showing side by side the image formats that the ImageIO readers and writers of this JVM
 * support.
 */
public class ImageIODiagnosticPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public ImageIODiagnosticPanel() {
		super(new GridLayout(1, 2, 5, 5));

		ImageCapabilitiesPanel readersPanel = ImageCapabilitiesPanel.getForImageIOReaders();
		readersPanel.setBorder(new TitledBorder("Lecteurs"));
		add(readersPanel);

		ImageCapabilitiesPanel writersPanel = ImageCapabilitiesPanel.getForImageIOWriters();
		writersPanel.setBorder(new TitledBorder("Écrivains"));
		add(writersPanel);
	}
}
