/*
 * Root node for the installed security providers. They are read once, when the instance is
 * created, and each gets one SecurityProviderTreeNode in the order Security returns them.
 */
package com.tordafen.uiutils.models.security;

import java.security.Provider;
import java.security.Security;

import javax.swing.tree.DefaultMutableTreeNode;

public class SecurityProvidersTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 1L;

    /**
     * Initialized before the constructor body runs, so the array is ready for the loop below.
     */
    private Provider[] providers = Security.getProviders();

    public SecurityProvidersTreeNode() {
        setUserObject(providers);
        for(int i=0;i<providers.length;i++) {
            add(new SecurityProviderTreeNode(providers[i]));
        }
    }

    public Provider[] getProviders() {
        return providers;
    }

}
