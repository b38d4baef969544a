/*
 * Checks the modal password dialog, whose constructor only returns once the dialog has closed;
 * opening it with later leaves the test thread free to drive it, and the dialog lands in an
 * AtomicReference after it closes. Each test finds the open dialog as the JDialog holding a
 * JPasswordField. The cases cover the item-specific text and icon, the eye label that reveals the
 * password while pressed, refusal of an empty password, and Cancel or Escape giving no password
 * even after typing.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.DialogResult;
import com.tordafen.uiutils.listeners.PasswordRevealerMouseListener;

import java.awt.event.*;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import javax.swing.*;

import org.junit.jupiter.api.*;

class AskPasswordDialogTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("AskPasswordDialog shows the item's text and icon, the eye reveals while pressed, OK gives the password")
	void job4() {
		JFrame frame = onEdt(() -> new JFrame());
		AtomicReference<AskPasswordDialog> result = open(() -> new AskPasswordDialog(frame, new ProtectedItem("Carte A", ProtectedItemType.SIGNATURE_PKCS11)));
		JDialog dialog = passwordDialog();
		assertEquals("Mot de passe", onEdt(dialog::getTitle));
		assertEquals("Veuillez saisir le code PIN du support de signature Carte A.", find(dialog, JTextArea.class, t -> true).getText());
		JPasswordField field = find(dialog, JPasswordField.class, f -> true);
		onEdt(() -> field.setText("1234"));
		// The echo character while hidden, which must not be 0; pressing the eye must set it to 0
		// so the text shows, and releasing must restore this same character.
		char hidden = onEdt(field::getEchoChar);
		assertNotEquals(0, hidden);
		// The eye is the label carrying a PasswordRevealerMouseListener.
		JLabel eye = find(dialog, JLabel.class, l -> Arrays.stream(l.getMouseListeners()).anyMatch(m -> m instanceof PasswordRevealerMouseListener));
		mouse(eye, MouseEvent.MOUSE_PRESSED, 1);
		assertEquals(0, (int) onEdt(field::getEchoChar));
		mouse(eye, MouseEvent.MOUSE_RELEASED, 1);
		assertEquals(hidden, (char) onEdt(field::getEchoChar));
		click(button(dialog, "OK"));
		waitUntil(() -> result.get() != null);
		assertEquals(DialogResult.OK, result.get().getDialogResult());
		assertArrayEquals("1234".toCharArray(), result.get().getPassword());
	}

	@Test
	@DisplayName("Each item type has its own description, naming the item, and a 32x32 icon")
	void textByType() {
		// One dialog per type, each closed with Escape and awaited before the next opens, so
		// passwordDialog finds the new one.
		for (ProtectedItemType type : ProtectedItemType.values()) {
			open(() -> new AskPasswordDialog(null, new ProtectedItem("it'em", type)));
			JDialog dialog = passwordDialog();
			String text = find(dialog, JTextArea.class, t -> true).getText();
			// The DEFAULT type is the only one exempt from naming the item.
			assertTrue(type == ProtectedItemType.DEFAULT || text.contains(" it'em."), type + ": " + text);
			// The apostrophe in "it'em" checks that the name comes through unchanged: a doubled
			// quote or a leftover brace in the text fails.
			assertFalse(text.contains("{") || text.contains("''"), type + ": " + text);
			find(dialog, JLabel.class, l -> l.getIcon() != null && l.getIcon().getIconWidth() == 32);
			pressKey(button(dialog, "OK"), KeyEvent.VK_ESCAPE, 0);
			waitUntilClosed(dialog);
		}
	}

	@Test
	@DisplayName("An empty password is refused with a message and the dialog stays open")
	void emptyRefused() {
		// Opened without an item.
		AtomicReference<AskPasswordDialog> result = open(() -> new AskPasswordDialog(null));
		JDialog dialog = passwordDialog();
		click(button(dialog, "OK"));
		ErrorDialog error = waitForWindow(ErrorDialog.class);
		assertEquals(List.of("Veuillez saisir un mot de passe."), messageLines(error));
		// The error must be owned by the password dialog, not by a frame.
		assertSame(dialog, onEdt(error::getOwner));
		click(button(error, "OK"));
		waitUntilClosed(error);
		assertTrue(onEdt(dialog::isShowing));
		// The constructor has still not returned, so nothing was stored.
		assertNull(result.get());
	}

	@Test
	@DisplayName("Cancel and Escape give CANCEL and no password, even after typing")
	void cancelGivesNull() {
		// Runs once with the Annuler button and once with Escape.
		for (boolean escape : new boolean[] { false, true }) {
			AtomicReference<AskPasswordDialog> result = open(() -> new AskPasswordDialog(null));
			JDialog dialog = passwordDialog();
			JPasswordField field = find(dialog, JPasswordField.class, f -> true);
			onEdt(() -> field.setText("secret"));
			if (escape) {
				pressKey(field, KeyEvent.VK_ESCAPE, 0);
			} else {
				click(button(dialog, "Annuler"));
			}
			waitUntil(() -> result.get() != null);
			assertEquals(DialogResult.CANCEL, result.get().getDialogResult());
			// No password even though "secret" was typed.
			assertNull(result.get().getPassword());
			assertFalse(onEdt(dialog::isShowing));
		}
	}

	/**
	 * Builds the dialog through later; the reference stays null until the constructor returns.
	 */
	static AtomicReference<AskPasswordDialog> open(Supplier<AskPasswordDialog> opener) {
		AtomicReference<AskPasswordDialog> result = new AtomicReference<>();
		later(() -> result.set(opener.get()));
		return result;
	}

	/**
	 * Waits for the first JDialog that contains a password field.
	 */
	static JDialog passwordDialog() {
		return waitForWindow(JDialog.class, d -> !findAll(d, JPasswordField.class).isEmpty());
	}
}
