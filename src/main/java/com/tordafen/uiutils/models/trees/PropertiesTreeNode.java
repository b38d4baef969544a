/*
 * Tree node for a SystemProperties collection. During construction it iterates the collection and
 * adds one PropertyTreeNode for each entry, in iteration order.
 */
package com.tordafen.uiutils.models.trees;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.commons.system.SystemProperty;

import javax.swing.tree.DefaultMutableTreeNode;

public class PropertiesTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is left out when the node is serialized.
     */
    private transient SystemProperties properties;

    public PropertiesTreeNode(SystemProperties properties) {
        this.properties = properties;
        setUserObject(properties);

        for (SystemProperty systemProperty : properties) {
            add(new PropertyTreeNode(systemProperty));
        }
    }

    public SystemProperties getProperties() {
        return properties;
    }

}
