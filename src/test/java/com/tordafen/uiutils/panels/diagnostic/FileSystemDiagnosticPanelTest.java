/*
 * Drives the file-system panel through its single path field and its buttons. Outcomes are read
 * from ErrorDialog messages titled Information or Erreur, and from the value label placed right
 * after each caption label. Deletions ask for confirmation through answerOption. The first test
 * follows one file from creation through inspection, deleting a link to it, and deletion; the
 * second checks how each failure is reported.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.fileutils.FileSizeDisplayer;
import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

import javax.swing.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class FileSystemDiagnosticPanelTest {

	@TempDir
	Path dir;

	private JFrame frame;

	@BeforeEach
	void open() {
		frame = onEdt(() -> showInFrame(new FileSystemDiagnosticPanel()));
	}

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("create a file, test its facts and disk space, delete a link to it, then it, create folders; roots shown")
	void fileOperations() throws Exception {
		Path file = dir.resolve("f.txt");

		// The file does not exist yet, so creation succeeds. Content is written afterwards, so its
		// size is 5 bytes.
		run("Créer le fichier", file);
		assertEquals("Création du fichier réussie", closeMessage("Information"));
		Files.writeString(file, "hello");

		run("Tester", file);
		// Polls because the facts may appear after the click returns. The canonical path is
		// expected, with any links in the temporary folder resolved.
		await("Chemin absolu : ", file.toFile().getCanonicalPath());
		assertEquals(FileSizeDisplayer.getFileSize(5, (short) 1), value("Taille : "));
		// The icons beside exists, directory, file and readable must read enabled, disabled,
		// enabled and enabled for a plain readable file.
		assertEquals(List.of("Enabled1616", "Disabled1616", "Enabled1616", "Enabled1616"),
				List.of(icon("Existe : "), icon("Répertoire : "), icon("Fichier : "), icon("Lecture : ")));
		// The total space is the temporary folder's disk total, formatted the same way as the file
		// size.
		assertEquals(FileSizeDisplayer.getFileSize(dir.toFile().getTotalSpace(), (short) 1), value("Espace total : "));
		String roots = Arrays.stream(File.listRoots()).map(File::toString).collect(Collectors.joining(", "));
		// Some label must show every file-system root joined by ", ".
		assertTrue(onEdt(() -> findAll(frame, JLabel.class).stream().anyMatch(l -> roots.equals(l.getText()))));

		Path link = Files.createSymbolicLink(dir.resolve("link"), file);
		run("Supprimer", link);
		answerOption(JOptionPane.YES_OPTION);
		assertEquals("Suppression réussie", closeMessage("Information"));
		// Deleting the link removes only the link: it is gone even without following links, and
		// its target is still there.
		assertEquals(List.of(false, true), List.of(Files.exists(link, LinkOption.NOFOLLOW_LINKS), Files.exists(file)));
		run("Supprimer", file);
		answerOption(JOptionPane.YES_OPTION);
		assertEquals("Suppression réussie", closeMessage("Information"));
		assertTrue(Files.notExists(file));

		run("Créer les répertoires", dir.resolve("a/b"));
		assertEquals("Création du répertoire réussie", closeMessage("Information"));
		assertTrue(Files.isDirectory(dir.resolve("a/b")));
	}

	@Test
	@DisplayName("Failures are reported: existing file or folder, file in a missing folder, non-empty folder with its reason; No keeps the file")
	void failures() throws Exception {
		Path file = Files.createFile(dir.resolve("f.txt"));

		run("Créer le fichier", file);
		assertEquals("Création du fichier échouée", closeMessage("Erreur"));
		// The folder already exists, so creating the directories fails.
		run("Créer les répertoires", dir);
		assertEquals("Création du répertoire échouée", closeMessage("Erreur"));
		// The parent folder does not exist. Only a non-empty message is required.
		run("Créer le fichier", dir.resolve("missing/g.txt"));
		assertFalse(closeMessage("Erreur").isEmpty());

		run("Supprimer", file);
		// Answering No leaves the file in place.
		answerOption(JOptionPane.NO_OPTION);
		assertTrue(Files.exists(file));
		run("Supprimer", dir);
		answerOption(JOptionPane.YES_OPTION);
		// A non-empty folder cannot be deleted. The message is the path, a newline and the
		// exception's class name, and the file inside survives.
		assertEquals(dir + "\n" + DirectoryNotEmptyException.class.getName(), closeMessage("Erreur"));
		assertTrue(Files.exists(file));
	}

	private void run(String button, Path path) {
		JTextField field = find(frame, JTextField.class, f -> true);
		onEdt(() -> field.setText(path.toString()));
		click(button(frame, button));
	}

	private String value(String caption) {
		return onEdt(() -> valueLabel(caption).getText());
	}

	/** The description of the fact's icon: the stand-in's name of the green or red icon. */
	private String icon(String caption) {
		return onEdt(() -> ((ImageIcon) valueLabel(caption).getIcon()).getDescription());
	}

	/**
	 * The value label is the sibling right after the caption in the same parent. get() throws if
	 * no label has that caption.
	 */
	private JLabel valueLabel(String caption) {
		JLabel label = findAll(frame, JLabel.class).stream().filter(l -> caption.equals(l.getText())).findFirst().get();
		return (JLabel) label.getParent().getComponent(Arrays.asList(label.getParent().getComponents()).indexOf(label) + 1);
	}

	private void await(String caption, String expected) {
		waitUntil(() -> expected.equals(valueLabel(caption).getText()));
	}

	/**
	 * Picks the dialog by title, joins its message lines with "\n", then closes it with OK.
	 */
	private static String closeMessage(String title) {
		ErrorDialog dialog = waitForWindow(ErrorDialog.class, d -> title.equals(d.getTitle()));
		String text = String.join("\n", messageLines(dialog));
		click(button(dialog, "OK"));
		waitUntilClosed(dialog);
		return text;
	}
}
