/*
 * Renders a tree describing security providers and their details. The first node class that
 * matches chooses the text and icon. Root and properties nodes show counts, and provider,
 * description, version and class nodes show one value each. Property nodes show key=value with no
 * icon.
 */
package com.tordafen.uiutils.renderers;

import com.tordafen.commons.system.SystemProperty;
import com.tordafen.uiutils.models.security.SecurityProviderTreeNode;
import com.tordafen.uiutils.models.security.SecurityProvidersTreeNode;
import com.tordafen.uiutils.models.trees.ClassTreeNode;
import com.tordafen.uiutils.models.trees.DescriptionTreeNode;
import com.tordafen.uiutils.models.trees.PropertiesTreeNode;
import com.tordafen.uiutils.models.trees.PropertyTreeNode;
import com.tordafen.uiutils.models.trees.VersionTreeNode;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SecurityProvidersTreeCellRenderer extends DefaultTreeCellRenderer {
	
	
	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(
        JTree tree, Object value,
        boolean sel,
        boolean expanded,
        boolean leaf,
        int row,
        boolean hasFocus) {

		// The superclass handles selection colours and focus. Text and icon are overwritten below,
		// so a node of any other class shows no text and no icon.
		super.getTreeCellRendererComponent(tree, value, sel,
                        expanded, leaf, row,
                        hasFocus);
		
		String text = null;
		Icon icon = null;
		
		// The instanceof checks run in order and only the first match applies, so placing a new
		// node class below one it extends would never reach its branch.
		if (value instanceof SecurityProvidersTreeNode) {
			
			SecurityProvidersTreeNode node = (SecurityProvidersTreeNode)value;
			
			int providersCount = node.getProviders().length;
			
			// For example, a root with five providers reads "Security Providers (5)".
			text = "Security Providers (" + providersCount + ")";
			icon = UIUtilsResources.getAdvanced16x16();
			
		}
		else if (value instanceof SecurityProviderTreeNode) {
			
			SecurityProviderTreeNode node = (SecurityProviderTreeNode)value;
			
			text = node.getProvider().getName();
			icon = UIUtilsResources.getSecurity16x16();
			
		}
		else if (value instanceof DescriptionTreeNode) {
			
			DescriptionTreeNode node = (DescriptionTreeNode)value;
			
			text = node.getDescription();
			icon = UIUtilsResources.getAbout16x16();
			
		}
		else if (value instanceof VersionTreeNode) {
			
			VersionTreeNode node = (VersionTreeNode)value;
			
			text = node.getVersion();
			icon = UIUtilsResources.getVersion16x16();
			
		}
		else if (value instanceof ClassTreeNode) {
			
			ClassTreeNode node = (ClassTreeNode)value;
			
			text = node.getClassObject().getName();
			icon = UIUtilsResources.getClass16x16();
			
		}
		else if (value instanceof PropertiesTreeNode) {
			
			PropertiesTreeNode node = (PropertiesTreeNode)value;
			
			// The label counts the entries of the properties collection. For example, twelve
			// properties give "Services (12)".
			text = "Services (" + node.getProperties().size() + ")";
			icon = UIUtilsResources.getProperties16x16();
			
		}
		else if (value instanceof PropertyTreeNode) {
			
			PropertyTreeNode node = (PropertyTreeNode)value;
			
			SystemProperty systemProperty = node.getProperty();
			
			// For example, key "a" with value "b" shows "a=b". A null value is appended as the
			// text "null".
			text = systemProperty.getKey() + "=" + systemProperty.getValue();
			
		}
		
		this.setIcon(icon);
		this.setText(text);
		
		return this;
	}

}
