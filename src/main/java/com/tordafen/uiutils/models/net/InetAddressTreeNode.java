/*
 * Tree node that wraps one InetAddress, kept both in a field and as the user object, so the node's
 * label is the address's string form.
 */
package com.tordafen.uiutils.models.net;

import java.net.InetAddress;

import javax.swing.tree.DefaultMutableTreeNode;

public class InetAddressTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private InetAddress address;

    public InetAddressTreeNode(InetAddress address) {
        this.address = address;
        setUserObject(address);
    }

    public InetAddress getAddress() {
        return address;
    }

}
