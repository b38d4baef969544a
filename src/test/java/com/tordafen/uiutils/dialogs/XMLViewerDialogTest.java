/*
 * Writes XML to a temporary file, opens the viewer dialog on it, and checks both the raw text tab
 * and the parsed tree. The helpers locate components by type and read them through onEdt. select
 * changes the tree selection and then reads the detail text area, so each call shows what the
 * viewer displays for exactly one node. tearDown disposes every window, so the by-type lookups in
 * the next test cannot find an earlier dialog.
 */
package com.tordafen.uiutils.dialogs;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.models.trees.ErrorTreeNode;
import com.tordafen.uiutils.models.trees.XMLTreeNode;
import com.tordafen.uiutils.panels.XMLTreeViewerPanel;
import com.tordafen.uiutils.trees.XMLTree;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class XMLViewerDialogTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	private static XMLViewerDialog open(Path dir, String xml) throws Exception {
		File file = Files.writeString(dir.resolve("doc.xml"), xml).toFile();
		// The dialog is built through later, and the test then polls with waitForWindow instead of
		// keeping the constructor's result, so a constructor that shows a modal dialog cannot hold
		// up the test thread.
		later(() -> new XMLViewerDialog((Window) null, file));
		return waitForWindow(XMLViewerDialog.class);
	}

	private static String select(XMLViewerDialog viewer, DefaultMutableTreeNode node) {
		XMLTree tree = find(viewer, XMLTree.class, t -> true);
		JTextArea pane = find(find(viewer, XMLTreeViewerPanel.class, p -> true), JTextArea.class, a -> true);
		return onEdt(() -> {
			// Clearing first makes re-selecting a node still count as a change. With a null node
			// nothing stays selected, and the pane is then expected to be empty.
			tree.clearSelection();
			if (node != null) {
				tree.setSelectionPath(new TreePath(node.getPath()));
			}
			return pane.getText();
		});
	}

	private static String textTab(XMLViewerDialog viewer) {
		JTabbedPane tabs = find(viewer, JTabbedPane.class, t -> true);
		// Tab 0 is taken to be the text tab. Its component is fetched through onEdt and then
		// searched for the text area.
		JTextArea text = find(onEdt(() -> tabs.getComponentAt(0)), JTextArea.class, a -> true);
		return onEdt(() -> text.getText());
	}

	private static DefaultMutableTreeNode root(XMLViewerDialog viewer) {
		XMLTree tree = find(viewer, XMLTree.class, t -> true);
		return onEdt(() -> (DefaultMutableTreeNode) tree.getModel().getRoot());
	}

	@Test
	@DisplayName("the XML viewer shows the text tab and a tree whose selected node's value is shown")
	void textAndTree(@TempDir Path dir) throws Exception {
		String xml = "<root lang=\"fr\"><child>hello</child></root>";
		XMLViewerDialog viewer = open(dir, xml);
		JTabbedPane tabs = find(viewer, JTabbedPane.class, t -> true);
		assertEquals("Texte", onEdt(() -> tabs.getTitleAt(0)));
		assertEquals("Arborescence", onEdt(() -> tabs.getTitleAt(1)));
		assertEquals(xml, textTab(viewer));

		// Attributes come before child elements. For root lang="fr", index 0 is the lang
		// attribute, which shows "fr", and index 1 is the child element, whose first child is the
		// text "hello". An element with no direct value shows "".
		XMLTreeNode root = (XMLTreeNode) root(viewer);
		assertEquals("root", root.toString());
		XMLTreeNode attribute = (XMLTreeNode) root.getChildAt(0);
		XMLTreeNode child = (XMLTreeNode) root.getChildAt(1);
		assertEquals("fr", select(viewer, attribute));
		assertEquals("hello", select(viewer, (XMLTreeNode) child.getChildAt(0)));
		assertEquals("", select(viewer, null));
		assertEquals("", select(viewer, child));
		pressKey(tabs, KeyEvent.VK_ESCAPE, 0);
		waitUntilClosed(viewer);
	}

	@Test
	@DisplayName("A malformed file keeps its text and gives an error node whose selection shows the stack trace")
	void malformedFile(@TempDir Path dir) throws Exception {
		// The child element is never closed, so parsing fails. The tree root becomes an error node
		// whose label names the offending element, and selecting it shows a stack trace,
		// recognised by a tab followed by "at ".
		String xml = "<root><child></root>";
		XMLViewerDialog viewer = open(dir, xml);
		assertEquals(xml, textTab(viewer));
		DefaultMutableTreeNode root = root(viewer);
		ErrorTreeNode error = assertInstanceOf(ErrorTreeNode.class, root);
		assertTrue(error.toString().contains("child"), error.toString());
		String trace = select(viewer, root);
		assertTrue(trace.contains("SAXParseException") && trace.contains("\tat "), trace);
	}
}
