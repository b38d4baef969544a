/*
 * Tree node for one security Provider with three fixed children in this order: its info text, its
 * implementing class, and the properties that SystemProperties returns for the provider's name.
 */
package com.tordafen.uiutils.models.security;

import com.tordafen.commons.system.SystemProperties;
import com.tordafen.uiutils.models.trees.ClassTreeNode;
import com.tordafen.uiutils.models.trees.DescriptionTreeNode;
import com.tordafen.uiutils.models.trees.PropertiesTreeNode;

import java.security.Provider;

import javax.swing.tree.DefaultMutableTreeNode;

public class SecurityProviderTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    private Provider provider;

    public SecurityProviderTreeNode(Provider provider) {
        this.provider = provider;
        setUserObject(provider);

        // The children are built once here, so later changes to the provider are not shown until a
        // new node is made.
        add(new DescriptionTreeNode(provider.getInfo()));
        add(new ClassTreeNode(provider.getClass()));
        SystemProperties properties = SystemProperties.getSecurityProviderProperties(provider.getName());
        add(new PropertiesTreeNode(properties));
    }

    public Provider getProvider() {
        return provider;
    }

}
