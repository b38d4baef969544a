package com.tordafen.uiutils.dialogs;

import com.tordafen.uiutils.CommonWords;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.listeners.CancelWindowListener;
import com.tordafen.uiutils.panels.SecureStringPanel;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.JClosePanel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Modal dialog showing a confirmation key in a SecureStringPanel with a close button; the
 * constructor blocks until it is closed.
 */
public class SecureStringDialog extends JDialog implements ICancellableWindow {

	private static final long serialVersionUID = 1L;

	/**
	 * Default constructor to receive the confirmation and build the dialog
	 * 
	 * @param password the confirmation key
	 */
	public SecureStringDialog(char[] password) {
		init(password);
	}

	/**
	 * Initializes the dialog instance
	 * 
	 * @param confirmation the confirmation key
	 */
	private void init(char[] confirmation) {
		initComponents(confirmation);
		setTitle(CommonWords.CONFIRMATION);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// The cast assumes getSecurity16x16 returns an ImageIcon; any other Icon throws
		// ClassCastException.
		setIconImage(((ImageIcon) UIUtilsResources.getSecurity16x16()).getImage());
		addWindowListener(new CancelWindowListener(this));
		UIUtilities.makeCancellableByEscape(this);
		pack();
		// Centered on the screen rather than an owner; it runs after pack so the final size is
		// used.
		UIUtilities.centerComponentInScreen(this);
		setResizable(false);
		setModal(true);
		setVisible(true);
	}

	/**
	 * Initializes the dialog components, specifically the panel wrapping the
	 * confirmation key
	 * 
	 * @param confirmationKey the confirmation key
	 */
	private void initComponents(char[] confirmationKey) {
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(new SecureStringPanel(confirmationKey), BorderLayout.CENTER);
		contentPane.add(new JClosePanel(this), BorderLayout.SOUTH);
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.ICancellableWindow#cancelPressed()
	 */
	@Override
	public void cancelPressed() {
		// Closing only disposes the dialog; the key array passed in is left untouched.
		dispose();
	}

}
