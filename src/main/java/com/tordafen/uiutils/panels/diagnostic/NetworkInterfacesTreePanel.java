/*
 * Fills the panel with a scrollable NetworkInterfacesTree in which only one node can be selected
 * at a time.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.trees.NetworkInterfacesTree;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

public class NetworkInterfacesTreePanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public NetworkInterfacesTreePanel() {
		init();
	}

	private void init() {
		setLayout(new BorderLayout());

		NetworkInterfacesTree tree = new NetworkInterfacesTree();
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		JScrollPane pane = new JScrollPane(tree);

		add(pane, BorderLayout.CENTER);
	}
}
