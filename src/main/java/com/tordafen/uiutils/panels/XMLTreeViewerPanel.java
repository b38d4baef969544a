/*
 * Places a DOM tree view on the left and a text viewer on the right, with the divider at 250
 * pixels. The panel listens to the tree's selection, which is limited to one node. The viewer
 * shows a DOM node's value or an error node's stack trace, and is empty for any other node or when
 * nothing is selected. setDocument and setError pass directly to the tree.
 */
package com.tordafen.uiutils.panels;

import com.tordafen.fileutils.IOUtilities;
import com.tordafen.uiutils.models.trees.ErrorTreeNode;
import com.tordafen.uiutils.models.trees.XMLTreeNode;
import com.tordafen.uiutils.trees.XMLTree;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import org.w3c.dom.Document;

public class XMLTreeViewerPanel extends JPanel implements TreeSelectionListener {

    private static final long serialVersionUID = 1L;

    private XMLTree tree;

    private TextViewerPanel textViewerPanel;

    public XMLTreeViewerPanel() {
        init();
    }

    private void init() {
        setLayout(new BorderLayout());

        tree = new XMLTree();
        // With single selection, the lead path is the only selected node, which is all that
        // valueChanged reads.
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        tree.addTreeSelectionListener(this);

        JScrollPane pane = new JScrollPane(tree);

        textViewerPanel = new TextViewerPanel();

        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, pane, textViewerPanel);
        split.setDividerLocation(250);
        add(split, BorderLayout.CENTER);
    }

    public void setError(Throwable t) {
        tree.setError(t);
    }

    public void setDocument(Document document) {
        tree.setDocument(document);
    }

    @Override
    public void valueChanged(TreeSelectionEvent e) {
        // The newly selected path; null once the selection is cleared.
        TreePath path = e.getNewLeadSelectionPath();
        String text = null;

        if (path == null) {
            text = "";
        } else {
            Object lastPathComponent = path.getLastPathComponent();
            if (lastPathComponent instanceof XMLTreeNode) {
                XMLTreeNode node = (XMLTreeNode)lastPathComponent;
                // Element nodes have a null DOM value, and JTextArea treats null text as empty, so
                // selecting an element clears the viewer.
                text = node.getNodeValue();
            } else if (lastPathComponent instanceof ErrorTreeNode) {
                Throwable t = ((ErrorTreeNode)lastPathComponent).getError();
                // The error node shows the full stack trace of its throwable.
                text = IOUtilities.dumpStackTrace(t);
            } else {
                // Any other kind of node shows empty text.
                text = "";
            }
        }
        
        textViewerPanel.setText(text);
    }

}
