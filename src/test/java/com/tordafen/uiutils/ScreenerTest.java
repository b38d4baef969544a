/*
 * Checks ModeDoc.attachScreener. With the mode.doc property set to true, selecting another tab
 * saves a PNG of the tab just left, sized to the given rectangle, under
 * docs/Screens_<language>/screener-tests. Without the property, no change listener is added to the
 * tabbed pane. Each test changes the property and then puts back its earlier value.
 */
package com.tordafen.uiutils;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class ScreenerTest {

	private static final String SUB = "screener-tests";

	private static final String MODE_DOC = "mode.doc";

	/**
	 * Called once before any test with SUB, the folder name that shot looks in.
	 */
	@BeforeAll
	static void fixTheScreenerDirectory() {
		Screener.getScreener(SUB);
	}

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("in documentation mode each tab switch saves a screenshot of the tab left")
	void tabSwitchesSaveTheTabLeftInDocMode() throws Exception {
		String before = System.getProperty(MODE_DOC);
		System.setProperty(MODE_DOC, "true");
		try {
			JTabbedPane tabs = onEdt(() -> tabs("first", "second", "third"));
			Rectangle rect = onEdt(() -> {
				JFrame frame = new JFrame();
				frame.setUndecorated(true);
				frame.add(tabs);
				frame.setBounds(100, 100, 240, 160);
				frame.setVisible(true);
				return frame.getBounds();
			});
			Robot robot = new Robot();
			// Waits until the screen shows the red tab at the frame's centre, so that a capture of
			// that area sees the painted tab.
			waitUntil(() -> Color.RED.equals(robot.getPixelColor(rect.x + rect.width / 2, rect.y + rect.height / 2)));
			ModeDoc.attachScreener("Tabs", tabs, rect);

			// Two switches leave first and then second; third is never left, so no file should
			// exist for it.
			onEdt(() -> tabs.setSelectedIndex(1));
			onEdt(() -> tabs.setSelectedIndex(2));

			BufferedImage first = ImageIO.read(shot("first").toFile());
			assertEquals(List.of(rect.width, rect.height), List.of(first.getWidth(), first.getHeight()));
			// The centre pixel must match the tab's red background.
			assertEquals(Color.RED.getRGB(), first.getRGB(rect.width / 2, rect.height / 2));
			assertTrue(Files.exists(shot("second")));
			assertFalse(Files.exists(shot("third")));
		} finally {
			restore(before);
		}
	}

	@Test
	void outsideDocModeNoScreenerIsAttached() throws Exception {
		String before = System.getProperty(MODE_DOC);
		System.clearProperty(MODE_DOC);
		try {
			JTabbedPane tabs = onEdt(() -> tabs("n1", "n2"));
			int listeners = tabs.getChangeListeners().length;
			ModeDoc.attachScreener("Tabs", tabs, new Rectangle(0, 0, 10, 10));
			assertEquals(listeners, tabs.getChangeListeners().length);
		} finally {
			restore(before);
		}
	}

	private static Path shot(String tab) {
		String language = System.getProperty("user.language", "en");
		// An empty user.language falls back to en, just as an unset one does.
		return Paths.get("docs", "Screens_" + (language.isEmpty() ? "en" : language), SUB, "Tabs_" + tab + ".png");
	}

	private static JTabbedPane tabs(String... names) throws Exception {
		JTabbedPane tabs = new JTabbedPane();
		for (String name : names) {
			JPanel tab = new JPanel();
			tab.setName(name);
			tab.setBackground(Color.RED);
			tabs.addTab(name, tab);
			// Deletes any shot left by an earlier run, so the exists checks see only the files
			// this test wrote.
			Files.deleteIfExists(shot(name));
		}
		return tabs;
	}

	/**
	 * Puts the property back as it was found, clearing it when it was unset, since
	 * System.setProperty rejects a null value.
	 */
	private static void restore(String before) {
		if (before == null) {
			System.clearProperty(MODE_DOC);
		} else {
			System.setProperty(MODE_DOC, before);
		}
	}
}
