/*
 * Builds a tabbed pane of eight diagnostic panels whose tab titles come from a resource bundle
 * loaded for this class. Each tab's content is created by reflection through its no-argument
 * constructor. If a construction fails, an ErrorPanel holding the exception is put in its place,
 * so one failing panel does not stop the other tabs from being added.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.panels.ErrorPanel;

import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class DiagnosticsPanel extends JTabbedPane {

	private static final long serialVersionUID = 1L;

	/**
	 * Loaded once when the class initializes and shared by all instances; getString throws
	 * MissingResourceException for an absent key, which would abort the constructor.
	 */
	static private final ResourceBundle bundle = BundleHelper.getBundle(DiagnosticsPanel.class);
	
	public DiagnosticsPanel() {
		super();
		
		// Tabs appear in call order, so index 0 is the JRE tab and the debug tab is last at index
		// 7.
		addTab(bundle.getString("properties.jre"), createJRETab()); //$NON-NLS-1$
		addTab(bundle.getString("properties.os"), createOSTab()); //$NON-NLS-1$
		addTab(bundle.getString("jar.files"), createJarsTab()); //$NON-NLS-1$
		addTab(bundle.getString("security.providers"), createSecurityTab()); //$NON-NLS-1$
		addTab(bundle.getString("diagnostic.file.system"), createFileSystemTab()); //$NON-NLS-1$
		addTab(bundle.getString("diagnostic.network"), createNetworkDiagnosticsTab()); //$NON-NLS-1$
		addTab(bundle.getString("graphics"), createGraphicsDiagnosticsTab()); //$NON-NLS-1$
		addTab(bundle.getString("debug"), createDebugDiagnosticsTab()); //$NON-NLS-1$
	}
	
	private JComponent createJRETab() {
		return createComponent(JREPropertiesPanel.class);
	}
	
	private JComponent createOSTab() {
		return createComponent(OSPropertiesPanel.class);
	}
	
	private JComponent createJarsTab() {
		return createComponent(JarFileInfosPanel.class);
	}
	
	private JComponent createSecurityTab() {
		return createComponent(SecurityPanel.class);
	}
	
	private JComponent createFileSystemTab() {
		return createComponent(FileSystemDiagnosticPanel.class);
	}
	
	private JComponent createNetworkDiagnosticsTab() {
		return createComponent(NetworkDiagnosticsPanel.class);
	}
	
	private JComponent createGraphicsDiagnosticsTab() {
		return createComponent(GraphicsDiagnosticsPanel.class);
	}
	
	private JComponent createDebugDiagnosticsTab() {
		return createComponent(DebugPanel.class);
	}
	
	/**
	 * getDeclaredConstructor finds a no-argument constructor of any visibility, but newInstance
	 * fails unless it is accessible from here; every Exception, including that failure, becomes an
	 * ErrorPanel, while Errors still propagate.
	 */
	private JComponent createComponent(Class<? extends JComponent> componentClass) {
		JComponent component = null;
		try {
			// An exception thrown inside the panel's own constructor arrives wrapped in
			// InvocationTargetException, and that wrapper is what the ErrorPanel receives.
			component = componentClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			component = new ErrorPanel(e);
		}
		
		return component;
	}
}
