package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.UserChoice;
import com.tordafen.uiutils.listeners.CancelWindowListener;
import com.tordafen.uiutils.swing.JMultilineLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Modal yes/no question with a Details button for the attached throwable. The constructor does not
 * show it. The caller must call setVisible(true), which blocks, and then read getChoice().
 */
public class YesNoDetailDialog extends JDialog implements ICancellableWindow, IConfirmableWindow, ActionListener {
    private static final long serialVersionUID = 1338383475319557126L;

    private static ResourceBundle bundle = BundleHelper.getBundle(YesNoDetailDialog.class);

    private JButton yesButton;
    private JButton noButton;
    private JButton detailsButton;

    private String message;
    private Throwable exception;
    private UserChoice choice;

    /**
     * Constructor
     *
     * @param parent the parent of the dialog
     * @param title the title of the dialog
     * @param message the message shown on the dialog
     * @param exception the exception
     * @param level the info level
     */
    public YesNoDetailDialog(JDialog parent, String title, String message, Throwable exception, InfoLevel level) {
        super(parent, title, true);

        this.exception = exception;
        this.message = message;
        // Only okPressed() sets YES, so closing the window, pressing Escape or clicking No all
        // leave NO.
        this.choice = UserChoice.NO;

        initComponents(level);
    }

    /**
     * Creates the window components
     *
     * @param level the info level
     */
    private void initComponents(InfoLevel level) {
        // set the layout
        getContentPane().setLayout(new BorderLayout(10, 10));

        // create components
        getContentPane().add(createErrorPanel(level), BorderLayout.CENTER);
        getContentPane().add(createButtonsPanel(), BorderLayout.SOUTH);

        setResizable(false);
        setLocationRelativeTo(getOwner());
        addWindowListener(new CancelWindowListener(this));
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        // Enter triggers Yes, so the keyboard default is the positive answer.
        getRootPane().setDefaultButton(yesButton);

        UIUtilities.makeCancellableByEscape(this);

        pack();

        // Centred again after pack(). The earlier call ran before the dialog had its final size.
        setLocationRelativeTo(getOwner());
    }

    /**
     * Creates the Yes, No and Details buttons panel
     *
     * @return the panel created
     */
    private JPanel createButtonsPanel() {
        JPanel internalButtonPanel = new JPanel();
        // One row with any number of columns: the three buttons get equal widths, set by the
        // widest label.
        internalButtonPanel.setLayout(new GridLayout(1, 0, 10, 5));
        yesButton = new JButton(bundle.getString("yes.button.text"));
        yesButton.addActionListener(this);

        noButton = new JButton(bundle.getString("no.button.text"));
        noButton.addActionListener(this);

        detailsButton = new JButton(bundle.getString("details.button.text"));
        detailsButton.addActionListener(this);

        internalButtonPanel.add(yesButton);
        internalButtonPanel.add(noButton);
        internalButtonPanel.add(detailsButton);

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.add(internalButtonPanel, BorderLayout.EAST);

        return buttonPanel;
    }

    /**
     * This methods creates the panel with the message and the icon
     * matching the info level.
     *
     * @param level the info level
     * @return the panel created
     */
    private JPanel createErrorPanel(InfoLevel level) {
        JLabel iconLabel = new JLabel(UIUtilities.retrieveIcon(level));

        JMultilineLabel messagesPanel = new JMultilineLabel(this.message);

        // create the main panel, in order to align the components
        JPanel errorPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 10));

        // add the icon and the messages
        errorPanel.add(iconLabel);
        errorPanel.add(messagesPanel);

        return errorPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if (source == yesButton) {
            okPressed();
        }
        else if (source == noButton) {
            cancelPressed();
        }
        else if (e.getSource() == detailsButton) {
            // Shows the details of the stored throwable in a separate dialog. This dialog stays
            // open and the choice is unchanged.
            new ErrorDetailsDialog(this, exception);
        }
    }

    @Override
    public void okPressed() {
        choice = UserChoice.YES;
        dispose();
    }

    @Override
    public void cancelPressed() {
        choice = UserChoice.NO;
        dispose();
    }

    /**
     * YES only if Yes was pressed, Enter included. Otherwise NO, including before the dialog has
     * been shown.
     */
    public UserChoice getChoice() {
        return choice;
    }
}
