/*
 * File chooser whose UI is replaced at construction by a JDirectoryChooserUI given this chooser.
 */
package com.tordafen.uiutils.swing;

import javax.swing.JFileChooser;

public class JDirectoryChooser extends JFileChooser {

	private static final long serialVersionUID = 1L;

	public JDirectoryChooser() {
		setUI(new JDirectoryChooserUI(this));
	}
}
