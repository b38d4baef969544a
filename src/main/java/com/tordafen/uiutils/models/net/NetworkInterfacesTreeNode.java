/*
 * Root node that lists the network interfaces reported by the platform, adding one
 * NetworkInterfaceTreeNode for each, in enumeration order, during construction.
 */
package com.tordafen.uiutils.models.net;

import com.tordafen.commons.utils.LPLogger;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;

import javax.swing.tree.DefaultMutableTreeNode;

public class NetworkInterfacesTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

   private static final LPLogger logger = LPLogger.getLogger(NetworkInterfacesTreeNode.class);

    private transient NetworkInterface[] networkInterfaces;

    public NetworkInterfacesTreeNode() {
        try {
            // Only the enumeration call can throw SocketException here. When it does, the error is
            // logged, the node gets no children and networkInterfaces stays null.
            ArrayList<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            networkInterfaces = list.toArray(new NetworkInterface[list.size()]);
            for(int i=0;i<networkInterfaces.length;i++) {
                add(new NetworkInterfaceTreeNode(networkInterfaces[i]));
            }
        } catch (SocketException e) {
        	logger.error(e.getMessage(), e);
        }
    }

    /**
     * Returns null when listing the interfaces failed during construction.
     */
    public NetworkInterface[] getNetworkInterfaces() {
        return networkInterfaces;
    }

}
