/*
 * Checks SecureStringDialog, a modal dialog showing a secret given as a char array: no label holds
 * the secret until the Afficher toggle is clicked, and a second click hides it again. All label
 * texts are joined with "|" into one string, so a single contains check covers every label.
 * Fermer, Escape and the close box each close it.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.*;
import java.util.stream.Collectors;

import javax.swing.*;

import org.junit.jupiter.api.*;

class SecureStringDialogTest {

	private static final String SECRET = "K7-42-ZQ";

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("SecureStringDialog hides the secret until Afficher is ticked, hides it again when unticked; Fermer closes it")
	void job6() {
		SecureStringDialog dialog = open();
		assertEquals("Confirmation", onEdt(dialog::getTitle));
		assertFalse(labels(dialog).contains(SECRET));
		AbstractButton show = button(dialog, "Afficher");
		// doClick runs through onEdt, so the labels are read only after the click has been
		// handled.
		onEdt(() -> show.doClick());
		assertTrue(labels(dialog).contains(SECRET));
		onEdt(() -> show.doClick());
		assertFalse(labels(dialog).contains(SECRET));
		click(button(dialog, "Fermer"));
		waitUntilClosed(dialog);
	}

	@Test
	@DisplayName("Escape and the close box close the secret dialog")
	void escapeAndCloseBox() {
		SecureStringDialog first = open();
		pressKey(button(first, "Afficher"), KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(first);
		SecureStringDialog second = open();
		closeBox(second);
		waitUntilClosed(second);
	}

	private static SecureStringDialog open() {
		// Created through later, then found with waitForWindow; it must be modal.
		later(() -> new SecureStringDialog(SECRET.toCharArray()));
		SecureStringDialog dialog = waitForWindow(SecureStringDialog.class);
		assertTrue(onEdt(dialog::isModal));
		return dialog;
	}

	private static String labels(SecureStringDialog dialog) {
		return onEdt(() -> findAll(dialog, JLabel.class).stream().map(JLabel::getText).collect(Collectors.joining("|")));
	}
}
