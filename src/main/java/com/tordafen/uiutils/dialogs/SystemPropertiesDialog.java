/*
 * Shows a modal dialog of fixed size with a DiagnosticsPanel above a close panel. Its title is
 * read from this class's resource bundle. Each constructor only chooses the owner and then calls
 * initComponents, which builds the window and shows it. Escape, the close panel or the frame's
 * close button disposes it.
 */
package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.panels.diagnostic.DiagnosticsPanel;
import com.tordafen.uiutils.swing.JClosePanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ResourceBundle;

import javax.swing.JDialog;

public class SystemPropertiesDialog extends JDialog implements ICancellableWindow {

    private static final long serialVersionUID = 1L;

    private static final ResourceBundle bundle = BundleHelper.getBundle(SystemPropertiesDialog.class);

    public SystemPropertiesDialog() {
        // The cast selects the Frame overload. A bare null would match the Frame, Dialog and
        // Window constructors alike and would not compile.
        super((Frame)null);
        initComponents();
    }

    public SystemPropertiesDialog(Window owner) {
        super(owner);
        initComponents();
    }

    public SystemPropertiesDialog(Frame owner) {
        super(owner);
        initComponents();
    }

    public SystemPropertiesDialog(Dialog owner) {
        super(owner);
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());

        add(new DiagnosticsPanel(), BorderLayout.CENTER);
        add(new JClosePanel(this), BorderLayout.SOUTH);

        setTitle(bundle.getString("system.properties.dialog.title"));
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setSize(700, 600);
        setResizable(false);

        setLocationRelativeTo(getOwner());

        UIUtilities.makeCancellableByEscape(this);

        // Modality is set and the window shown as the last step. For a modal dialog, setVisible
        // blocks the constructor until the dialog is disposed, so any setup placed after it would
        // run only once the window has closed.
        setModal(true);
        setVisible(true);
    }

    @Override
    public void cancelPressed() {
        dispose();
    }

}
