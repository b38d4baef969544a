/*
 * Checks that DragNDropPathListener writes a dropped file's absolute path into a text field, or
 * leaves the field alone. pathField attaches a PathDropTarget to a new field, and drop reads it
 * back with getDropTarget, so the target must register itself on the field. drop builds a
 * Transferable offering a single flavor and a drop event whose dropComplete records the outcome.
 * It then calls the target's drop method and returns that outcome.
 */
package com.tordafen.uiutils.listeners;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DragNDropPathListenerTest {

	/**
	 * A text/uri-list flavor carried as a String. It is built once because its constructor can
	 * throw a checked exception.
	 */
	private static final DataFlavor URI_LIST = uriListFlavor();

	@TempDir
	Path dir;

	@Test
	@DisplayName("a file list or a URI list dropped on a path field shows its first path")
	void droppedFilesShowTheirPath() throws Exception {
		File first = Files.createFile(dir.resolve("first.txt")).toFile();
		File second = Files.createFile(dir.resolve("second.txt")).toFile();
		JTextField field = pathField(null);

		assertTrue(drop(field, DataFlavor.javaFileListFlavor, List.of(first, second)));
		assertEquals(first.getAbsolutePath(), field.getText());
		// The comment line and the blank line are skipped, and the URI of the second file is
		// converted back to its absolute path.
		assertTrue(drop(field, URI_LIST, "# copied\r\n\r\n" + second.toURI() + "\r\n"));
		assertEquals(second.getAbsolutePath(), field.getText());
	}

	@Test
	void rejectedEmptyOrFailedDropsLeaveTheText() throws Exception {
		File text = Files.createFile(dir.resolve("notes.txt")).toFile();
		// This filter accepts only names ending in ".pdf", so notes.txt is refused.
		JTextField field = pathField(f -> f.getName().endsWith(".pdf"));
		field.setText("before");

		// A refused file, an empty list and an unhandled string flavor all complete the drop as
		// successful but change nothing. Only a read failure reports false. In every case the text
		// stays "before".
		assertTrue(drop(field, DataFlavor.javaFileListFlavor, List.of(text)));
		assertTrue(drop(field, DataFlavor.javaFileListFlavor, List.of()));
		assertTrue(drop(field, DataFlavor.stringFlavor, text.getPath()));
		assertFalse(drop(field, DataFlavor.javaFileListFlavor, new IOException("gone")));
		assertEquals("before", field.getText());
	}

	private static JTextField pathField(FileFilter filter) {
		JTextField field = new JTextField();
		new PathDropTarget(new DragNDropPathListener(field, filter));
		return field;
	}

	/**
	 * Drops the data on the field as a file manager would; returns whether the drop completed
	 * successfully. An IOException as data is thrown on reading.
	 */
	private static boolean drop(JTextField field, DataFlavor flavor, Object data) {
		DropTarget target = field.getDropTarget();
		AtomicReference<Boolean> completed = new AtomicReference<>();
		Transferable transferable = new Transferable() {
			@Override
			public DataFlavor[] getTransferDataFlavors() {
				return new DataFlavor[] {flavor};
			}

			@Override
			public boolean isDataFlavorSupported(DataFlavor candidate) {
				return flavor.equals(candidate);
			}

			@Override
			public Object getTransferData(DataFlavor candidate) throws UnsupportedFlavorException, IOException {
				// An IOException passed as data is thrown here, as a failing source would, to
				// exercise the listener's error path.
				if (data instanceof IOException) {
					throw (IOException) data;
				}
				return data;
			}
		};
		// Overriding acceptDrop and dropComplete keeps this synthetic event away from the drop
		// context. dropComplete captures the listener's verdict.
		DropTargetDropEvent event = new DropTargetDropEvent(target.getDropTargetContext(), new Point(),
				DnDConstants.ACTION_COPY, DnDConstants.ACTION_COPY) {
			private static final long serialVersionUID = 1L;

			@Override
			public Transferable getTransferable() {
				return transferable;
			}

			@Override
			public void acceptDrop(int dropAction) {
			}

			@Override
			public void dropComplete(boolean success) {
				completed.set(success);
			}
		};
		onEdt(() -> target.drop(event));
		// If the listener never calls dropComplete, the value is null and unboxing it throws.
		// Every drop path must therefore report completion.
		return completed.get();
	}

	private static DataFlavor uriListFlavor() {
		try {
			return new DataFlavor("text/uri-list;class=java.lang.String");
		} catch (ClassNotFoundException e) {
			// ClassNotFoundException can only arise from the class parameter, and java.lang.String
			// is always present, so it is rethrown unchecked.
			throw new IllegalStateException(e);
		}
	}
}
