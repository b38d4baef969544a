package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.system.SystemProperties;

/**
 * Panneau affichant les propriétés de la JRE.
 */
public class JREPropertiesPanel extends SystemPropertiesPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Shows the JRE property set from SystemProperties through the generic system properties
	 * panel.
	 */
	public JREPropertiesPanel() {
		super(SystemProperties.getJREProperties());
	}
}
