/*
 * Tree node for one NetworkInterface that builds its whole subtree when constructed. It first adds
 * one InetAddressTreeNode for each address bound to the interface, then one nested
 * NetworkInterfaceTreeNode for each sub-interface, recursively.
 */
package com.tordafen.uiutils.models.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class NetworkInterfaceTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Transient, so it is not written when the node is serialized, although the user object still
     * refers to the same interface.
     */
    private transient NetworkInterface networkInterface;

    public NetworkInterfaceTreeNode(NetworkInterface networkInterface) {
        this.networkInterface = networkInterface;
        setUserObject(networkInterface);

        Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
        while (inetAddresses.hasMoreElements()) {
            InetAddress inetAddress = inetAddresses.nextElement();
            add(new InetAddressTreeNode(inetAddress));
        }
        Enumeration<NetworkInterface> subInterfaces = networkInterface.getSubInterfaces();
        while (subInterfaces.hasMoreElements()) {
            NetworkInterface subInterface = subInterfaces.nextElement();
            // Each sub-interface is handled by the same constructor, so its own addresses and any
            // further sub-interfaces appear below it.
            add(new NetworkInterfaceTreeNode(subInterface));
        }
    }

    public NetworkInterface getNetworkInterface() {
        return networkInterface;
    }

}
