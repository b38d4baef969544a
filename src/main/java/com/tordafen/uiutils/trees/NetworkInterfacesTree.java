package com.tordafen.uiutils.trees;

import com.tordafen.uiutils.models.net.NetworkInterfacesTreeNode;
import com.tordafen.uiutils.renderers.NetworkInterfacesTreeCellRenderer;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * Defines a tree of the Network Interfaces in the system.
 */
public class NetworkInterfacesTree extends JTree {

	/**
	 * Creates a NetworkInterfacesTree
	 */
	public NetworkInterfacesTree() {
		super();
		NetworkInterfacesTreeNode rootNode = new NetworkInterfacesTreeNode();
		setModel(new DefaultTreeModel(rootNode));
		// The renderer is set after the model and applies to every node in the tree.
		setCellRenderer(new NetworkInterfacesTreeCellRenderer());
		// Selects the first row, the root node, so the tree opens with a selection.
		setSelectionRow(0);
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
