/*
 * Checks that the security panel's provider tree shows, for each provider returned by
 * Security.getProviders(), its name, info, class name and a services node with the service count.
 * Each node is rendered through the tree's own renderer.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.trees.SecurityProvidersTree;

import java.security.*;
import java.util.*;

import javax.swing.*;
import javax.swing.tree.*;

import org.junit.jupiter.api.*;

class SecurityPanelTest {

	@Test
	@DisplayName("each security provider with its info, class and services")
	void providers() {
		SecurityProvidersTree tree = find(onEdt(() -> new SecurityPanel()), SecurityProvidersTree.class, t -> true);
		Provider[] providers = Security.getProviders();
		// The expected order is depth-first: the root caption, then each provider's name followed
		// by its three child captions.
		List<String> expected = new ArrayList<>(List.of("Security Providers (" + providers.length + ")"));
		for (Provider provider : providers) {
			expected.addAll(List.of(provider.getName(), provider.getInfo(), provider.getClass().getName(),
					"Services (" + provider.size() + ")"));
		}

		List<String> shown = onEdt(() -> {
			List<String> texts = new ArrayList<>();
			walk(tree, (TreeNode) tree.getModel().getRoot(), texts);
			return texts;
		});

		// Service entries contain '=' and are dropped, so only the fixed captions are compared.
		shown.removeIf(text -> text.contains("="));
		assertEquals(expected, shown);
		List<String> services = onEdt(() -> {
			List<String> texts = new ArrayList<>();
			// Child 2 of the first provider node is its Services node.
			walk(tree, ((TreeNode) tree.getModel().getRoot()).getChildAt(0).getChildAt(2), texts);
			return texts;
		});
		assertTrue(services.contains("Provider.id name=" + providers[0].getName()), services.toString());
	}

	private static void walk(SecurityProvidersTree tree, TreeNode node, List<String> texts) {
		texts.add(((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, false, node.isLeaf(),
				0, false)).getText());
		for (int i = 0; i < node.getChildCount(); i++) {
			walk(tree, node.getChildAt(i), texts);
		}
	}
}
