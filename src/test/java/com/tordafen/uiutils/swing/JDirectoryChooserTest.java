/*
 * Tests JDirectoryChooser in a modal dialog, for approving a folder chosen in the tree and for
 * cancelling, and tests its lazy folder tree. Folder nodes load their children only when expanded,
 * list folders only, keep their children cached, and reload after clear. expandTo walks the tree
 * from the file-system root down to a target, expanding each level the way a user would.
 */
package com.tordafen.uiutils.swing;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.models.fs.MyComputerTreeNode.FileTreeNode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JDirectoryChooserTest {

	@TempDir
	Path dir;

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("the folder picked in the tree is returned on approval")
	void approvingReturnsTheFolderPickedInTheTree() throws Exception {
		File chosen = Files.createDirectory(dir.resolve("chosen")).toFile();
		JDirectoryChooser chooser = onEdt(JDirectoryChooser::new);
		CompletableFuture<Integer> answer = new CompletableFuture<>();
		// showOpenDialog blocks until the dialog closes, so it runs in a later EDT task and its
		// result completes the future.
		later(() -> answer.complete(chooser.showOpenDialog(null)));
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JDirectoryChooser.class).isEmpty());
		JTree tree = find(dialog, JTree.class, t -> true);

		onEdt(() -> tree.setSelectionPath(expandTo(tree, chosen)));
		// The approve button's text comes from the chooser's UI, so the lookup does not depend on
		// the locale.
		click(button(dialog, onEdt(() -> chooser.getUI().getApproveButtonText(chooser))));

		assertEquals(JFileChooser.APPROVE_OPTION, answer.get(15, TimeUnit.SECONDS));
		assertEquals(chosen.getAbsolutePath(), chooser.getSelectedFile().getAbsolutePath());
	}

	@Test
	void cancelGivesCancelOption() throws Exception {
		JDirectoryChooser chooser = onEdt(JDirectoryChooser::new);
		CompletableFuture<Integer> answer = new CompletableFuture<>();
		later(() -> answer.complete(chooser.showOpenDialog(null)));
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JDirectoryChooser.class).isEmpty());
		click(button(dialog, UIManager.getString("FileChooser.cancelButtonText", chooser.getLocale())));
		assertEquals(JFileChooser.CANCEL_OPTION, answer.get(15, TimeUnit.SECONDS));
	}

	@Test
	void foldersLoadWhenExpandedFilesAreLeftOutAndClearReloads() throws Exception {
		Files.createDirectories(dir.resolve("a/b"));
		Files.createFile(dir.resolve("a/notes.txt"));
		JDirectoryChooser chooser = onEdt(JDirectoryChooser::new);
		JTree tree = find(chooser, JTree.class, t -> true);
		// Expanding down to a's parent creates the node for a without loading a's own children.
		TreePath pathToA = onEdt(() -> expandTo(tree, dir.resolve("a").toFile()));
		FileTreeNode a = (FileTreeNode) pathToA.getLastPathComponent();

		assertFalse(onEdt(a::isLoaded));
		// While a is not loaded, it must not look like a leaf; otherwise it could not be expanded.
		assertFalse(onEdt(() -> tree.getModel().isLeaf(a)));
		onEdt(() -> tree.expandPath(pathToA));
		// notes.txt is left out, because only folders are listed.
		assertEquals(List.of("b"), onEdt(() -> childNames(a)));
		FileTreeNode b = (FileTreeNode) onEdt(() -> a.getChildAt(0));
		// b has no subfolders, so its child count is 0 and the model reports it as a leaf.
		assertTrue(onEdt(() -> b.getChildCount() == 0 && tree.getModel().isLeaf(b)));

		Files.createDirectory(dir.resolve("a/c"));
		// Loaded children are cached, so c appears only after clear forces a reload.
		assertEquals(List.of("b"), onEdt(() -> childNames(a)));
		onEdt(() -> a.clear());
		assertEquals(List.of("b", "c"), onEdt(() -> childNames(a)));
	}

	private static List<String> childNames(FileTreeNode node) {
		return Collections.list(node.children()).stream().map(n -> ((FileTreeNode) n).getFile().getName())
				.collect(Collectors.toList());
	}

	/** Expands the tree down to the target's parent, as a user would; returns the target's path. */
	private static TreePath expandTo(JTree tree, File target) {
		// Pushing from the target up to its root gives a stack that iterates root first.
		Deque<File> chain = new ArrayDeque<>();
		for (File f = target.getAbsoluteFile(); f != null; f = f.getParentFile()) {
			chain.push(f);
		}
		TreePath path = new TreePath(tree.getModel().getRoot());
		for (File f : chain) {
			// Each level is expanded before its child is looked up, because children load only on
			// expansion.
			tree.expandPath(path);
			TreeNode node = (TreeNode) path.getLastPathComponent();
			path = path.pathByAddingChild(Collections.list(node.children()).stream()
					.filter(c -> ((FileTreeNode) c).getFile().getAbsolutePath().equals(f.getAbsolutePath()))
					.findFirst().orElseThrow(() -> new AssertionError("No node for " + f)));
		}
		return path;
	}
}
