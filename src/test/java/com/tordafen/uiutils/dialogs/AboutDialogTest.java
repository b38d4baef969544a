/*
 * Checks the about box opened by AboutButton: its name-and-version label, its three link labels,
 * its four buttons and its keyboard handling. The updater points to a local address whose path is
 * only matched in the browser record, so the update button is checked without a network. Shift+F1
 * anywhere in the window opens the box as well, and a null version is shown as 0.0.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.GoToWebSiteUpdater;
import com.tordafen.uiutils.buttons.AboutButton;
import com.tordafen.uiutils.swing.JLinkLabel;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class AboutDialogTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	private static JButton showAboutButton(AboutOptions options) {
		AboutButton button = onEdt(() -> new AboutButton(options));
		onEdt(() -> showInFrame(button));
		return button;
	}

	/**
	 * True when any label of the dialog contains text; labels with null text are skipped.
	 */
	private static boolean hasLabel(AboutDialog dialog, String text) {
		return onEdt(() -> findAll(dialog, JLabel.class).stream()
				.anyMatch(l -> l.getText() != null && l.getText().contains(text)));
	}

	@Test
	@DisplayName("the about button opens the about box with name, version, links and its four buttons")
	void aboutBox() {
		JButton about = showAboutButton(new AboutOptions("4.2.1", "Exemple",
				new GoToWebSiteUpdater("http://127.0.0.1:9/about-update")));
		click(about);
		AboutDialog dialog = waitForWindow(AboutDialog.class);
		assertTrue(hasLabel(dialog, "Exemple 4.2.1"));
		List<JLinkLabel> links = onEdt(() -> findAll(dialog, JLinkLabel.class));
		// Exactly three links are expected; the support link is picked out by its URL.
		assertEquals(3, links.size());
		JLinkLabel support = links.stream().filter(l -> l.getUrl().contains("support")).findFirst().orElseThrow();
		mouse(support, MouseEvent.MOUSE_CLICKED, 1);
		waitForBrowser(support.getUrl());
		// These lookups only check that the buttons exist; none of them is clicked.
		button(dialog, "Propriétés système");
		button(dialog, "Licence");
		button(dialog, "Historique des modifications");
		click(button(dialog, "Mettre à jour"));
		waitForBrowser("about-update");
		// Escape pressed on one of the dialog's buttons must close the whole dialog.
		pressKey(button(dialog, "Licence"), KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(dialog);
	}

	@Test
	@DisplayName("Shift+F1 in the window opens the about box; a missing version shows 0.0")
	void keyStrokeAndMissingVersion() {
		JButton about = showAboutButton(new AboutOptions(null, "Exemple", new GoToWebSiteUpdater("http://127.0.0.1:9/x")));
		// Sent to the root pane, so the shortcut belongs to the window rather than to the button.
		pressKey(onEdt(about::getRootPane), KeyEvent.VK_F1, InputEvent.SHIFT_DOWN_MASK);
		AboutDialog dialog = waitForWindow(AboutDialog.class);
		assertTrue(hasLabel(dialog, "Exemple 0.0"));
	}
}
