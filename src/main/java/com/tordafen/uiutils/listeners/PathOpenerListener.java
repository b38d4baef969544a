/*
 * Button listener that opens whatever path is typed in a text component through
 * BareBonesBrowserLaunch, or shows an error dialog naming the path when nothing exists there.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.BareBonesBrowserLaunch;
import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ResourceBundle;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/** Associated to action events such as buttons. **/
public class PathOpenerListener implements ActionListener {
	private static final ResourceBundle bundle = BundleHelper.getBundle(PathOpenerListener.class);

	private JTextComponent component;

	public PathOpenerListener(JTextComponent component) {
		this.component = component;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		openPath(component.getText());
	}

	private void openPath(String path) {
		File file = new File(path);
		// exists() is true for both files and directories, so either is handed to the launcher as
		// the raw typed text.
		if (file.exists()) {
			BareBonesBrowserLaunch.openURL(path);
		} else {
			Window owner = SwingUtilities.getWindowAncestor(component);
			// The dialog's owner is the component's window, which is null when the component is in
			// no window; the message is the bundle text followed directly by the path.
			ErrorDialog.showErrorWindow(owner, bundle.getString("file.not.found") + path);
		}
	}
}
