package com.tordafen.uiutils;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.*;

import org.junit.jupiter.api.*;

/**
 * Checks that UIUtilities.askQuestion shows a modal yes/no dialog titled Confirmation and returns
 * the option picked, answering it from the test thread while the question blocks the event thread.
 */
class AskQuestionTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("UIUtilities.askQuestion asks a yes/no confirmation and returns the answer")
	void askQuestion() {
		JFrame frame = onEdt(() -> new JFrame());
		// Integer.MIN_VALUE marks that askQuestion has not returned yet, since no JOptionPane
		// option has that value.
		AtomicInteger answer = new AtomicInteger(Integer.MIN_VALUE);
		later(() -> answer.set(UIUtilities.askQuestion(frame, "Écraser le fichier ?")));
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JOptionPane.class).isEmpty());
		assertEquals("Confirmation", onEdt(dialog::getTitle));
		assertEquals(JOptionPane.YES_NO_OPTION, find(dialog, JOptionPane.class, p -> true).getOptionType());
		assertEquals("Écraser le fichier ?", answerOption(JOptionPane.NO_OPTION));
		// The dialog has closed, but the answer is set a little later on the event thread.
		waitUntil(() -> answer.get() != Integer.MIN_VALUE);
		assertEquals(JOptionPane.NO_OPTION, answer.get());
	}
}
