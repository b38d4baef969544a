/*
 * Tree node wrapping a single SystemProperty as its user object, so its label comes from the
 * property's toString. The field is transient and is excluded when the node is serialized.
 */
package com.tordafen.uiutils.models.trees;

import com.tordafen.commons.system.SystemProperty;

import javax.swing.tree.DefaultMutableTreeNode;

public class PropertyTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private transient SystemProperty property;

    public PropertyTreeNode(SystemProperty property) {
        this.property = property;
        setUserObject(property);
    }

    public SystemProperty getProperty() {
        return property;
    }

}
