/*
 * Drives the choosers of FileChooseListener, DirectoryChooseListener and
 * FileChooserUtils.selectFile through their modal dialogs. Each test starts a chooser on the event
 * thread without waiting, through later or click, then finds the shown JFileChooser and checks its
 * title, folder or filter. It then approves or cancels the chooser and reads back the field or the
 * returned file. Each test gets a fresh temporary folder, and tearDown disposes any window a test
 * leaves open.
 */
package com.tordafen.uiutils;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.filefilters.PDFFileFilter;
import com.tordafen.uiutils.filefilters.XMLFileFilter;
import com.tordafen.uiutils.listeners.DirectoryChooseListener;
import com.tordafen.uiutils.listeners.FileChooseListener;

import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileChooserUtilsTest {

	@TempDir
	Path dir;

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("browse buttons put the chosen file and folder in their fields")
	void browseButtonsFillTheirFields() throws Exception {
		File pdf = Files.createFile(dir.resolve("report.pdf")).toFile();
		JTextField fileField = new JTextField();
		JTextField dirField = new JTextField();
		JButton browseFile = browse(new FileChooseListener(fileField, new PDFFileFilter()));
		JButton browseDir = browse(new DirectoryChooseListener(dirField));

		// click returns at once, so chooser() waits for the dialog to show before its filter is
		// read.
		click(browseFile);
		JFileChooser chooser = chooser();
		assertEquals("Fichiers PDF", onEdt(() -> chooser.getFileFilter().getDescription()));
		// approveFile waits until the dialog closes, so the next chooser() call cannot find this
		// dialog again.
		approveFile(pdf);
		click(browseDir);
		approveFile(dir.toFile());

		assertEquals(pdf.getAbsolutePath(), onEdt(() -> fileField.getText()));
		assertEquals(dir.toFile().getAbsolutePath(), onEdt(() -> dirField.getText()));
	}

	@Test
	void selectFileShowsItsTitleFolderAndFilter() throws Exception {
		File xml = Files.createFile(dir.resolve("data.xml")).toFile();
		CompletableFuture<File> file = new CompletableFuture<>();
		// selectFile blocks until its dialog closes, so it runs later on the event thread and
		// hands its result back through the future.
		later(() -> file.complete(FileChooserUtils.selectFile(null, "Choisir", dir.toFile(), new XMLFileFilter())));
		JFileChooser chooser = chooser();
		assertEquals("Choisir", onEdt(() -> chooser.getDialogTitle()));
		assertEquals(dir.toFile(), onEdt(() -> chooser.getCurrentDirectory()));
		assertEquals("Fichiers XML", onEdt(() -> chooser.getFileFilter().getDescription()));
		approveFile(xml);
		// Waits at most 15 seconds for selectFile to return the approved file.
		assertEquals(xml, file.get(15, TimeUnit.SECONDS));
	}

	@Test
	void browsingStartsFromTheTypedFileFolderAndCancelKeepsTheText() throws Exception {
		File typed = Files.createFile(dir.resolve("a.pdf")).toFile();
		JTextField field = new JTextField(typed.getPath());
		click(browse(new DirectoryChooseListener(field)));
		JFileChooser chooser = chooser();
		// The field names a file, so browsing starts in that file's folder, the temporary folder.
		assertEquals(dir.toFile(), onEdt(() -> chooser.getCurrentDirectory()));
		cancel(chooser);
		// Cancelling leaves the field's text as it was typed.
		assertEquals(typed.getPath(), onEdt(() -> field.getText()));
	}

	/**
	 * The button is built on the event thread; the listener is added before the button is ever
	 * clicked.
	 */
	private static JButton browse(ActionListener listener) {
		JButton button = onEdt(() -> new JButton("..."));
		button.addActionListener(listener);
		return button;
	}

	private static JFileChooser chooser() {
		// Waits for the first shown dialog that holds a JFileChooser, up to the support timeout.
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JFileChooser.class).isEmpty());
		return find(dialog, JFileChooser.class, c -> true);
	}

	private static void cancel(JFileChooser chooser) {
		// The dialog is found before cancelling, so that waitUntilClosed can watch it once
		// cancelSelection closes it.
		JDialog dialog = onEdt(() -> (JDialog) SwingUtilities.getWindowAncestor(chooser));
		later(chooser::cancelSelection);
		waitUntilClosed(dialog);
	}
}
