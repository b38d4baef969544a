/*
 * Checks TextViewerDialog on a file written to a temporary directory: the title is the file name,
 * the text is shown read-only, Copier and Ctrl+C put the whole text on the system clipboard,
 * Ctrl+Alt+S saves it through a file chooser, and Fermer or Escape close it. The clipboard is set
 * to "old" before each dialog opens, so a copy shows up as a change rather than as leftover
 * content.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextViewerDialogTest {

	private static final String TEXT = "alpha\nbeta";

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	private static TextViewerDialog open(Path dir) throws Exception {
		File file = Files.writeString(dir.resolve("notes.txt"), TEXT).toFile();
		// A value that differs from TEXT, so waitForClipboard cannot succeed on content left by an
		// earlier test.
		setClipboard("old");
		later(() -> new TextViewerDialog((Window) null, file));
		return waitForWindow(TextViewerDialog.class);
	}

	private static void setClipboard(String text) {
		onEdt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null));
	}

	private static void waitForClipboard(String expected) {
		// Polls until the clipboard string equals expected.
		waitUntil(() -> expected.equals(Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)));
	}

	@Test
	@DisplayName("the text viewer shows the file read-only, and Copy puts the whole text on the clipboard")
	void viewAndCopy(@TempDir Path dir) throws Exception {
		TextViewerDialog viewer = open(dir);
		JTextArea area = find(viewer, JTextArea.class, a -> true);
		assertEquals("notes.txt", onEdt(viewer::getTitle));
		assertEquals(TEXT, onEdt(() -> area.getText()));
		assertFalse(onEdt(area::isEditable));
		click(button(viewer, "Copier"));
		waitForClipboard(TEXT);
		click(button(viewer, "Fermer"));
		waitUntilClosed(viewer);
	}

	@Test
	@DisplayName("Ctrl+C copies, Ctrl+Alt+S saves the text as the chosen file, Escape closes")
	void keyStrokes(@TempDir Path dir) throws Exception {
		TextViewerDialog viewer = open(dir);
		// The keystrokes go to the Fermer button, so the dialog must handle them from any of its
		// components.
		pressKey(button(viewer, "Fermer"), KeyEvent.VK_C, InputEvent.CTRL_DOWN_MASK);
		waitForClipboard(TEXT);

		File saved = dir.resolve("saved.txt").toFile();
		pressKey(button(viewer, "Fermer"), KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK | InputEvent.ALT_DOWN_MASK);
		// Approves saved.txt in the chooser the shortcut opened; the file must then hold exactly
		// TEXT.
		approveFile(saved);
		assertEquals(TEXT, Files.readString(saved.toPath()));

		pressKey(button(viewer, "Fermer"), KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(viewer);
	}
}
