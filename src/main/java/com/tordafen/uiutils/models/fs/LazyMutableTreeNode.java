package com.tordafen.uiutils.models.fs;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Tree node loading its children the first time they are asked for, through loadChildren.
 */
public abstract class LazyMutableTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private boolean loaded = false;

    public LazyMutableTreeNode(Object userObject) {
        super(userObject);
    }

    /**
     * Adds the children of this node, with add.
     */
    protected abstract void loadChildren();

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Drops the children, so they load again when next asked for.
     */
    public void clear() {
        // An unloaded node has no children to drop, and removeAllChildren would load them.
        if (loaded) {
            removeAllChildren();
            loaded = false;
        }
    }

    /**
     * The flag is set before loadChildren runs, so the add calls it makes, which count the
     * children, don't load again.
     */
    private void load() {
        if (!loaded) {
            loaded = true;
            loadChildren();
        }
    }

    @Override
    public int getChildCount() {
        load();
        return super.getChildCount();
    }

    @Override
    public TreeNode getChildAt(int index) {
        load();
        return super.getChildAt(index);
    }

    @Override
    public Enumeration<TreeNode> children() {
        load();
        return super.children();
    }
}
