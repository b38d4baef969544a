/*
 * Clicks the System properties button in a frame, then checks that the dialog it opens belongs to
 * that frame, has the expected title, has eight tabs, none of them an ErrorPanel, and closes with
 * Fermer.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.buttons.SystemPropertiesButton;
import com.tordafen.uiutils.dialogs.SystemPropertiesDialog;
import com.tordafen.uiutils.panels.ErrorPanel;

import javax.swing.*;

import org.junit.jupiter.api.*;

class DiagnosticsPanelTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("the System properties button opens the diagnostics window, 8 tabs and no error tab")
	void diagnosticsWindow() {
		JFrame frame = onEdt(() -> showInFrame(new SystemPropertiesButton()));

		click(button(frame, "Propriétés système"));
		SystemPropertiesDialog dialog = waitForWindow(SystemPropertiesDialog.class);

		assertSame(frame, dialog.getOwner());
		assertEquals("Propriétés système", dialog.getTitle());
		DiagnosticsPanel tabs = find(dialog, DiagnosticsPanel.class, p -> true);
		assertEquals(8, (int) onEdt(tabs::getTabCount));
		// An ErrorPanel on any tab would mean that section failed to build. The tab's title is the
		// failure message.
		for (int i = 0; i < 8; i++) {
			int tab = i;
			assertFalse(onEdt(() -> tabs.getComponentAt(tab)) instanceof ErrorPanel, onEdt(() -> tabs.getTitleAt(tab)));
		}
		click(button(dialog, "Fermer"));
		waitUntilClosed(dialog);
	}
}
