/*
 * Tests a question dialog that answers YES or NO and offers a Details button for an attached
 * exception. ask shows the dialog through later and stores getChoice in an AtomicReference only
 * once setVisible returns. A null reference therefore means the question is still open. The tests
 * click buttons, press keys or use the close box, then poll with waitUntil for the stored answer.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.SwingTestSupport;
import com.tordafen.uiutils.UserChoice;

import java.awt.event.*;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.*;

import org.junit.jupiter.api.*;

class YesNoDetailDialogTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("YesNoDetailDialog asks the question, Yes gives YES")
	void job3() {
		JDialog owner = onEdt(() -> new JDialog());
		// The two-line message is expected as one label per line, which messageLines reads back.
		YesNoDetailDialog dialog = onEdt(() -> new YesNoDetailDialog(owner, "Suppression", "Supprimer ?\nC'est définitif.",
				new IllegalStateException("verrou"), InfoLevel.WARNING));
		AtomicReference<UserChoice> choice = ask(dialog);
		assertEquals("Suppression", onEdt(dialog::getTitle));
		assertEquals(List.of("Supprimer ?", "C'est définitif."), messageLines(dialog));
		click(button(dialog, "Oui"));
		waitUntil(() -> choice.get() == UserChoice.YES);
	}

	@Test
	@DisplayName("No, Escape and the close box answer NO")
	void noAnswers() {
		// The three ways to decline each get a fresh dialog. Every one must store NO and also
		// close the dialog.
		List<Consumer<JDialog>> ways = List.of(d -> click(button(d, "Non")),
				d -> pressKey(button(d, "Oui"), KeyEvent.VK_ESCAPE, 0), SwingTestSupport::closeBox);
		for (Consumer<JDialog> way : ways) {
			YesNoDetailDialog dialog = onEdt(() -> new YesNoDetailDialog(null, "t", "q", null, InfoLevel.INFO));
			AtomicReference<UserChoice> choice = ask(dialog);
			way.accept(dialog);
			waitUntil(() -> choice.get() == UserChoice.NO);
			waitUntilClosed(dialog);
		}
	}

	@Test
	@DisplayName("Details shows the trace and leaves the question open and unanswered")
	void details() {
		// Details opens an ErrorDetailsDialog containing the exception's trace. After it closes,
		// the question must still be showing with no stored answer, which proves that Details does
		// not answer.
		YesNoDetailDialog dialog = onEdt(() -> new YesNoDetailDialog(null, "t", "q", new IllegalStateException("verrou"), InfoLevel.ERROR));
		AtomicReference<UserChoice> choice = ask(dialog);
		click(button(dialog, "Détails"));
		ErrorDetailsDialog details = waitForWindow(ErrorDetailsDialog.class);
		assertTrue(find(details, JTextArea.class, t -> true).getText().contains("IllegalStateException: verrou"));
		click(button(details, "OK"));
		waitUntilClosed(details);
		assertTrue(onEdt(dialog::isShowing));
		assertNull(choice.get());
		click(button(dialog, "Non"));
		waitUntil(() -> choice.get() == UserChoice.NO);
	}

	/**
	 * The test relies on setVisible(true) returning only once the dialog closes, so the choice is
	 * set after the user answers. The identity filter waits for this very dialog rather than one
	 * left over from an earlier loop pass.
	 */
	private static AtomicReference<UserChoice> ask(YesNoDetailDialog dialog) {
		AtomicReference<UserChoice> choice = new AtomicReference<>();
		later(() -> {
			dialog.setVisible(true);
			choice.set(dialog.getChoice());
		});
		waitForWindow(YesNoDetailDialog.class, d -> d == dialog);
		return choice;
	}
}
