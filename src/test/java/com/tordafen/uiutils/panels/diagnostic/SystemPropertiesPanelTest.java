/*
 * Tests the JRE and OS property panels: rows found by key, the detail area that follows the
 * selection, copying to the clipboard, and Save as. The clipboard text is parsed as Properties and
 * then compared with the saved file, so both outputs must share the same key/value form and
 * content.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.tables.OSPropertiesTable;
import com.tordafen.uiutils.tables.SystemPropertiesTable;

import java.awt.*;
import java.awt.datatransfer.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

import javax.swing.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class SystemPropertiesPanelTest {

	private static final String SAVE_AS = "Enregistrer les propriétés sous...";

	@TempDir
	Path dir;

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("JRE/OS properties: key/value table, selected value in full, Copy to the clipboard, Save as .properties")
	void jreProperties() throws Exception {
		JFrame frame = show(new JREPropertiesPanel());
		SystemPropertiesTable table = find(frame, SystemPropertiesTable.class, t -> true);
		JTextArea value = find(frame, JTextArea.class, a -> true);
		int row = onEdt(() -> rowOf(table, "java.class.path"));

		onEdt(() -> table.setRowSelectionInterval(row, row));

		// Selecting the row should show the full value in the text area, and clearing the
		// selection should empty it.
		assertEquals(System.getProperty("java.class.path"), onEdt(() -> value.getText()));
		assertEquals("", onEdt(() -> {
			table.clearSelection();
			return value.getText();
		}));
		// The OS table is expected to hold environment variables, so its PATH row must equal
		// System.getenv("PATH").
		assertEquals(System.getenv("PATH"), onEdt(() -> {
			OSPropertiesTable os = new OSPropertiesTable();
			return os.getValueAt(rowOf(os, "PATH"), 1);
		}));

		click(button(frame, "Copier les propriétés dans le presse-papiers"));
		Properties copied = new Properties();
		// The clipboard may be filled later, so the loop retries for up to 15 seconds until
		// java.home parses from it. String.valueOf turns a null content into the text "null"
		// instead of failing.
		for (long end = System.currentTimeMillis() + 15000; !copied.containsKey("java.home") && System.currentTimeMillis() < end;) {
			pause(50);
			copied = load(new StringReader(onEdt(() -> String.valueOf(Toolkit.getDefaultToolkit().getSystemClipboard()
					.getData(DataFlavor.stringFlavor)))));
		}
		assertEquals(System.getProperty("java.home"), copied.getProperty("java.home"));

		click(button(frame, SAVE_AS));
		// The name has no extension, so .properties is expected to be added.
		approveFile(dir.resolve("jre").toFile());
		awaitFile(dir.resolve("jre.properties"));
		// The saved file must hold exactly the properties that were copied.
		assertEquals(copied, load(Files.newBufferedReader(dir.resolve("jre.properties"))));
	}

	@Test
	@DisplayName("Save as keeps an existing .properties suffix and reports a missing folder")
	void saveAsRules() throws Exception {
		JFrame frame = show(new OSPropertiesPanel());

		click(button(frame, SAVE_AS));
		// The name already ends in .properties; the last assertion checks that no second suffix
		// was added.
		approveFile(dir.resolve("os.properties").toFile());
		awaitFile(dir.resolve("os.properties"));
		click(button(frame, SAVE_AS));
		// The missing/ folder does not exist, so the save should fail with an ErrorDialog titled
		// Erreur.
		approveFile(dir.resolve("missing/os").toFile());

		assertEquals("Erreur", waitForWindow(ErrorDialog.class).getTitle());
		assertTrue(Files.notExists(dir.resolve("os.properties.properties")));
	}

	private static int rowOf(JTable table, String key) {
		for (int row = 0; row < table.getRowCount(); row++) {
			if (key.equals(table.getValueAt(row, 0))) {
				return row;
			}
		}
		throw new AssertionError("No row " + key);
	}

	private static Properties load(Reader reader) throws Exception {
		Properties properties = new Properties();
		// Try-with-resources on an existing variable closes the reader, including the file readers
		// opened by awaitFile.
		try (reader) {
			properties.load(reader);
		}
		return properties;
	}

	private static void awaitFile(Path file) throws Exception {
		// Waits until the file exists and parses to more than one entry, so a file that is only
		// partly written is not taken as saved.
		waitUntil(() -> Files.exists(file) && load(Files.newBufferedReader(file)).size() > 1);
	}

	private static JFrame show(JPanel panel) {
		return onEdt(() -> showInFrame(panel));
	}
}
