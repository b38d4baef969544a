/*
 * Exercises the jar diagnostics UI against real jars written into a JUnit temporary folder. Each
 * test builds manifests with the jar helper, passes files or a class-path string to
 * JarFileInfosFactory, and reads cells back through the table's own renderers. Swing work goes
 * through onEdt from SwingTestSupport. tearDown calls disposeAll after each test, so frames shown
 * by one test do not carry over into the next.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.fileutils.FileSizeDisplayer;
import com.tordafen.uiutils.jar.JarFileInfoFormatter;
import com.tordafen.uiutils.jar.JarFileInfosFactory;
import com.tordafen.uiutils.swing.JLinkLabel;
import com.tordafen.uiutils.tables.JarFileInfosTable;

import java.awt.event.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.*;
import java.util.stream.*;

import javax.swing.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class JarFileInfosPanelTest {

	/**
	 * JUnit gives each test a fresh folder, and the jars, the CSV file and the folder link target
	 * all live in it.
	 */
	@TempDir
	Path dir;

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("rows for a jar and the jar its Class-Path names, details with a folder link, CSV save")
	void jarFiles() throws Exception {
		// Arguments are name/value pairs that become manifest main attributes. Class-Path names
		// dep.jar, which the factory is expected to resolve beside app.jar and add as a second row
		// even though only app is passed in.
		File app = jar("app.jar", "Specification-Title", "Spec", "Specification-Vendor", "SV", "Specification-Version",
				"1.0", "Implementation-Title", "App", "Implementation-Vendor", "IV", "Implementation-Version", "1.0.7",
				"Class-Path", "dep.jar");
		File dep = jar("dep.jar", "Implementation-Version", "2.5");
		JFrame frame = show(new JarFileInfosPanel(JarFileInfosFactory.create(new File[] { app })));
		JarFileInfosTable table = find(frame, JarFileInfosTable.class, t -> true);
		// The size text is built with the same displayer and one-digit precision the panel is
		// expected to use, so the assertion does not depend on the byte count of the generated
		// jar.
		String size = FileSizeDisplayer.getFileSize(app.length(), (short) 1);

		assertEquals(List.of("app.jar", size, "dep.jar", "2.5"),
				onEdt(() -> List.of(cell(table, 0, 0), cell(table, 0, 1), cell(table, 1, 0), cell(table, 1, 7))));
		// No row is selected, yet the details panel is expected to show app.jar: its path, its
		// size and every manifest value.
		JarFileInfoPanel details = find(frame, JarFileInfoPanel.class, p -> true);
		assertTrue(texts(details).containsAll(List.of(app.getPath(), size, "Spec", "SV", "1.0", "App", "IV", "1.0.7")));
		JLinkLabel link = find(details, JLinkLabel.class, l -> true);
		// A single click on the folder link should open the jar's folder, and waitForBrowser then
		// waits on the temp folder's path.
		mouse(link, MouseEvent.MOUSE_CLICKED, 1);
		waitForBrowser(dir.toString());

		click(button(frame, "Enregistrer la liste des fichiers jar sous..."));
		// The chosen name has no extension, so the panel is expected to append .csv; that is why
		// the file checked is jars.csv.
		approveFile(dir.resolve("jars").toFile());
		Path csv = dir.resolve("jars.csv");
		// The file may appear after the click returns, so the test polls until a header line plus
		// one line per jar (three lines) is there.
		waitUntil(() -> Files.exists(csv) && Files.readAllLines(csv).size() == 3);
		assertEquals(List.of("app.jar," + size + ",Spec,SV,1.0,App,IV,1.0.7",
				"dep.jar," + FileSizeDisplayer.getFileSize(dep.length(), (short) 1) + ",,,,,,2.5"),
				Files.readAllLines(csv).subList(1, 3));
	}

	@Test
	@DisplayName("Class path: backslashes fixed; folders, missing jars, self references, repeats and cycles give no row; no manifest or no value gives empty values")
	void classPathRules() throws Exception {
		// The Class-Path holds a self reference, a missing jar, a jar that points back to app.jar
		// (a cycle) and a jar without a manifest.
		File app = jar("app.jar", "Class-Path", "app.jar missing.jar loop.jar plain.jar");
		jar("loop.jar", "Class-Path", "app.jar");
		File plain = dir.resolve("plain.jar").toFile();
		// With no manifest argument the stream writes a jar without a manifest, which should still
		// give a row with empty values.
		new JarOutputStream(new FileOutputStream(plain)).close();
		// The class path repeats app.jar with backslashes, then adds a folder, a missing jar and
		// plain.jar again. The expected rows are app, loop and plain: three in all, each listed
		// once.
		String classPath = String.join(File.pathSeparator, app.getPath().replace('/', '\\'), dir.toString(),
				dir.resolve("gone.jar").toString(), plain.getPath());

		JarFileInfosTable table = new JarFileInfosTable(JarFileInfosFactory.create(classPath));

		assertEquals(3, table.getRowCount());
		// Cell (2, 2) is plain.jar's first manifest column, and it is empty because plain.jar has
		// no manifest.
		assertEquals(List.of("app.jar", "loop.jar", "plain.jar", ""),
				onEdt(() -> List.of(cell(table, 0, 0), cell(table, 1, 0), cell(table, 2, 0), cell(table, 2, 2))));
		// formatValue is expected to return null for a null value, not an empty string.
		assertNull(JarFileInfoFormatter.formatValue(null, 2));
	}

	@Test
	@DisplayName("A jar named by a relative path links to its absolute folder")
	void relativeJarFolder() throws Exception {
		// The file is relative to the working directory, not the temp folder, so the finally block
		// has to delete it.
		File relative = new File("relative.jar");
		Files.copy(jar("app.jar").toPath(), relative.toPath(), StandardCopyOption.REPLACE_EXISTING);
		try {
			JFrame frame = show(new JarFileInfosPanel(JarFileInfosFactory.create(new File[] { relative })));
			JLinkLabel link = find(find(frame, JarFileInfoPanel.class, p -> true), JLinkLabel.class, l -> true);
			// new File("").getAbsolutePath() gives the working directory, which is the absolute
			// folder of relative.jar.
			String folder = new File("").getAbsolutePath();

			// The link text wraps the folder in underline HTML, while the URL is the plain folder
			// path.
			assertEquals(List.of("<html><u>" + folder + "</u></html>", folder), onEdt(() -> List.of(link.getText(), link.getUrl())));
		} finally {
			Files.delete(relative.toPath());
		}
	}

	/**
	 * Writes a jar into the temp folder whose main attributes are the given pairs, taken two at a
	 * time. An odd count makes attributes[i + 1] go out of bounds.
	 */
	private File jar(String name, String... attributes) throws IOException {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		for (int i = 0; i < attributes.length; i += 2) {
			manifest.getMainAttributes().putValue(attributes[i], attributes[i + 1]);
		}
		File file = dir.resolve(name).toFile();
		new JarOutputStream(new FileOutputStream(file), manifest).close();
		return file;
	}

	/**
	 * Reads a cell as it is displayed: prepareRenderer applies the table's renderer, so the text
	 * is the formatted value (for example, the size text) rather than the raw model object.
	 */
	private static String cell(JarFileInfosTable table, int row, int column) {
		return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
	}

	/**
	 * Gathers the text of every label in the details panel on the EDT, so values can be checked
	 * whatever the layout.
	 */
	private static List<String> texts(JarFileInfoPanel details) {
		return onEdt(() -> findAll(details, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList()));
	}

	private static JFrame show(JarFileInfosPanel panel) {
		return onEdt(() -> showInFrame(panel));
	}
}
