/*
 * Checks that a JCollapsiblePanel tied to a checkbox through StateChangerListener cannot be opened
 * while the box is unticked, and that once the box is ticked, clicks on the title header open and
 * close the section. Showing state is read through the content field's isShowing.
 */
package com.tordafen.uiutils.swing;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.listeners.StateChangerListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class JCollapsiblePanelTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("a ticked box enables a section that a click on its title opens and closes")
	void tickedBoxEnablesASectionThatTitleClicksOpenAndClose() {
		JTextField host = onEdt(() -> new JTextField(10));
		JCheckBox box = onEdt(() -> new JCheckBox("Utiliser un proxy"));
		JCollapsiblePanel section = onEdt(() -> {
			JPanel content = new JPanel();
			content.add(host);
			JCollapsiblePanel panel = new JCollapsiblePanel(content, "Proxy");
			StateChangerListener listener = new StateChangerListener(box);
			listener.addPanel(panel);
			box.addActionListener(listener);
			// Applies the unticked box's state to the panel before the frame is shown.
			listener.setEnabledElements();
			JFrame frame = new JFrame();
			frame.add(box, BorderLayout.NORTH);
			frame.add(panel, BorderLayout.CENTER);
			frame.pack();
			frame.setVisible(true);
			return panel;
		});
		// The title label's parent is the header that receives the clicks.
		Component title = find(section, JLabel.class, l -> "Proxy".equals(l.getText())).getParent();

		assertFalse(onEdt(() -> host.isShowing()));
		mouse(title, MouseEvent.MOUSE_CLICKED, 1);
		// A click while the box is unticked leaves the section collapsed and its content disabled.
		assertTrue(onEdt(() -> section.isCollapsed() && !host.isShowing() && !host.isEnabled()));

		onEdt(() -> box.doClick());
		// Ticking the box enables the content but does not open the section.
		assertTrue(onEdt(() -> host.isEnabled()));
		mouse(title, MouseEvent.MOUSE_CLICKED, 1);
		assertTrue(onEdt(() -> !section.isCollapsed() && host.isShowing()));
		mouse(title, MouseEvent.MOUSE_CLICKED, 1);
		assertTrue(onEdt(() -> section.isCollapsed() && !host.isShowing()));
	}
}
