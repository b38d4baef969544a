/*
 * Tests small mouse and card listeners. The icon highlighter swaps icons and sets a hand cursor on
 * hover. The double-click adapter fires only for a click count of two. ButtonBarShower and
 * CardShower bring a named card to the front of a CardLayout panel.
 */
package com.tordafen.uiutils.listeners;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.CardShower;

import java.awt.CardLayout;
import java.awt.Cursor;
import java.awt.event.MouseEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

class MouseListenersTest {

	@Test
	void hoverAndDoubleClickListenersReactToTheirEventsOnly() {
		Icon inactive = new ImageIcon();
		Icon hovered = new ImageIcon();
		JLabel link = onEdt(() -> new JLabel(inactive));
		// On entering, the highlighter shows the hovered icon and a hand cursor. On exiting, it
		// restores the inactive icon.
		link.addMouseListener(new LabelHighlighter(link, inactive, hovered));
		mouse(link, MouseEvent.MOUSE_ENTERED, 0);
		assertSame(hovered, link.getIcon());
		assertEquals(Cursor.HAND_CURSOR, link.getCursor().getType());
		mouse(link, MouseEvent.MOUSE_EXITED, 0);
		assertSame(inactive, link.getIcon());

		AtomicInteger opened = new AtomicInteger();
		JLabel row = onEdt(() -> new JLabel());
		row.addMouseListener(new DoubleClickMouseAdapter() {
			@Override
			public void doubleClickAction() {
				opened.incrementAndGet();
			}
		});
		// Clicks with counts 1, 2 and 3 are sent in turn. Only the count of 2 triggers the action,
		// so one open means that a triple click does not fire it again.
		for (int clicks = 1; clicks <= 3; clicks++) {
			mouse(row, MouseEvent.MOUSE_CLICKED, clicks);
		}
		assertEquals(1, opened.get());
	}

	@Test
	void buttonsAndShowersBringTheirCardToFront() {
		// All of the work runs inside one onEdt block, and card visibility is read straight from
		// the components.
		onEdt(() -> {
			CardLayout layout = new CardLayout();
			JPanel cards = new JPanel(layout);
			JPanel general = new JPanel();
			general.setName("general");
			JPanel network = new JPanel();
			cards.add(general, "general");
			cards.add(network, "network");

			// doClick runs the ButtonBarShower action, which shows the "network" card.
			new JButton(new ButtonBarShower("Réseau", null, layout, cards, "network")).doClick();
			assertTrue(network.isVisible() && !general.isVisible());
			new CardShower(layout, cards).show(general);
			// A name with no card changes nothing, so "general", shown on the line before, stays
			// visible.
			new CardShower(layout, cards).show("unknown");
			assertTrue(general.isVisible() && !network.isVisible());
		});
	}
}
