package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.MessageRetriever;
import com.tordafen.uiutils.DialogResult;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.listeners.PasswordRevealerMouseListener;
import com.tordafen.uiutils.listeners.WindowShowingFocuser;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.JOKCancelPanel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRootPane;
import javax.swing.JTextArea;

/**
 * Dialog used to ask the user for a password protecting an item. If the cancel option is chosen,
 * the dialog result is {@link DialogResult#CANCEL}.
 */
public class AskPasswordDialog implements ICancellableWindow, IConfirmableWindow {

	/**
	 * Bundle holding the localized resources
	 */
	protected static final ResourceBundle bundle = BundleHelper.getBundle(AskPasswordDialog.class);

	/**
	 * Represents there is no secret
	 */
	private static final char[] NO_SECRET = null;

	/**
	 * user-friendly representation of the dialog result
	 */
	private DialogResult dialogResult = DialogResult.CANCEL;

	/**
	 * the main dialog being shown
	 */
	private JDialog dialog;

	/**
	 * <code>JPasswordField</code> used to ask for the PIN
	 */
	private JPasswordField passwordField;

	/**
	 * Constructor to construct the dialog and ask for the PIN
	 * 
	 * @param parent
	 *            the <code>WIndow</code> over which this dialog is being shown
	 */
	public AskPasswordDialog(Window parent) {
		// Default item has a null name and DEFAULT type, so the prompt uses
		// "default.password.description.text" with null as its argument.
		this(parent, new ProtectedItem(null, ProtectedItemType.DEFAULT));
	}

	/**
	 * Constructor to construct the dialog and ask for the PIN
	 * 
	 * @param parent
	 *            the <code>WIndow</code> over which this dialog is being shown
	 * @param item
	 *            item protected by the password
	 */
	public AskPasswordDialog(Window parent, ProtectedItem item) {
		// initComponents must run first: getRootPane delegates to the wrapped dialog. The modal
		// show at the end blocks, so getDialogResult and getPassword are read after the
		// constructor returns.
		initComponents(parent, item);
		UIUtilities.makeCancellableByEscape(this);
		dialog.pack();
		dialog.setLocationRelativeTo(parent);
		dialog.setModal(true);
		dialog.setVisible(true);
	}

	/**
	 * Build the components of the dialog.
	 * 
	 * @param parent
	 *            the <code>Window</code> over which this dialog is being shown
	 * @param item
	 *            item protected by the password
	 */
	private void initComponents(Window parent, ProtectedItem item) {
		// Build base
		dialog = new JDialog(parent);
		dialog.setTitle(bundle.getString("ask.password.title"));
		dialog.setIconImage(UIUtilsResources.getSecurity16x16Image());
		Container contentPane = dialog.getContentPane();
		contentPane.setLayout(new BorderLayout(5, 5));
		contentPane.add(createWestPanel(item), BorderLayout.WEST);
		contentPane.add(createMainPanel(item), BorderLayout.CENTER);
		contentPane.add(new JOKCancelPanel(this, this), BorderLayout.SOUTH);
		dialog.setResizable(false);
		// passwordField only exists once createMainPanel has run, so this listener must be added
		// after the panels are built.
		dialog.addWindowListener(new WindowShowingFocuser(passwordField));
	}

	private JPanel createWestPanel(ProtectedItem item) {
		ProtectedItemType itemType = item.getType();
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(10, 10, 0, 10);
		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1;
		constraints.weighty = 0;
		constraints.gridx = 0;
		constraints.gridy = 0;
		// Icon name comes from the type value, e.g. AUTH_PKCS11 gives "auth.pkcs11_32_32.png".
		JLabel leftIcon = new JLabel(UIUtilsResources.getIcon32x32(itemType.getValue() + "_32_32.png"));
		panel.add(leftIcon, constraints);
		constraints.fill = GridBagConstraints.BOTH;
		constraints.weighty = 1;
		constraints.gridy++;
		// Empty label with weighty 1 takes the spare height and keeps the icon at the top.
		panel.add(new JLabel(), constraints);
		return panel;
	}

	private JPanel createMainPanel(ProtectedItem item) {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(5, 5, 5, 5);
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		ProtectedItemType itemType = item.getType();
		JTextArea descriptionTextArea = new JTextArea(
			MessageRetriever.getFormattedString(bundle, itemType.getValue() + ".password.description.text", new Object[] { item.getName() }));
		descriptionTextArea.setOpaque(false);
		// Borrows the label font so the read-only, transparent text area looks like a label.
		descriptionTextArea.setFont(new JLabel().getFont());
		descriptionTextArea.setEditable(false);
		panel.add(descriptionTextArea, constraints);
		constraints.gridy++;
		constraints.gridwidth = 1;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		JLabel passwordLabel = new JLabel(bundle.getString("password.label.text"));
		constraints.weightx = 0;
		panel.add(passwordLabel, constraints);
		constraints.gridx++;
		passwordField = new JPasswordField();
		passwordField.setColumns(15);
		constraints.weightx = 1;
		passwordLabel.setLabelFor(passwordField);
		panel.add(passwordField, constraints);
		JLabel showPINLabel = new JLabel();
		showPINLabel.addMouseListener(new PasswordRevealerMouseListener(passwordField, showPINLabel));
		constraints.gridx++;
		constraints.weightx = 0;
		// The insets object is shared by all cells: the reveal label sits 1 pixel from the field,
		// and the left inset goes back to 5 for the filler row.
		constraints.insets.left = 1;
		panel.add(showPINLabel, constraints);
		constraints.gridy++;
		constraints.insets.left = 5;
		constraints.gridwidth = 3;
		constraints.weightx = 1;
		constraints.weighty = 1;
		panel.add(new JLabel(), constraints);
		return panel;
	}

	/**
	 * User pressed the <code>OK</code> button, so we check something was entered and proceed to
	 * finish the operation with {@link DialogResult#OK}
	 */
	@Override
	public void okPressed() {

		// The user must write a text into the password field: if it is blank
		// return the control to it with a warning message
		char[] password = passwordField.getPassword();
		// An empty entry keeps the dialog open and leaves the result unchanged, CANCEL until OK
		// succeeds.
		if (password.length == 0) {
			ErrorDialog.showErrorWindow(dialog, dialog.getTitle(), bundle.getString("password.field.is.empty"));
			passwordField.requestFocus();
			return;
		}

		// set dialog result
		dialogResult = DialogResult.OK;
		closeDialog();
	}

	/* (non-Javadoc)
	 * @see com.tordafen.uiutils.ICancellableWindow#cancelPressed()
	 */
	@Override
	public void cancelPressed() {
		// Clearing the field makes getPassword return null after a cancel.
		passwordField.setText("");
		dialogResult = DialogResult.CANCEL;
		closeDialog();
	}

	private void closeDialog() {
		dialog.setVisible(false);
		dialog.dispose();
	}

	/**
	 * Exposes the wrapped dialog's root pane, as this class is not itself a window.
	 */
	@Override
	public JRootPane getRootPane() {
		return dialog.getRootPane();
	}

	/**
	 * @return the user-friendly representation of the dialog result
	 */
	public DialogResult getDialogResult() {
		return dialogResult;
	}

	/**
	 * @return the PIN entered by the user
	 */
	public char[] getPassword() {
		// Returns null, never an empty array, when nothing was entered, e.g. after cancel.
		char[] password = passwordField.getPassword();
		if (password.length == 0) {
			return AskPasswordDialog.NO_SECRET;
		}
		return password;
	}

}
