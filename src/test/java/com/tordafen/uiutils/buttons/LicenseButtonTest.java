/*
 * Checks the license and change-log buttons, which read license.txt and changelog.txt from the
 * working directory and show them in a TextViewerDialog. Because the files sit in the working
 * directory rather than in a temporary one, tearDown deletes both after each test. A missing file
 * is expected to bring up an ErrorDialog naming it first, then an empty viewer.
 */
package com.tordafen.uiutils.buttons;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.dialogs.TextViewerDialog;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class LicenseButtonTest {

	/**
	 * Relative paths, resolved against the working directory the buttons read from.
	 */
	private final File license = new File("license.txt");
	private final File changeLog = new File("changelog.txt");

	@AfterEach
	void tearDown() {
		disposeAll();
		license.delete();
		changeLog.delete();
	}

	/**
	 * Both buttons share one frame; the tests rely on index 0 being the license button and index 1
	 * the change-log button.
	 */
	private static JButton[] showButtons() {
		return onEdt(() -> {
			JButton[] buttons = { new LicenseButton(), new ChangeLogButton() };
			showInFrame(buttons);
			return buttons;
		});
	}

	private static String viewerText(TextViewerDialog viewer) {
		// The predicate accepts any text area, so this is the first one found in the viewer.
		JTextArea area = find(viewer, JTextArea.class, a -> true);
		return onEdt(() -> area.getText());
	}

	@Test
	@DisplayName("License and Change log show license.txt and changelog.txt of the working directory")
	void licenseAndChangeLog() throws Exception {
		Files.writeString(license.toPath(), "Licence v2\nall rights");
		Files.writeString(changeLog.toPath(), "1.0: first");
		JButton[] buttons = showButtons();
		assertEquals("Licence", onEdt(buttons[0]::getText));
		assertEquals("Historique des modifications", onEdt(buttons[1]::getText));

		click(buttons[0]);
		TextViewerDialog viewer = waitForWindow(TextViewerDialog.class);
		assertEquals("license.txt", onEdt(viewer::getTitle));
		assertEquals("Licence v2\nall rights", viewerText(viewer));
		// The first viewer is closed and awaited so the next waitForWindow finds the change-log
		// viewer and not this one.
		click(button(viewer, "Fermer"));
		waitUntilClosed(viewer);

		click(buttons[1]);
		viewer = waitForWindow(TextViewerDialog.class);
		assertEquals("1.0: first", viewerText(viewer));
	}

	@Test
	@DisplayName("A missing license file is reported, then the viewer opens empty")
	void missingLicense() {
		// Deleted again in case an earlier run left the file behind.
		license.delete();
		click(showButtons()[0]);
		ErrorDialog error = waitForWindow(ErrorDialog.class);
		assertTrue(onEdt(() -> findAll(error, JLabel.class).stream()
				.anyMatch(l -> l.getText() != null && l.getText().contains("license.txt"))));
		// The viewer only appears once the error has been acknowledged.
		click(button(error, "OK"));
		TextViewerDialog viewer = waitForWindow(TextViewerDialog.class);
		assertEquals("", viewerText(viewer));
	}
}
