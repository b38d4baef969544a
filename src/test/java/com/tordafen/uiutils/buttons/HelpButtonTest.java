/*
 * Checks that F1 pressed in a window holding a HelpButton opens the help file of the default
 * locale: with the locale set to French and the button given help.html, the browser must receive
 * help_fr.html. The default locale is restored after each test so later tests do not run in
 * French.
 */
package com.tordafen.uiutils.buttons;

import static com.tordafen.uiutils.SwingTestSupport.*;

import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;


import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HelpButtonTest {

	private final Locale locale = Locale.getDefault();

	@AfterEach
	void tearDown() {
		Locale.setDefault(locale);
		disposeAll();
	}

	@Test
	@DisplayName("F1 opens the help file of the user's language")
	void helpInUserLanguage(@TempDir Path dir) throws Exception {
		Locale.setDefault(Locale.FRENCH);
		Files.writeString(dir.resolve("help_fr.html"), "<html><body>aide</body></html>");
		String help = dir.resolve("help.html").toString();
		HelpButton button = onEdt(() -> new HelpButton(help));
		onEdt(() -> showInFrame(button));
		// The key goes to the root pane, so F1 has to work anywhere in the window, not only on the
		// button.
		pressKey(onEdt(button::getRootPane), KeyEvent.VK_F1, 0);
		waitForBrowser(dir.resolve("help_fr.html").toString());
	}
}
