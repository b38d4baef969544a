package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.Updater;
import com.tordafen.uiutils.buttons.ChangeLogButton;
import com.tordafen.uiutils.buttons.LicenseButton;
import com.tordafen.uiutils.buttons.SystemPropertiesButton;
import com.tordafen.uiutils.buttons.UpdateButton;
import com.tordafen.uiutils.panels.AboutPanel;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Dialog used to show information about the product being used (version, name, etc), built from
 * an {@link AboutOptions} instance.
 */
public final class AboutDialog extends JDialog implements ICancellableWindow {

	private static final long serialVersionUID = 1L;

	/**
	 * Bundle holding the localized resources
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(AboutDialog.class);

	/**
	 * Instantiates a new about dialog, receiving the version of the target application, as well as
	 * its name
	 * 
	 * @param options
	 *            the options
	 */
	public AboutDialog(AboutOptions options) {
		// The cast picks the Frame overload; a bare null would match the Window, Frame and Dialog
		// constructors alike and not compile.
		this((Frame) null, options);
	}

	/**
	 * Instantiates a new about dialog based upon an owning window and the options
	 * 
	 * @param owner
	 *            the owner
	 * @param options
	 *            the options
	 */
	public AboutDialog(Window owner, AboutOptions options) {
		super(owner);
		init(options);
	}

	/**
	 * Instantiates a new about dialog based upon an owning frame and the options
	 * 
	 * @param owner
	 *            the owner
	 * @param options
	 *            the options
	 */
	public AboutDialog(Frame owner, AboutOptions options) {
		super(owner);
		init(options);
	}

	/**
	 * Instantiates a new about dialog based upon an owning dialog and the options
	 * 
	 * @param owner
	 *            the owner
	 * @param options
	 *            the options
	 */
	public AboutDialog(Dialog owner, AboutOptions options) {
		super(owner);
		init(options);
	}

	/**
	 * Initializes the dialog components and displays it as a modal dialog
	 * 
	 * @param options
	 *            the options
	 */
	private void init(AboutOptions options) {
		// Builds and shows the dialog in one go, so each constructor blocks until the user closes
		// the modal dialog.
		setLayout(new BorderLayout());
		setTitle(bundle.getString("about"));
		setIconImage(UIUtilsResources.getAbout16x16Image());
		add(new AboutPanel(options), BorderLayout.CENTER);
		add(createButtonsPanel(options.getUpdater()), BorderLayout.SOUTH);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// pack must run before setLocationRelativeTo so the centering uses the final size.
		pack();
		setResizable(false);
		setLocationRelativeTo(getOwner());
		UIUtilities.makeCancellableByEscape(this);
		// Modality is set before setVisible, which then blocks the caller until the dialog is
		// disposed.
		setModal(true);
		setVisible(true);
	}

	/**
	 * Creates the buttons panel.
	 * 
	 * @param updater
	 *            the updater
	 * 
	 * @return the jpanel
	 */
	private JPanel createButtonsPanel(Updater updater) {
		// Two-by-two grid: update and system properties buttons on the first row, license and
		// change log on the second; weightx 1 lets both columns share the width.
		JPanel southButtons = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.insets = new Insets(4, 4, 4, 4);
		constraints.weightx = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		southButtons.add(new UpdateButton(updater), constraints);
		constraints.gridx++;
		southButtons.add(new SystemPropertiesButton(), constraints);
		// Back to column 0 before moving down to the second row.
		constraints.gridx--;
		constraints.gridy++;
		southButtons.add(new LicenseButton(), constraints);
		constraints.gridx++;
		southButtons.add(new ChangeLogButton(), constraints);
		return southButtons;
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.ICancellableWindow#cancelPressed()
	 */
	@Override
	public void cancelPressed() {
		dispose();
	}

}
