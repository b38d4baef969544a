/*
 * Checks ErrorDialog and its details: owner, title, message lines and level icon; closing by OK,
 * Escape and the close box; and the Details button that opens ErrorDetailsDialog with the stack
 * trace. Whether Details is offered depends on the ACCESS_STACK_TRACES_GUI entry of the
 * AccessChecker singleton: job1 expects it locked, detailsWhenUnlocked unlocks it, and tearDown
 * locks it after every test so the unlock does not carry over. Dialogs are opened with later so
 * the test thread stays free to find and drive them.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.access.AccessChecker;
import com.tordafen.uiutils.buttons.ErrorDetailsButton;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.*;
import java.io.IOException;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.*;

class ErrorDialogTest {

	private static final String ACCESS = "ACCESS_STACK_TRACES_GUI";

	@AfterEach
	void tearDown() {
		AccessChecker.getInstance().lock(ACCESS);
		disposeAll();
	}

	@Test
	@DisplayName("ErrorDialog shows the level icon, the message and the throwable's text; OK closes it; no Details while locked")
	void job1() {
		JFrame frame = onEdt(() -> new JFrame());
		// The message holds two lines separated by "\n", and the throwable's message is expected
		// to follow as a third line.
		later(() -> ErrorDialog.showErrorWindow(frame, "Import", "Ligne 1\nLigne 2", new IllegalStateException("fichier illisible")));
		ErrorDialog dialog = waitForWindow(ErrorDialog.class);
		assertEquals("Import", onEdt(dialog::getTitle));
		assertSame(frame, onEdt(dialog::getOwner));
		assertEquals(List.of("Ligne 1", "Ligne 2", "fichier illisible"), messageLines(dialog));
		find(dialog, JLabel.class, l -> l.getIcon() != null && l.getIcon().getIconWidth() == 32);
		// Without the access, no Details button may be present.
		assertTrue(findAllOnEdt(dialog, ErrorDetailsButton.class).isEmpty());
		click(button(dialog, "OK"));
		waitUntilClosed(dialog);
	}

	@Test
	@DisplayName("ErrorDetailsButton opens ErrorDetailsDialog with the trace; Copy puts the whole trace on the clipboard")
	void job2() throws Exception {
		IOException error = new IOException("disque plein", new IllegalArgumentException("cause profonde"));
		// The details button stands alone in a frame and is handed the throwable directly.
		JFrame frame = onEdt(() -> {
			ErrorDetailsButton details = new ErrorDetailsButton();
			details.setThrowable(error);
			return showInFrame(details);
		});
		click(button(frame, "Détails"));
		ErrorDetailsDialog dialog = waitForWindow(ErrorDetailsDialog.class);
		String trace = find(dialog, JTextArea.class, t -> true).getText();
		// The trace starts with the exception's own text and also contains its cause.
		assertTrue(trace.startsWith("java.io.IOException: disque plein") && trace.contains("Caused by: java.lang.IllegalArgumentException: cause profonde"), trace);
		assertSame(frame, onEdt(dialog::getOwner));
		click(button(dialog, "Copier"));
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		// The clipboard may update late, so both its availability and its content are polled.
		waitUntil(() -> clipboard.isDataFlavorAvailable(DataFlavor.stringFlavor)
				&& trace.equals(clipboard.getData(DataFlavor.stringFlavor)));
	}

	@Test
	@DisplayName("Escape and the close box close the error and details dialogs")
	void escapeAndCloseBox() {
		later(() -> ErrorDialog.showErrorWindow(null, "Échec"));
		ErrorDialog first = waitForWindow(ErrorDialog.class);
		pressKey(button(first, "OK"), KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(first);

		later(() -> ErrorDialog.showErrorWindow(null, "Échec"));
		ErrorDialog second = waitForWindow(ErrorDialog.class);
		closeBox(second);
		waitUntilClosed(second);

		// The cast selects the constructor that takes a JFrame owner.
		later(() -> new ErrorDetailsDialog((JFrame) null, new IOException("x")));
		ErrorDetailsDialog details = waitForWindow(ErrorDetailsDialog.class);
		pressKey(button(details, "Copier"), KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(details);
	}

	@Test
	@DisplayName("showErrorWindow(owner, throwable) shows the throwable's text once, then its type, under the default title")
	void throwableOnly() {
		later(() -> ErrorDialog.showErrorWindow(null, new IOException("réseau")));
		ErrorDialog dialog = waitForWindow(ErrorDialog.class);
		assertEquals("Erreur", onEdt(dialog::getTitle));
		// The message comes once, then the class name as a second line, under the title "Erreur".
		assertEquals(List.of("réseau", "java.io.IOException"), messageLines(dialog));
	}

	@Test
	@DisplayName("Unlocked: Details appears only with a throwable and opens the details over the error dialog")
	void detailsWhenUnlocked() {
		// The predicate accepts every access, so the entry is unlocked.
		AccessChecker.getInstance().unlock(access -> true, ACCESS);
		// A null throwable must not bring a Details button even while unlocked.
		later(() -> new ErrorDialog((JFrame) null, "t", "sans cause", InfoLevel.WARNING, null));
		ErrorDialog plain = waitForWindow(ErrorDialog.class);
		assertTrue(findAllOnEdt(plain, ErrorDetailsButton.class).isEmpty());
		click(button(plain, "OK"));
		waitUntilClosed(plain);

		later(() -> new ErrorDialog((JFrame) null, "t", "avec cause", InfoLevel.ERROR, new IllegalStateException("boom")));
		ErrorDialog withCause = waitForWindow(ErrorDialog.class);
		click(button(withCause, "Détails"));
		ErrorDetailsDialog details = waitForWindow(ErrorDetailsDialog.class);
		// The details dialog must be owned by the error dialog, so it opens over it.
		assertSame(withCause, onEdt(details::getOwner));
	}
}
