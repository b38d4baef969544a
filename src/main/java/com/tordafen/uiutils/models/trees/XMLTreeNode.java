/*
 * Tree node that wraps a DOM Node and delegates type, name and value to it, using the node name as
 * its label. This class adds no children itself.
 */
package com.tordafen.uiutils.models.trees;

import javax.swing.tree.DefaultMutableTreeNode;

import org.w3c.dom.Node;

public class XMLTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private transient Node node;

    public XMLTreeNode(Node n) {
        node = n;
    }

    public Node getNode() {
        return node;
    }

    @Override
    public String toString() {
        return getNodeName();
    }

    public short getNodeType() {
        return node.getNodeType();
    }

    public String getNodeName() {
        return node.getNodeName();
    }

    public String getNodeValue() {
        // DOM returns null here for element and document nodes, while text, attribute and comment
        // nodes return their content.
        return node.getNodeValue();
    }

}
