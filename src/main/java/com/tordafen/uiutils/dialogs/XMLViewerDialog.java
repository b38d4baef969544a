/*
 * Opens an XML file in a modal dialog of fixed size, with an XMLViewerPanel above a close panel.
 * Every constructor sets the owner and then calls init, which loads the file through open before
 * the window is shown. If loading fails, the exception is logged and shown in an error window, and
 * the dialog still opens.
 */
package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.panels.XMLViewerPanel;
import com.tordafen.uiutils.swing.JClosePanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class XMLViewerDialog extends JDialog implements ICancellableWindow {

    private static final long serialVersionUID = 1L;

    private static final LPLogger logger = LPLogger.getLogger(XMLViewerDialog.class);

    private XMLViewerPanel viewerPanel;

    /**
     * This constructor uses the no-argument JDialog constructor implicitly, so no owner is passed
     * in.
     */
    public XMLViewerDialog(File file) {
        init(file);
    }

    public XMLViewerDialog(Frame owner, File file) {
        super(owner);
        init(file);
    }

    public XMLViewerDialog(Dialog owner, File file) {
        super(owner);
        init(file);
    }

    public XMLViewerDialog(Window owner, File file) {
        super(owner);
        init(file);
    }

    private void init(File file) {
        JPanel panel = new JPanel(new BorderLayout());
        setContentPane(panel);

        viewerPanel = new XMLViewerPanel();

        panel.add(viewerPanel, BorderLayout.CENTER);
        panel.add(new JClosePanel(this), BorderLayout.SOUTH);

        // The file is loaded before pack and setVisible so that the title is set before the window
        // appears. Since open catches any Exception, init continues to the visible modal dialog.
        open(file);

        UIUtilities.makeCancellableByEscape(this);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        pack();

        // Replaces the size computed by pack with a fixed 600x400.
        setSize(600, 400);
        setLocationRelativeTo(getOwner());
        setResizable(false);
        setModal(true);
        setVisible(true);
    }

    private void open(File file) {
        try {
            viewerPanel.open(file);
            setTitle(file.getName());
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            ErrorDialog.showErrorWindow(SwingUtilities.getWindowAncestor(this), e);
        }
    }

    @Override
    public void cancelPressed() {
        dispose();
    }
}
