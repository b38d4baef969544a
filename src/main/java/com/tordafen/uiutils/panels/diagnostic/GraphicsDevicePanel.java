/*
 * Builds a vertical GridBag column describing one screen device: its ID string, its type and
 * current display mode rendered through the formatter classes, then every mode the device reports,
 * listed inside a titled sub-panel. The constructor delegates to initComponents, which reuses one
 * GridBagConstraints object and only increments gridy between rows. Each added component therefore
 * lands on the next row with the same fill, anchor and insets.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.models.DisplayModeListModel;
import com.tordafen.uiutils.renderers.DisplayModeFormatter;
import com.tordafen.uiutils.renderers.DisplayModeListCellRenderer;
import com.tordafen.uiutils.renderers.GraphicsDeviceTypeFormatter;

import java.awt.DisplayMode;
import java.awt.GraphicsDevice;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * Panneau affichant les informations d'un périphérique d'affichage.
 */
public class GraphicsDevicePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public GraphicsDevicePanel(GraphicsDevice graphicsDevice) {
		super();
		initComponents(graphicsDevice);
	}

	private void initComponents(GraphicsDevice graphicsDevice) {
		setLayout(new GridBagLayout());

		// gridx stays 0 for every row, and weightx 1 with HORIZONTAL fill stretches each row to
		// the panel width.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(5, 5, 5, 5);

		add(new JLabel("Identifiant : " + graphicsDevice.getIDstring()),
				constraints);

		constraints.gridy++;
		add(new JLabel("Type : "
				+ GraphicsDeviceTypeFormatter.format(graphicsDevice.getType())),
				constraints);

		constraints.gridy++;
		add(new JLabel(
				"Mode d'affichage actuel : "
						+ DisplayModeFormatter.format(graphicsDevice
								.getDisplayMode())), constraints);

		constraints.gridy++;
		add(this.createDisplayModesPanel(graphicsDevice.getDisplayModes()),
				constraints);

		constraints.gridy++;
		// The final empty label takes all extra vertical space (weighty 1), so the rows above stay
		// packed at the top instead of being centred.
		constraints.weighty = 1;
		add(new JLabel(), constraints);
	}

	private JPanel createDisplayModesPanel(DisplayMode[] modes) {

		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Modes d'affichage disponibles"));

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.insets = new Insets(5, 5, 5, 5);

		// The list model is built from the array returned by getDisplayModes and the custom
		// renderer formats each entry; the scroll pane is the sub-panel's only cell.
		JList<DisplayMode> list = new JList<>(new DisplayModeListModel(modes));
		list.setCellRenderer(new DisplayModeListCellRenderer());
		list.setAutoscrolls(true);
		panel.add(new JScrollPane(list), constraints);

		return panel;
	}
}
