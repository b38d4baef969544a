package com.tordafen.uiutils.panels;

import com.tordafen.fileutils.IOUtilities;
import com.tordafen.uiutils.CommonWords;
import com.tordafen.uiutils.labels.ErrorLabel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Shows an error as a heading label above a read-only text viewer filled with the throwable's
 * dumped stack trace, using a BorderLayout with five-pixel gaps.
 */
public class ErrorPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    public ErrorPanel(Throwable error) {
        super(new BorderLayout(5, 5));

        add(new ErrorLabel(CommonWords.ERROR), BorderLayout.NORTH);

        TextViewerPanel panel = new TextViewerPanel();
        panel.setText(IOUtilities.dumpStackTrace(error));
        add(panel, BorderLayout.CENTER);
    }

}
