package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.models.FileSystemTreeModel;
import com.tordafen.uiutils.models.fs.MyComputerTreeNode.FileTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.beans.PropertyChangeListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeSelectionModel;

/**
 * UI of a {@link JDirectoryChooser}: the folders as a tree, read as its nodes are expanded, above
 * the approve and cancel buttons. The folder selected in the tree is the chooser's selected file.
 */
public class JDirectoryChooserUI extends BasicFileChooserUI {

	private JButton approveButton;

	public JDirectoryChooserUI(JFileChooser chooser) {
		super(chooser);
	}

	@Override
	public void installComponents(JFileChooser chooser) {
		// The model needs the tree, so the tree is built first with no model.
		JTree tree = new JTree((TreeModel) null);
		tree.setModel(new FileSystemTreeModel(chooser.getFileSystemView(), chooser, tree));
		// The root only groups the file system roots, which show at the top level instead.
		tree.setRootVisible(false);
		tree.setShowsRootHandles(true);
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		tree.addTreeSelectionListener(e -> {
			// No folder selected leaves the chooser with no selected file.
			Object node = tree.getLastSelectedPathComponent();
			chooser.setSelectedFile(node instanceof FileTreeNode ? ((FileTreeNode) node).getFile() : null);
		});

		approveButton = new JButton(getApproveButtonText(chooser));
		approveButton.addActionListener(e -> chooser.approveSelection());
		JButton cancelButton = new JButton(cancelButtonText);
		cancelButton.addActionListener(e -> chooser.cancelSelection());

		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.add(approveButton);
		buttonsPanel.add(cancelButton);

		JScrollPane treeScrollPane = new JScrollPane(tree);
		// Without it the dialog would be as narrow as the collapsed tree.
		treeScrollPane.setPreferredSize(new Dimension(400, 400));

		chooser.setLayout(new BorderLayout());
		chooser.add(treeScrollPane, BorderLayout.CENTER);
		chooser.add(buttonsPanel, BorderLayout.SOUTH);
	}

	/**
	 * The approve text depends on the dialog type, which showOpenDialog and showSaveDialog set
	 * after the UI is installed, so the button follows the chooser's changes.
	 */
	@Override
	public PropertyChangeListener createPropertyChangeListener(JFileChooser chooser) {
		return e -> approveButton.setText(getApproveButtonText(chooser));
	}
}
