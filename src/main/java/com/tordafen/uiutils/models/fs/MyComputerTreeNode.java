/*
 * Builds a lazily loaded Swing tree of the file system. The root node holds a FileSystemView and,
 * when loaded, adds one FileTreeNode for each root that view reports, sorted by path. Each
 * FileTreeNode wraps a File and loads only its subdirectories on demand, using the chooser's file
 * system view and its hidden-file setting. The inner nodes use the enclosing node's chooser and
 * tree, so they can only be created through an instance of it, and clear expects the tree's model
 * to be a DefaultTreeModel.
 */
package com.tordafen.uiutils.models.fs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.filechooser.FileSystemView;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;

public class MyComputerTreeNode extends LazyMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private JFileChooser chooser;

    private JTree tree;

    public MyComputerTreeNode(FileSystemView fsv, JFileChooser chooser, JTree tree) {
        super(fsv);
        this.chooser = chooser;
        this.tree = tree;
    }

    @Override
    protected void loadChildren() {
        // The user object is the FileSystemView given to the constructor. Roots are sorted by
        // File's natural order so the display order does not depend on how the view lists them.
        FileSystemView fsv = (FileSystemView)getUserObject();
        File[] roots = fsv.getRoots();
        if (roots != null) {
            Arrays.sort(roots);
            int c = roots.length;
            for(int i=0;i<c;i++) {
                add(new FileTreeNode(roots[i]));
            }
        }
    }

    @Override
    public String toString() {
        return "/";
    }

    public class FileTreeNode extends LazyMutableTreeNode implements Comparable<FileTreeNode> {

        private static final long serialVersionUID = 1L;

        public FileTreeNode(File file) {
            super(file);
        }

        /**
         * True only for a node that has not been loaded yet and is neither a floppy drive nor a
         * file system root, according to the chooser's view.
         */
        public boolean canEnqueue() {
            return !isLoaded() && !chooser.getFileSystemView().isFloppyDrive(getFile()) && !chooser.getFileSystemView().isFileSystemRoot(getFile());
        }

        @Override
        public boolean isLeaf() {
            // An unloaded node reports itself as non-leaf so the tree shows an expand handle
            // before any listing is read. Once loaded, a directory with no subdirectories becomes
            // a leaf.
            if (!isLoaded()) {
                return false;
            }
            return super.isLeaf();
        }

        @Override
        protected void loadChildren() {
            FileTreeNode[] nodes = getChildren();
            int c = nodes.length;
            for(int i=0;i<c;i++) {
                add(nodes[i]);
            }
        }

        private FileTreeNode[] getChildren() {
            // Only directories become child nodes, and plain files are skipped. A null listing
            // gives an empty array, and the children are sorted by File order.
            File[] files = chooser.getFileSystemView().getFiles(getFile(), chooser.isFileHidingEnabled());
            ArrayList<TreeNode> nodes = new ArrayList<TreeNode>();
            if (files != null) {
                int c = files.length;
                for(int i=0;i<c;i++) {
                    if (files[i].isDirectory()) {
                        nodes.add(new FileTreeNode(files[i]));
                    }
                }
            }
            FileTreeNode[] result = nodes.toArray(new FileTreeNode[0]);
            Arrays.sort(result);
            return result;
        }

        public File getFile() {
            return (File)getUserObject();
        }

        @Override
        public String toString() {
            return chooser.getFileSystemView().getSystemDisplayName((File)getUserObject());
        }

        public int compareTo(FileTreeNode o) {
            return getFile().compareTo(o.getFile());
        }

        @Override
        public void clear() {
            // After the children are dropped, the model is told the structure below this node
            // changed so the view refreshes. The cast fails if the tree's model is not a
            // DefaultTreeModel.
            super.clear();
            ((DefaultTreeModel)tree.getModel()).nodeStructureChanged(this);
        }

    }

}
