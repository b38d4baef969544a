package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.fileutils.IOUtilities;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.listeners.CancelWindowListener;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;

/**
 * Dialog displaying the stack trace of an error, which can be copied to the clipboard.
 */
public class ErrorDetailsDialog extends JDialog implements IConfirmableWindow, ICancellableWindow, ActionListener {

	private static final long serialVersionUID = 5329603178455039176L;

	/**
	 * Bundle holding the localized resources
	 */
	private static ResourceBundle bundle = BundleHelper.getBundle(ErrorDetailsDialog.class);

	/**
	 * <code>JTextArea</code> which holds the stack trace
	 */
	private JTextArea text;

	/**
	 * <code>JButton</code> to close the dialog
	 */
	private JButton okButton;

	/**
	 * <code>JButton</code> to copy the error message to the clipboard
	 */
	private JButton copyButton;

	/**
	 * Most simple constructor to create a {@link ErrorDetailsDialog} taking only one argument
	 * 
	 * @param throwable
	 *            the throwable with detailed information about the error
	 */
	public ErrorDetailsDialog(Throwable throwable) {
		// This constructor and the Window one leave the dialog modeless, so they return once it is
		// shown; the Frame and Dialog ones pass true and block until it closes.
		initComponents(throwable);
	}

	/**
	 * Basic constructor to create a {@link ErrorDetailsDialog} taking an owning window
	 * 
	 * @param parent
	 *            the owning window
	 * @param throwable
	 *            the throwable with detailed information about the error
	 */
	public ErrorDetailsDialog(Window parent, Throwable throwable) {
		super(parent);
		initComponents(throwable);
	}

	/**
	 * Constructor to create a {@link ErrorDetailsDialog} taking an owning frame
	 * 
	 * @param parent
	 *            the owning frame
	 * @param throwable
	 *            the throwable with detailed information about the error
	 */
	public ErrorDetailsDialog(Frame parent, Throwable throwable) {
		super(parent, true);
		initComponents(throwable);
	}

	public ErrorDetailsDialog(Dialog parent, Throwable throwable) {
		super(parent, true);
		initComponents(throwable);
	}

	/**
	 * Initialize the visual components based upon the passed reference to a throwable
	 * 
	 * @param throwable
	 *            the throwable with detailed information about the error
	 */
	private void initComponents(Throwable throwable) {

		// initialize layout & components
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(createThrowablePanel(throwable), BorderLayout.CENTER);
		contentPane.add(createButtonsPanel(), BorderLayout.SOUTH);

		// attach specific listeners
		setTitle(bundle.getString("dialog.detail.title"));
		setResizable(true);
		addWindowListener(new CancelWindowListener(this));

		// make ESCAPE close the dialog and set the default button
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		UIUtilities.makeCancellableByEscape(this);
		// okButton is created by createButtonsPanel, so this must follow the panel building above.
		getRootPane().setDefaultButton(okButton);

		// adjust size & display
		pack();
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	/**
	 * Creates the throwable panel.
	 * 
	 * @param throwable
	 *            the throwable
	 * 
	 * @return the <code>JComponent</code> wrapping a <code>JTextArea</code> with the stack trace dumped from the throwable
	 */
	private JComponent createThrowablePanel(Throwable throwable) {
		text = new JTextArea();
		text.setEditable(false);
		text.setText(IOUtilities.dumpStackTrace(throwable));
		text.setMargin(new Insets(2, 2, 2, 2));
		// Puts the caret back at the start so the view opens at the top of the trace.
		text.setCaretPosition(0);
		JScrollPane scrollPane = new JScrollPane(text, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// Caps the initial size so pack does not stretch the dialog to the whole trace; the dialog
		// stays resizable.
		scrollPane.setPreferredSize(new Dimension(500, 250));
		return scrollPane;
	}

	/**
	 * Creates the buttons panel and adds specific listeners.
	 * 
	 * @return the <code>JPanel</code> with buttons
	 */
	private JPanel createButtonsPanel() {
		JPanel panel = new JPanel();
		okButton = new JButton(bundle.getString("ok.button.text"));
		okButton.addActionListener(this);
		copyButton = new JButton(bundle.getString("copy.button.text"));
		// Takes the first character of the bundle entry; an empty entry throws
		// StringIndexOutOfBoundsException.
		copyButton.setMnemonic(bundle.getString("copy.button.mnemonic").charAt(0));
		copyButton.setToolTipText(bundle.getString("copy.button.tooltip"));
		copyButton.addActionListener(this);
		panel.add(okButton);
		panel.add(copyButton);
		return panel;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// One listener serves both buttons, told apart by event source.
		if (e.getSource() == okButton) {
			okPressed();
		}
		else if (e.getSource() == copyButton) {
			copyPressed();
		}
	}

	/**
	 * <code>Copy</code> <code>JButton</code> action listener
	 */
	private void copyPressed() {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringSelection copy = new StringSelection(text.getText());
		// Copies the whole trace, not just a selection; the selection is also the clipboard owner.
		clipboard.setContents(copy, copy);
	}

	/**
	 * <code>Ok</code> <code>JButton</code> action listener
	 * 
	 * @see com.tordafen.uiutils.IConfirmableWindow#okPressed()
	 */
	@Override
	public void okPressed() {
		closeDialog();
	}

	/**
	 * Cancel action: simply closes the dialog
	 * 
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
		// Hiding then disposing releases the native window resources.
		setVisible(false);
		dispose();
	}

}
