/*
 * Tabbed viewer that shows the same XML source twice: as raw text on the first tab and as a parsed
 * DOM tree on the second. Each open reads the whole content for the text tab first, then parses it
 * separately with a new builder from DocumentBuilderFactoryUtils. A read failure in the text step
 * throws IOException, while any failure while building or parsing is passed to the tree tab
 * instead of being thrown.
 */
package com.tordafen.uiutils.panels;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.xml.DocumentBuilderFactoryUtils;
import com.tordafen.fileutils.FileUtilities;
import com.tordafen.fileutils.IOUtilities;
import com.tordafen.fileutils.io.InputSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ResourceBundle;

import javax.swing.JTabbedPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class XMLViewerPanel extends JTabbedPane {

    private static final long serialVersionUID = 1L;

    private static final ResourceBundle bundle = BundleHelper.getBundle(XMLViewerPanel.class);

    private TextViewerPanel textViewerPanel;

    private XMLTreeViewerPanel xmlTreeViewerPanel;

    public XMLViewerPanel() {
        initComponents();
    }

    private void initComponents() {
        textViewerPanel = new TextViewerPanel();
        addTab(bundle.getString("mode.text"), textViewerPanel);
        xmlTreeViewerPanel = new XMLTreeViewerPanel();
        addTab(bundle.getString("mode.tree"), xmlTreeViewerPanel);
    }

    public void open(File file) throws IOException {
        // If reading throws, neither tab changes, because parsing only starts after the text has
        // been set.
        String text = new String(FileUtilities.readCompleteFile(file));
        textViewerPanel.setText(text);
        // Catching Exception covers both parser configuration and parse errors, so a malformed
        // document still appears on the text tab while the tree tab receives the exception.
        try {
            DocumentBuilder documentBuilder = createDocumentBuilder();
            Document document = documentBuilder.parse(file);
            xmlTreeViewerPanel.setDocument(document);
        } catch (Exception e) {
            xmlTreeViewerPanel.setError(e);
        }
    }

    public void open(InputSource source) throws IOException {
        String text = new String(IOUtilities.readComplete(source));
        textViewerPanel.setText(text);
        InputStream input = null;
        try {
            // The source is opened a second time for the parser, after readComplete has already
            // read it once, so parsing depends on openStream returning the content again.
            input = source.openStream();
            DocumentBuilder documentBuilder = createDocumentBuilder();
            Document document = documentBuilder.parse(input);
            xmlTreeViewerPanel.setDocument(document);
        } catch (Exception e) {
            xmlTreeViewerPanel.setError(e);
        } finally {
            // Runs whether parsing succeeded or failed. The input is still null if openStream
            // threw.
            IOUtilities.close(source, input);
        }
    }

    /**
     * Each open gets its own builder from the factory that DocumentBuilderFactoryUtils provides,
     * so no parser state is carried over between documents.
     */
    private DocumentBuilder createDocumentBuilder() throws ParserConfigurationException {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactoryUtils.createSecureDocumentBuilderFactory();
        return documentBuilderFactory.newDocumentBuilder();
    }

}
