package com.tordafen.uiutils.actions;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.dialogs.ErrorDetailsDialog;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * Opens the details dialog of the throwable, over the window that holds the given component.
 */
public class ErrorDetailsAction extends AbstractAction {

	private static final long serialVersionUID = 1L;
	private static final ResourceBundle bundle = BundleHelper.getBundle(ErrorDetailsAction.class);

	private Component component;

	private Throwable throwable;

	public ErrorDetailsAction(Component component) {
		this.component = component;
		putValue(Action.NAME, bundle.getString("details"));
	}

	public Throwable getThrowable() {
		return throwable;
	}

	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Window owner = UIUtilities.getWindowAncestor(component);
		// Picks the constructor matching the owner type, as ErrorDialog.showErrorWindow does; the
		// Frame and Dialog ones make the details dialog modal.
		if (owner instanceof Frame) {
			new ErrorDetailsDialog((Frame) owner, throwable);
		}
		else if (owner instanceof Dialog) {
			new ErrorDetailsDialog((Dialog) owner, throwable);
		}
		else if (owner == null) {
			new ErrorDetailsDialog((Frame) null, throwable);
		}
		else {
			new ErrorDetailsDialog(owner, throwable);
		}
	}

}
