/*
 * Reuses SystemPropertiesPanel to show only the properties returned by
 * SystemProperties.getOSProperties().
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.system.SystemProperties;

public class OSPropertiesPanel extends SystemPropertiesPanel {

	private static final long serialVersionUID = 1L;

	public OSPropertiesPanel() {
		super(SystemProperties.getOSProperties());
	}
}
