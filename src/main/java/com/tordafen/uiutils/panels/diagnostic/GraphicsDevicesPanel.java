/*
 * Shows one tab per screen device passed in, titled with the device's ID string and holding a
 * GraphicsDevicePanel for it; an empty array yields a pane with no tabs.
 */
package com.tordafen.uiutils.panels.diagnostic;

import java.awt.GraphicsDevice;

import javax.swing.JTabbedPane;

/**
 * Panneau affichant les informations sur une liste de périphériques
 * d'affichage.
 */
public class GraphicsDevicesPanel extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	public GraphicsDevicesPanel(GraphicsDevice[] graphicsDevices) {
		super();

		for (int i = 0; i < graphicsDevices.length; i++) {
			GraphicsDevice graphicsDevice = graphicsDevices[i];
			this.addTab(graphicsDevice.getIDstring(),
					new GraphicsDevicePanel(graphicsDevice));
		}
	}
}
