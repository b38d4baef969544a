/*
 * Checks that UpdateButton runs its Updater: the web-site and extranet updaters must reach the
 * browser, an updater whose canUpdate is false must not run, and an update that throws must show
 * its message in an ErrorDialog. Browser launches are observed in a file named by the
 * RECORDED_URLS environment variable, whose matching lines are counted before and after a click.
 */
package com.tordafen.uiutils.buttons;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.GoToExtranetUpdater;
import com.tordafen.uiutils.GoToWebSiteUpdater;
import com.tordafen.uiutils.Updater;
import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class UpdateButtonTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	/**
	 * Builds the button and its frame in two onEdt calls and returns the button for clicking.
	 */
	private static UpdateButton show(Updater updater) {
		UpdateButton button = onEdt(() -> new UpdateButton(updater));
		onEdt(() -> showInFrame(button));
		return button;
	}

	/**
	 * Counts the recorded lines that contain text, or 0 while the file does not exist yet; the
	 * variable must be set, since Paths.get rejects null.
	 */
	private static long browserLinesWith(String text) throws IOException {
		Path recorded = Paths.get(System.getenv("RECORDED_URLS"));
		return Files.exists(recorded) ? Files.readAllLines(recorded).stream().filter(l -> l.contains(text)).count() : 0;
	}

	@Test
	@DisplayName("the update button of a web-site updater hands its URL to the browser")
	void webSiteUpdate() {
		UpdateButton button = show(new GoToWebSiteUpdater("http://127.0.0.1:9/job8-update"));
		assertEquals("Mettre à jour", onEdt(button::getText));
		click(button);
		waitForBrowser("job8-update");
	}

	@Test
	@DisplayName("The extranet updater opens the extranet page")
	void extranetUpdate() throws IOException {
		String url = "https://extranet.vendor.example";
		// Counting before the click lets the check pass even when earlier runs left the same URL
		// in the file.
		long before = browserLinesWith(url);
		click(show(new GoToExtranetUpdater()));
		// Polls up to 150 times every 100 ms, about 15 seconds, until one more line appears; the
		// assertion then requires exactly one more.
		for (int i = 0; i < 150 && browserLinesWith(url) == before; i++) {
			pause(100);
		}
		assertEquals(before + 1, browserLinesWith(url));
	}

	/**
	 * canUpdate returns the value given to the constructor; update counts the call and then always
	 * throws the same IOException.
	 */
	private static final class FailingUpdater implements Updater {
		private final boolean canUpdate;
		/**
		 * Number of update calls, read directly by the test.
		 */
		private int runs;

		FailingUpdater(boolean canUpdate) {
			this.canUpdate = canUpdate;
		}

		public boolean canUpdate() {
			return canUpdate;
		}

		public void update() throws IOException {
			runs++;
			throw new IOException("server unreachable");
		}
	}

	@Test
	@DisplayName("An updater that cannot update is not run; a failing update is reported in an error dialog")
	void refusedAndFailingUpdates() {
		FailingUpdater refused = new FailingUpdater(false);
		click(show(refused));
		// An empty onEdt call, letting event-thread work queued by the click run before runs is
		// read.
		onEdt(() -> {});
		assertEquals(0, refused.runs);

		click(show(new FailingUpdater(true)));
		ErrorDialog error = waitForWindow(ErrorDialog.class);
		assertTrue(onEdt(() -> findAll(error, JLabel.class).stream().anyMatch(l -> "server unreachable".equals(l.getText()))));
		click(button(error, "OK"));
		waitUntilClosed(error);
	}
}
