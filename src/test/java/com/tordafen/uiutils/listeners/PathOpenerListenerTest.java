/*
 * Checks that PathOpenerListener opens the path typed in a field when the button is clicked. An
 * existing folder reaches the browser hook, while a missing path produces an ErrorDialog that
 * names the path. Each call to openerFor shows a new field and button in its own frame, and
 * tearDown disposes all of them.
 */
package com.tordafen.uiutils.listeners;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PathOpenerListenerTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	/**
	 * The listener receives only the field, so it reads the path from the field at click time.
	 */
	private static JButton openerFor(String path) {
		return onEdt(() -> {
			JTextField field = new JTextField(path);
			JButton open = new JButton("open");
			open.addActionListener(new PathOpenerListener(field));
			showInFrame(field, open);
			return open;
		});
	}

	@Test
	@DisplayName("An existing path is opened; a missing one is reported with its path")
	void existingAndMissingPaths(@TempDir Path dir) throws Exception {
		File folder = Files.createDirectory(dir.resolve("opener-folder")).toFile();
		click(openerFor(folder.getAbsolutePath()));
		// Only the folder name is matched, which is enough to show that this folder was handed
		// over to be opened.
		waitForBrowser("opener-folder");

		String missing = dir.resolve("no-such-file").toString();
		click(openerFor(missing));
		ErrorDialog error = waitForWindow(ErrorDialog.class);
		// Labels with null text are skipped. One label must contain both "introuvable" and the
		// full missing path.
		assertTrue(onEdt(() -> findAll(error, JLabel.class).stream().anyMatch(l -> l.getText() != null
				&& l.getText().contains("introuvable") && l.getText().contains(missing))));
		click(button(error, "OK"));
		waitUntilClosed(error);
	}
}
