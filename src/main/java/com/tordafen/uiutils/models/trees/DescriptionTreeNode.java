package com.tordafen.uiutils.models.trees;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node wrapping a description string, kept in a field and as the user object, so the string
 * itself is the node's label.
 */
public class DescriptionTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private String description;

    public DescriptionTreeNode(String description) {
        this.description = description;
        setUserObject(description);
    }

    public String getDescription() {
        return description;
    }

}
