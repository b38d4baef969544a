/*
 * Opens a text file in a modal dialog of fixed size, with a TextViewerPanel above a close panel.
 * Each constructor sets the owner and then runs init, which loads the file through open before the
 * window is shown. A failed load is logged and reported in an error window, and this dialog still
 * opens afterwards.
 */
package com.tordafen.uiutils.dialogs;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.panels.TextViewerPanel;
import com.tordafen.uiutils.swing.JClosePanel;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class TextViewerDialog extends JDialog implements ICancellableWindow {

    private static final long serialVersionUID = 1L;

    private static final LPLogger logger = LPLogger.getLogger(TextViewerDialog.class);

    private TextViewerPanel viewerPanel;

    /**
     * This constructor uses the no-argument JDialog constructor implicitly, so no owner is passed
     * in.
     */
    public TextViewerDialog(File file) {
        init(file);
    }

    public TextViewerDialog(Frame owner, File file) {
        super(owner);
        init(file);
    }

    public TextViewerDialog(Dialog owner, File file) {
        super(owner);
        init(file);
    }

    public TextViewerDialog(Window owner, File file) {
        super(owner);
        init(file);
    }

    private void init(File file) {
        JPanel panel = new JPanel(new BorderLayout());
        setContentPane(panel);

        viewerPanel = new TextViewerPanel();

        panel.add(viewerPanel, BorderLayout.CENTER);
        panel.add(new JClosePanel(this), BorderLayout.SOUTH);

        // The file is loaded before pack and setVisible so that the title is known before the
        // window appears. Because open catches any Exception, init always goes on to show the
        // dialog.
        open(file);

        UIUtilities.makeCancellableByEscape(this);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        pack();

        // Overrides the size computed by pack with a fixed 600x400.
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
