package com.tordafen.uiutils.trees;

import com.tordafen.uiutils.models.trees.ErrorTreeNode;
import com.tordafen.uiutils.models.trees.XMLTreeNode;
import com.tordafen.uiutils.renderers.XMLTreeRenderer;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Defines a swing component for mapping an XMLDocument into a hierarchical tree display.
 */
public class XMLTree extends JTree {

	/**
	 * Creates an XMLTree.
	 */
	public XMLTree() {
		super();
		setCellRenderer(new XMLTreeRenderer());
	}

	/**
	 * Resets the XML tree with the exception stack.
	 * 
	 * @param t The exception to display in the XML tree.
	 */
	public void setError(Throwable t) {
		// The error node becomes the whole tree and replaces any document shown before.
		setData(new ErrorTreeNode(t));
	}

	/**
	 * Displays the XML document in the tree.
	 * 
	 * @param document The document to display.
	 */
	public void setDocument(Document document) {
		setData(createTreeNodes(document));
	}

	/**
	 * Sets the tree's XML data
	 * 
	 * @param rootNode The root of the XML tree document.
	 */
	private void setData(TreeNode rootNode) {
		// A new model is made on each call, so the previous tree is dropped rather than merged.
		setModel(new DefaultTreeModel(rootNode));
		// Row 0 is the new root, so the root is always selected after a reload.
		setSelectionRow(0);
	}

	/**
	 * Converts a DOM XML tree to a Swing Tree.
	 * 
	 * @param doc The document to convert.
	 * @return The tree node.
	 */
	private TreeNode createTreeNodes(Document doc) {
		// A null document fails here with a NullPointerException.
		Element xmlRoot = doc.getDocumentElement();
		XMLTreeNode xmlTreeRoot = new XMLTreeNode(xmlRoot);
		initNode(xmlRoot, xmlTreeRoot);
		return xmlTreeRoot;
	}

	/**
	 * Recursively adds the attributes and children of the node n to the node t.
	 * 
	 * @param n The DOM node
	 * @param t The mutable tree node
	 */
	private void initNode(Node n, DefaultMutableTreeNode t) {
		NamedNodeMap map = n.getAttributes();
		if (map != null) {// only elements have attributes
			// Attributes are added before child nodes, so they are listed first under each
			// element.
			for (int i = 0; i < map.getLength(); i++) {
				XMLTreeNode att = new XMLTreeNode(map.item(i));
				t.add(att);
			}
		}
		NodeList nList = n.getChildNodes();
		// Every child node, including whitespace text and comments, becomes a tree node, and the
		// recursion goes as deep as the document nesting.
		for (int i = 0; i < nList.getLength(); i++) {
			Node current = nList.item(i);
			XMLTreeNode xmlCurrent = new XMLTreeNode(current);
			t.add(xmlCurrent);
			initNode(nList.item(i), xmlCurrent);
		}
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;
}
