/*
 * Tests the panel's toggle that unlocks stack-trace display after a password prompt checked
 * against a system property. setUp saves the property, sets a known password and shows the panel.
 * tearDown locks access again through the AccessChecker singleton and restores the property, so
 * the unlock state and the property do not leak into other tests. detailsShown opens an
 * ErrorDialog and reports whether it offers an ErrorDetailsButton, which shows whether traces are
 * currently unlocked.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.access.AccessChecker;
import com.tordafen.uiutils.buttons.ErrorDetailsButton;
import com.tordafen.uiutils.dialogs.ErrorDialog;


import javax.swing.*;

import org.junit.jupiter.api.*;

class DebugPanelTest {

	private static final String PROPERTY = "uiutils.access.password";
	private static final String UNLOCK = "Débloquer l'affichage des traces d'erreur";
	private static final String LOCK = "Bloquer l'affichage des traces d'erreur";

	private String savedPassword;
	private JFrame frame;
	private AbstractButton toggle;

	@BeforeEach
	void setUp() {
		savedPassword = System.getProperty(PROPERTY);
		System.setProperty(PROPERTY, "sésame");
		frame = onEdt(() -> showInFrame(new DebugPanel()));
		toggle = button(frame, UNLOCK);
	}

	@AfterEach
	void tearDown() {
		// The lock state lives in a shared instance, so it is reset whatever the test did.
		AccessChecker.getInstance().lock("ACCESS_STACK_TRACES_GUI");
		if (savedPassword == null) {
			System.clearProperty(PROPERTY);
		} else {
			System.setProperty(PROPERTY, savedPassword);
		}
		disposeAll();
	}

	@Test
	@DisplayName("the right password unlocks stack traces (ErrorDialog shows Details); clicking again locks them")
	void job17() {
		click(toggle);
		answer("sésame");
		// The right password flips the toggle's caption to the lock wording.
		waitUntil(() -> LOCK.equals(toggle.getText()));
		assertTrue(detailsShown());
		click(toggle);
		waitUntil(() -> UNLOCK.equals(toggle.getText()));
		assertFalse(detailsShown());
	}

	@Test
	@DisplayName("A wrong password, an empty one then Cancel, or an unset password property leave traces locked")
	void refusedUnlocks() {
		click(toggle);
		answer("mauvais");
		assertStaysLocked();

		click(toggle);
		// OK with an empty field brings up a refusal ErrorDialog and leaves the password prompt
		// open. Cancel then closes the prompt without unlocking.
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JPasswordField.class).isEmpty());
		click(button(dialog, "OK"));
		ErrorDialog refusal = waitForWindow(ErrorDialog.class);
		click(button(refusal, "OK"));
		waitUntilClosed(refusal);
		click(button(dialog, "Annuler"));
		waitUntilClosed(dialog);
		assertStaysLocked();

		// With the property removed, even the former password is refused.
		System.clearProperty(PROPERTY);
		click(toggle);
		answer("sésame");
		assertStaysLocked();
	}

	private void assertStaysLocked() {
		// Waits for the button to leave the armed state, so that the click has been handled before
		// the caption is read.
		waitUntil(() -> !toggle.getModel().isArmed());
		assertEquals(UNLOCK, onEdt(toggle::getText));
		assertFalse(detailsShown());
	}

	private static void answer(String password) {
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JPasswordField.class).isEmpty());
		JPasswordField field = find(dialog, JPasswordField.class, f -> true);
		onEdt(() -> field.setText(password));
		click(button(dialog, "OK"));
		waitUntilClosed(dialog);
	}

	private boolean detailsShown() {
		// Built through later and found with waitForWindow, like the other dialogs, so a blocking
		// constructor cannot stall the test.
		later(() -> new ErrorDialog(frame, "t", "m", InfoLevel.ERROR, new IllegalStateException("x")));
		ErrorDialog dialog = waitForWindow(ErrorDialog.class);
		boolean shown = onEdt(() -> !findAll(dialog, ErrorDetailsButton.class).isEmpty());
		click(button(dialog, "OK"));
		waitUntilClosed(dialog);
		return shown;
	}
}
