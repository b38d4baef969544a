/*
 * A Swing action, labelled from its class's resource bundle, that builds a new system-properties
 * dialog owned by the window containing the given component each time it is triggered.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.dialogs.SystemPropertiesDialog;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.SwingUtilities;

public class SystemPropertiesAction extends AbstractAction {

    private static final long serialVersionUID = 1L;
    private static final ResourceBundle bundle = BundleHelper.getBundle(SystemPropertiesAction.class);
	private Component container;
	
	public SystemPropertiesAction(Component container) {
		putValue(Action.NAME, bundle.getString("system.properties"));
		this.container = container;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The owner is looked up when the action fires rather than in the constructor, so the
		// component may join a window later; getWindowAncestor yields null when it has none.
		Window owner = SwingUtilities.getWindowAncestor(container);		
		new SystemPropertiesDialog(owner);
	}
	

}
