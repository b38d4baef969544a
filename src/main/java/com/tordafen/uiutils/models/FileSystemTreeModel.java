/*
 * Tree model whose root is a MyComputerTreeNode built from the given file system view, chooser and
 * tree.
 */
package com.tordafen.uiutils.models;

import com.tordafen.uiutils.models.fs.MyComputerTreeNode;

import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultTreeModel;

public class FileSystemTreeModel extends DefaultTreeModel {
	private static final long serialVersionUID = 1L;

	public FileSystemTreeModel(
			FileSystemView fileSystemView,
			JFileChooser chooser,
			JTree tree ) {
		// false makes the model ask each node's isLeaf() rather than getAllowsChildren().
		super( new MyComputerTreeNode( fileSystemView, chooser, tree ), false );
	}	
}
