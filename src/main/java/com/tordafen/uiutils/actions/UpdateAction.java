/*
 * Runs an Updater when triggered, but only if its canUpdate check passes at that moment; otherwise
 * nothing happens. The label comes from the resource bundle. Any exception from update is logged
 * with its stack trace and also shown in an error dialog owned by the container's window.
 */
package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.Updater;
import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.SwingUtilities;

public class UpdateAction extends AbstractAction {
	
	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(UpdateAction.class);
	private static final LPLogger logger = LPLogger.getLogger(UpdateAction.class);
	
	private transient Updater updater;
	private Container container;
	
	public UpdateAction(Updater updater, Container container) {
		putValue(AbstractAction.NAME, bundle.getString("update"));
		this.updater = updater;
		this.container = container;		
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// canUpdate is checked on every click, not at construction, and setEnabled is never
		// called, so the action stays enabled and does nothing when updating is unavailable.
		if(updater.canUpdate()) {
			try {
				updater.update();
			}
			catch(Exception ex) {
				// ex.getMessage() can be null; the throwable is still passed, so the stack trace
				// is logged.
				logger.error(ex.getMessage(), ex);
				ErrorDialog.showErrorWindow(SwingUtilities.getWindowAncestor(container), ex);
			}
		}
	}

}
