package com.tordafen.uiutils.trees;

import com.tordafen.uiutils.models.security.SecurityProvidersTreeNode;
import com.tordafen.uiutils.renderers.SecurityProvidersTreeCellRenderer;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

/**
 * Defines a tree of the Security Providers in the system.
 */
public class SecurityProvidersTree extends JTree {

	/**
	 * Creates a SecurityProvidersTree
	 */
	public SecurityProvidersTree() {
		super();
		SecurityProvidersTreeNode rootNode = new SecurityProvidersTreeNode();
		setModel(new DefaultTreeModel(rootNode));
		// The renderer is set after the model and applies to every provider node in the tree.
		setCellRenderer(new SecurityProvidersTreeCellRenderer());
		// Selects the first row, the root node, so the tree opens with a selection.
		setSelectionRow(0);
	}

	/**
	 * Auto generated serial version UID for Serializable interface
	 */
	private static final long serialVersionUID = 1L;

}
