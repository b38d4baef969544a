/*
 * Shows the installed security providers as a single-selection tree and, beneath it, whether AES
 * keys longer than 128 bits are allowed, as a success or error icon. The policy check runs once
 * while the panel is built.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.trees.SecurityProvidersTree;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeSelectionModel;

public class SecurityPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private static final LPLogger logger = LPLogger.getLogger(SecurityPanel.class);

	public SecurityPanel() {
		init();
	}

	private void init() {
		setLayout(new BorderLayout());

		SecurityProvidersTree tree = new SecurityProvidersTree();
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		JScrollPane pane = new JScrollPane(tree);

		add(pane, BorderLayout.CENTER);

		add(createJCEPolicyPanel(), BorderLayout.SOUTH);
	}

	private JPanel createJCEPolicyPanel() {
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT));

		// This stays false when AES is unknown; the exception is logged and the error icon is
		// shown.
		boolean jceOK = false;

		try {
			// Under an unlimited policy this returns Integer.MAX_VALUE, giving true; a limited
			// policy returns 128, giving false.
			int maxKeyLen = Cipher.getMaxAllowedKeyLength("AES");

			// unlimited policy allows AES keys longer than 128 bits
			jceOK = (maxKeyLen > 128);
		} catch (NoSuchAlgorithmException e) {
			logger.error(e.getMessage(), e);
		}

		panel.add(new JLabel("Unlimited JCE policies: "));
		panel.add(new JLabel(jceOK ? UIUtilsResources.getSuccess16x16() : UIUtilsResources
				.getError16x16()));
		return panel;
	}
}
