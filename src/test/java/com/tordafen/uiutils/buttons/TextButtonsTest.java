/*
 * Checks cut, paste and save toolbar buttons bound to one text area, driven by keyboard shortcuts
 * pressed on a component of the window. The save button wraps a caller-supplied action that copies
 * the area's text into an AtomicReference, and the test thread polls that reference. Cut and paste
 * go through the system clipboard, so the cut test reads the clipboard back.
 */
package com.tordafen.uiutils.buttons;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.actions.AbstractTextSaveAction;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JToolBar;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class TextButtonsTest {

	/**
	 * Written by the save action and read by the test thread; null until a save has run.
	 */
	private final AtomicReference<String> saved = new AtomicReference<>();

	/**
	 * Set by showEditor, which each test calls first.
	 */
	private JTextArea area;

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	/**
	 * Returns the save button, used as the target of key presses; the shortcuts are expected to
	 * work from any button of the toolbar.
	 */
	private JButton showEditor(String text) {
		return onEdt(() -> {
			area = new JTextArea(text);
			JToolBar bar = new JToolBar();
			bar.add(new TextCutButton(area));
			bar.add(new TextPasteButton(area));
			JButton save = new TextSaveButton(new AbstractTextSaveAction() {
				private static final long serialVersionUID = 1L;

				@Override
				public void actionPerformed(ActionEvent e) {
					saved.set(area.getText());
				}
			});
			bar.add(save);
			JFrame frame = new JFrame();
			frame.add(bar, BorderLayout.NORTH);
			frame.add(area);
			frame.pack();
			frame.setVisible(true);
			return save;
		});
	}

	private String waitForText(String expected) {
		// Polls until the expected text is there, then reads it once more through onEdt for the
		// assertion.
		waitUntil(() -> expected.equals(area.getText()));
		return onEdt(() -> area.getText());
	}

	@Test
	@DisplayName("Ctrl+X cuts the selection to the clipboard, Ctrl+V pastes it at the caret")
	void cutAndPaste() throws Exception {
		JButton inWindow = showEditor("abcdef");
		// Selects "bc", offsets 1 to 3 of "abcdef", so cutting leaves "adef".
		onEdt(() -> area.select(1, 3));
		pressKey(inWindow, KeyEvent.VK_X, InputEvent.CTRL_DOWN_MASK);
		assertEquals("adef", waitForText("adef"));
		assertEquals("bc", onEdt(() -> Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor)));

		// Offset 4 is the end of "adef", so pasting "bc" there gives "adefbc".
		onEdt(() -> area.setCaretPosition(4));
		pressKey(inWindow, KeyEvent.VK_V, InputEvent.CTRL_DOWN_MASK);
		assertEquals("adefbc", waitForText("adefbc"));
	}

	@Test
	@DisplayName("Ctrl+S runs the caller's save action")
	void saveAction() {
		JButton save = showEditor("to keep");
		assertEquals("Enregistrer", onEdt(() -> save.getToolTipText()));
		pressKey(save, KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK);
		waitUntil(() -> saved.get() != null);
		assertEquals("to keep", saved.get());
	}
}
