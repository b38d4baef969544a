/*
 * Summarises the local graphics environment, which is fetched once in the constructor before
 * initComponents runs. It shows the default screen device's ID string, the toolkit's screen
 * resolution in dpi, then a tabbed GraphicsDevicesPanel covering every screen device. Rows are
 * stacked with one reused GridBagConstraints whose gridy is incremented per row.
 */
package com.tordafen.uiutils.panels.diagnostic;

import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panneau affichant les informations liées à l'environnement graphique.
 */
public class GraphicsEnvironmentPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private transient GraphicsEnvironment graphicsEnvironment;

	public GraphicsEnvironmentPanel() {
		super();
		// Must be set before initComponents, which reads this field for both the default device
		// and the device list.
		this.graphicsEnvironment = GraphicsEnvironment
				.getLocalGraphicsEnvironment();
		this.initComponents();
	}

	private void initComponents() {
		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(5, 5, 5, 5);

		GraphicsDevice graphicsDevice = this.graphicsEnvironment
				.getDefaultScreenDevice();
		this.add(new JLabel("Périphérique par défaut : "
				+ graphicsDevice.getIDstring()), constraints);

		Toolkit toolkit = Toolkit.getDefaultToolkit();
		constraints.gridy++;
		this.add(new JLabel("Résolution de l'écran : "
				+ toolkit.getScreenResolution() + " dpi"), constraints);

		constraints.gridy++;
		this.add(
				new GraphicsDevicesPanel(this.graphicsEnvironment
						.getScreenDevices()), constraints);

		constraints.gridy++;
		// Filler row absorbing spare height so the content stays at the top.
		constraints.weighty = 1;
		this.add(new JLabel(), constraints);
	}
}
