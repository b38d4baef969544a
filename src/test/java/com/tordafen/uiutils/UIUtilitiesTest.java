/*
 * Checks the static helpers of UIUtilities against real Swing windows: sizing and centring a
 * frame, expanding a tree, grouping radio buttons, splitting a text field's content and loading
 * icons. Expected sizes and positions are derived from the default toolkit's screen size, so the
 * checks hold at any display resolution. Every test disposes the windows it opened afterwards
 * through disposeAll.
 */
package com.tordafen.uiutils;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.JWindow;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class UIUtilitiesTest {

	/**
	 * Read once for the class; every expected frame size and location below is computed from it.
	 */
	private static final Dimension SCREEN = Toolkit.getDefaultToolkit().getScreenSize();

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("a frame is sized and centred, its tree expanded, its options grouped, its list read")
	void helpersSetUpAFrame() {
		onEdt(() -> {
			JTree tree = new JTree();
			JRadioButton http = new JRadioButton("HTTP");
			JRadioButton socks = new JRadioButton("SOCKS");
			JTextField hosts = new JTextField("  a.fr, b.fr ,c.fr ");
			JPanel options = new JPanel();
			options.add(http);
			options.add(socks);
			options.add(hosts);
			JFrame frame = new JFrame();
			frame.add(tree, BorderLayout.CENTER);
			frame.add(options, BorderLayout.SOUTH);

			UIUtilities.adaptFrameSize(frame, 400, 300, 40);
			UIUtilities.centerComponentInScreen(frame);
			UIUtilities.expandAll(tree);
			ButtonGroup group = UIUtilities.createButtonGroup(http, socks);
			frame.setVisible(true);
			http.doClick();
			socks.doClick();

			assertEquals(new Dimension(400, 300), frame.getSize());
			// Centring halves the free space with integer division: on a 1920x1080 screen a
			// 400x300 frame lands at (760, 390).
			assertEquals(new Point((SCREEN.width - 400) / 2, (SCREEN.height - 300) / 2), frame.getLocation());
			// These are the bounds of the window that contains the text field, so they must equal
			// the frame's own bounds.
			assertEquals(frame.getBounds(), UIUtilities.getWindowBounds(hosts));
			// Every visible row must be either expanded or a leaf, which is what expandAll has to
			// leave behind.
			for (int row = 0; row < tree.getRowCount(); row++) {
				assertTrue(tree.isExpanded(row) || tree.getModel().isLeaf(tree.getPathForRow(row).getLastPathComponent()));
			}
			assertSame(socks.getModel(), group.getSelection());
			assertFalse(http.isSelected());
			// The pattern swallows the spaces around each comma, and the spaces at both ends of
			// the field text are expected to be dropped as well.
			assertArrayEquals(new String[] {"a.fr", "b.fr", "c.fr"}, UIUtilities.loadStringArrayFromUI(hosts, "\\s*,\\s*"));
			// A null icon name still yields an icon 32 pixels wide.
			assertEquals(32, UIUtilities.retrieveIcon(null).getIconWidth());
			assertEquals(16, UIUtilities.iconToImage(UIUtilsResources.getHelp16x16()).getWidth(null));
		});
	}

	@Test
	void adaptFrameSizeKeepsATallFrameWithinTheScreen() {
		Dimension size = onEdt(() -> {
			JFrame frame = new JFrame();
			// The requested height is 100 pixels more than the screen, so adaptFrameSize must cap
			// it at the screen height minus the 40-pixel margin and keep the width of 300: on a
			// 1080-pixel screen the frame ends up 300x1040.
			UIUtilities.adaptFrameSize(frame, 300, SCREEN.height + 100, 40);
			return frame.getSize();
		});
		assertEquals(new Dimension(300, SCREEN.height - 40), size);
	}

	@Test
	void onlyAWindowOffTheScreenIsMovedToItsCentre() {
		onEdt(() -> {
			JWindow inside = new JWindow();
			// Wholly on the screen, so the location must stay unchanged.
			inside.setBounds(10, 20, 100, 50);
			UIUtilities.centerWindowInMainScreenIfNotDisplayable(inside);
			assertEquals(new Point(10, 20), inside.getLocation());
			JWindow outside = new JWindow();
			// An x of -60 puts part of the window past the left edge, so it must be moved to the
			// centre.
			outside.setBounds(-60, 20, 100, 50);
			UIUtilities.centerWindowInMainScreenIfNotDisplayable(outside);
			assertEquals(new Point((SCREEN.width - 100) / 2, (SCREEN.height - 50) / 2), outside.getLocation());
		});
	}
}
