/*
 * Read-only text viewer made of a scrollable text area below a non-floating toolbar whose copy,
 * save-as and print buttons all act on that same area. Content can come from a file, an
 * InputSource or a string, and every path ends in setText.
 */
package com.tordafen.uiutils.panels;

import com.tordafen.fileutils.FileUtilities;
import com.tordafen.fileutils.IOUtilities;
import com.tordafen.fileutils.io.InputSource;
import com.tordafen.uiutils.buttons.TextCopyButton;
import com.tordafen.uiutils.buttons.TextPrintButton;
import com.tordafen.uiutils.buttons.TextSaveAsButton;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public class TextViewerPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private JTextArea textArea;

    public TextViewerPanel() {
        init();
    }

    private void init() {
        setLayout(new BorderLayout());

        textArea = new JTextArea();
        textArea.setEditable(false);
        textArea.setAutoscrolls(true);

        JScrollPane pane = new JScrollPane(textArea);
        add(pane, BorderLayout.CENTER);

        JToolBar toolBar = new JToolBar(SwingConstants.HORIZONTAL);
        toolBar.setFloatable(false);
        toolBar.add(new TextCopyButton(textArea));
        toolBar.add(new TextSaveAsButton(textArea));
        toolBar.add(new TextPrintButton(textArea));

        add(toolBar, BorderLayout.NORTH);
    }

    public void open(File file) throws IOException {
        // The bytes are decoded with the platform default charset. A read failure propagates as
        // IOException and leaves the current text in place.
        String text = new String(FileUtilities.readCompleteFile(file));
        setText(text);
    }

    public void open(InputSource source) throws IOException {
        // Same as the file variant: the whole source is read before any text changes.
        String text = new String(IOUtilities.readComplete(source));
        setText(text);
    }

    public void setText(String text) {
        textArea.setText(text);
        // Editing is switched on briefly while the caret moves to the start, then switched off
        // again, so the view opens at the top of the new text.
        textArea.setEditable(true);
        textArea.setCaretPosition(0);
        textArea.setEditable(false);
    }

}
