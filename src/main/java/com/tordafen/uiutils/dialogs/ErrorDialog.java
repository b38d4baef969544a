package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.throwables.ErrorUtils;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.access.AccessChecker;
import com.tordafen.uiutils.buttons.ErrorDetailsButton;
import com.tordafen.uiutils.listeners.CancelWindowListener;
import com.tordafen.uiutils.swing.JMultilineLabel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

/**
 * Simple modal dialog displaying an error message, with an optional button showing the error
 * details. Works with a frame, a dialog, another window or no owner at all.
 */
public class ErrorDialog extends JDialog implements ICancellableWindow, IConfirmableWindow, ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Bundle holding the localized resources
	 */
	private static final ResourceBundle bundle = BundleHelper.getBundle(ErrorDialog.class);

	/**
	 * Default <code>ERROR</code> title
	 */
	private static final String ERROR_TITLE = bundle.getString("error");

	/**
	 * <code>JButton</code> to close the dialog
	 */
	private JButton okButton;

	/**
	 * Displays the message of the given throwable with the default error title
	 * 
	 * @param owner
	 *            the owning window, if one is available
	 * @param e
	 *            the throwable with the details prompted to the user
	 */
	public static void showErrorWindow(Window owner, Throwable e) {
		// e must not be null; its message, which may be null, becomes the shown text.
		showErrorWindow(owner, ERROR_TITLE, e.getMessage(), e);
	}

	/**
	 * Displays the given message with the default error title
	 * 
	 * @param owner
	 *            the owning window, if one is available
	 * @param message
	 *            the message being prompted to the user
	 */
	public static void showErrorWindow(Window owner, String message) {
		showErrorWindow(owner, ERROR_TITLE, message);
	}

	/**
	 * Displays the given message with the given title
	 * 
	 * @param owner
	 *            the owning window, if one is available
	 * @param title
	 *            the title of the window
	 * @param message
	 *            the message being prompted to the user
	 */
	public static void showErrorWindow(Window owner, String title, String message) {
		showErrorWindow(owner, title, message, null);
	}

	/**
	 * Displays the given message with the given title, choosing the constructor matching the owner
	 * 
	 * @param owner
	 *            the owning window, if one is available
	 * @param title
	 *            the title of the window
	 * @param message
	 *            the message being prompted to the user which contains the cause of the exception
	 * @param e
	 *            the throwable with the details prompted to the user
	 */
	public static void showErrorWindow(Window owner, String title, String message, Throwable e) {
		// These static helpers always show the error level.
		InfoLevel level = InfoLevel.ERROR;
		// Picks the constructor matching the owner type; a null owner goes to the Frame overload
		// through a cast, because a bare null would be ambiguous.
		if (owner instanceof Frame) {
			new ErrorDialog((Frame) owner, title, message, level, e);
		}
		else if (owner instanceof Dialog) {
			new ErrorDialog((Dialog) owner, title, message, level, e);
		}
		else if (owner == null) {
			new ErrorDialog((Frame) null, title, message, level, e);
		}
		else {
			// Any other window type uses the Window constructor.
			new ErrorDialog(owner, title, message, level, e);
		}
	}

	/**
	 * Constructor to create the most basic dialog based upon an owning window
	 * 
	 * @param owner
	 *            the owning window, if one is available
	 * @param title
	 *            the title of the window
	 * @param message
	 *            the message to prompt to the user
	 * @param level
	 *            the message type of the prompter
	 * @param t
	 *            the throwable with the details prompted to the user
	 */
	public ErrorDialog(Window owner, String title, String message, InfoLevel level, Throwable t) {
		// Unlike the Frame and Dialog constructors, this passes no modal flag; initComponents sets
		// modality, so every constructor blocks until the dialog closes.
		super(owner, title);
		initComponents(t, message, level);
	}

	/**
	 * Constructor to create the most basic dialog based upon an owning frame
	 * 
	 * @param owner
	 *            the owning frame
	 * @param title
	 *            the title of the window
	 * @param message
	 *            the message to prompt to the user
	 * @param level
	 *            the message type of the prompter
	 * @param t
	 *            the throwable with the details prompted to the user
	 */
	public ErrorDialog(Frame owner, String title, String message, InfoLevel level, Throwable t) {
		super(owner, title, true);
		initComponents(t, message, level);
	}

	/**
	 * Constructor to create the most basic dialog based upon an owning dialog
	 * 
	 * @param owner
	 *            the owning dialog
	 * @param title
	 *            the title of the window
	 * @param message
	 *            the message to prompt to the user
	 * @param level
	 *            the message type of the prompter
	 * @param t
	 *            the throwable with the details prompted to the user
	 */
	public ErrorDialog(Dialog owner, String title, String message, InfoLevel level, Throwable t) {
		super(owner, title, true);
		initComponents(t, message, level);
	}

	/**
	 * Initializes the dialog with the proper components and listeners
	 * 
	 * @param e
	 *            the throwable with the details prompted to the user
	 * @param message
	 *            the message to prompt to the user
	 * @param messageType
	 *            the message type of the prompter
	 */
	private void initComponents(Throwable e, String message, InfoLevel messageType) {

		// build layout & panels
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout(10, 10));
		contentPane.add(createErrorPanel(e, message, messageType), BorderLayout.CENTER);
		contentPane.add(createButtonsPanel(e), BorderLayout.SOUTH);

		// attach specific listeners
		setResizable(false);
		addWindowListener(new CancelWindowListener(this));
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// set default button, ESCAPE and display
		getRootPane().setDefaultButton(okButton);
		UIUtilities.makeCancellableByEscape(this);
		pack();
		setLocationRelativeTo(getOwner());
		// Modality must be set before setVisible, which then blocks the caller.
		setModal(true);
		setVisible(true);
	}

	/**
	 * Create the center panel with the message and the icon badge
	 * 
	 * @param e
	 *            the throwable with the details prompted to the user
	 * @param message
	 *            the message to prompt to the user
	 * @param messageType
	 *            the message type of the prompter
	 * 
	 * @return the <code>JPanel</code> to display
	 */
	private JPanel createErrorPanel(Throwable e, String message, InfoLevel messageType) {
		JLabel iconLabel = new JLabel(UIUtilities.retrieveIcon(messageType));
		// Combines the message with the throwable, which is null for the calls without one.
		String text = ErrorUtils.createMessage(e, message);
		JMultilineLabel messagesPanel = new JMultilineLabel(text);
		JPanel errorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 10));
		errorPanel.add(iconLabel);
		errorPanel.add(messagesPanel);
		return errorPanel;
	}

	/**
	 * Creates the buttons panel and adds specific listeners
	 * 
	 * @param error
	 *            the throwable with the details of the error
	 * 
	 * @return the <code>JPanel</code> to display
	 */
	private JPanel createButtonsPanel(Throwable error) {
		JPanel innerButtonPanel = new JPanel();
		// One row with any number of columns gives the buttons equal widths and a 10-pixel gap.
		innerButtonPanel.setLayout(new GridLayout(1, 0, 10, 5));
		okButton = new JButton(bundle.getString("ok.button.text"));
		okButton.addActionListener(this);
		innerButtonPanel.add(okButton);

		// retrieve and add details button
		if (error != null && AccessChecker.getInstance().isAuthorized("ACCESS_STACK_TRACES_GUI")) {
			ErrorDetailsButton detailsButton = new ErrorDetailsButton();
			detailsButton.setThrowable(error);
			innerButtonPanel.add(detailsButton);
		}
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		buttonPanel.add(innerButtonPanel, BorderLayout.EAST);
		return buttonPanel;
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.IConfirmableWindow#okPressed()
	 */
	@Override
	public void okPressed() {
		closeDialog();
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.ICancellableWindow#cancelPressed()
	 */
	@Override
	public void cancelPressed() {
		closeDialog();
	}

	/**
	 * Hide itself and disposes
	 */
	private void closeDialog() {
		setVisible(false);
		dispose();
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the OK button is registered with this listener.
		if (e.getSource() == okButton) {
			okPressed();
		}
	}

}
