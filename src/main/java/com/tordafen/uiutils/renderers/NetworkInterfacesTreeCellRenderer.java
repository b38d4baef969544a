/*
 * Renders nodes of a network-interface tree. Root nodes show the interface count with a generic
 * network icon. Interface nodes show the name and display name with an icon that depends on
 * whether the interface is up, and address nodes show the textual address with no icon.
 */
package com.tordafen.uiutils.renderers;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.models.net.InetAddressTreeNode;
import com.tordafen.uiutils.models.net.NetworkInterfaceTreeNode;
import com.tordafen.uiutils.models.net.NetworkInterfacesTreeNode;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Component;
import java.net.NetworkInterface;
import java.net.SocketException;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class NetworkInterfacesTreeCellRenderer extends DefaultTreeCellRenderer {
	
	
	private static final long serialVersionUID = 1L;
	
	private static final LPLogger logger = LPLogger.getLogger(NetworkInterfacesTreeCellRenderer.class);
	
	
	@Override
	public Component getTreeCellRendererComponent(
        JTree tree, Object value,
        boolean sel,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus) {
		
        // The superclass sets the selection state and default icon. Both text and icon are
        // replaced below, so an unrecognised node type ends up with no text and no icon.
        super.getTreeCellRendererComponent(tree, value, sel,
                        expanded, leaf, row,
                        hasFocus);
        
        String text = null;
        Icon icon = null;
        
        if (value instanceof NetworkInterfacesTreeNode) {
        	
        	NetworkInterfacesTreeNode node = (NetworkInterfacesTreeNode)value;
        	
        	int count = node.getNetworkInterfaces().length;
        	// For example, a root holding three interfaces reads "Interfaces réseaux (3)".
        	text = "Interfaces réseaux (" + count + ")";
        	icon = UIUtilsResources.getNetwork16x16();
        	
        }
        else if (value instanceof NetworkInterfaceTreeNode) {
        	
        	NetworkInterfaceTreeNode node = (NetworkInterfaceTreeNode)value;
        	NetworkInterface networkInterface = node.getNetworkInterface();
        	// For example, an interface named "lo" with display name "Loopback" shows as "lo
        	// (Loopback)".
        	text = networkInterface.getName() + " (" + networkInterface.getDisplayName() + ")";
        	
        	try {
				// isUp queries the operating system and can throw SocketException. The failure is
				// logged and the neutral network icon is used.
				icon = networkInterface.isUp() ? UIUtilsResources.getNetworkUp16x16() : UIUtilsResources.getNetworkDown16x16();
			} catch (SocketException e) {
				logger.error(e.getMessage(), e);
				icon = UIUtilsResources.getNetwork16x16();
			}
        }
        else if (value instanceof InetAddressTreeNode) {
        	
        	InetAddressTreeNode node = (InetAddressTreeNode)value;
        	text = node.getAddress().getHostAddress();
        }
        
        // For address nodes the icon is still null here, so the default leaf icon set by the
        // superclass is cleared.
        this.setIcon(icon);
        this.setText(text);
        
        return this;
	}

}
