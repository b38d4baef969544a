/*
 * Checks that BareBonesBrowserLaunch.openWithDesktop hands a local HTML file's path to the
 * browser, by waiting for that path among the lines recorded in the RECORDED_URLS file.
 */
package com.tordafen.uiutils;

import static com.tordafen.uiutils.SwingTestSupport.waitForBrowser;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BareBonesBrowserLaunchTest {

	@Test
	@DisplayName("openWithDesktop opens a local HTML file")
	void openWithDesktop(@TempDir Path dir) throws Exception {
		Path page = Files.writeString(dir.resolve("desktop-page.html"), "<html><body>x</body></html>");
		BareBonesBrowserLaunch.openWithDesktop(page.toString());
		waitForBrowser(page.toString());
	}
}
