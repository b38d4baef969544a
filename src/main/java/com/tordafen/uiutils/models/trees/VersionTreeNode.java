/*
 * Tree node wrapping a version string, kept in a field and as the user object, so the string is
 * shown as its label.
 */
package com.tordafen.uiutils.models.trees;

import javax.swing.tree.DefaultMutableTreeNode;

public class VersionTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private String version;

    public VersionTreeNode(String version) {
        this.version = version;
        setUserObject(version);
    }

    public String getVersion() {
        return version;
    }

}
