/*
 * Checks that StateChangerListener enables or disables dependent components according to its
 * checkbox. Dependents can be added one by one, as a list, as a button group or as a panel. In the
 * nested case the outer box controls the inner one, and the outer listener also reaches the inner
 * box's own dependents. StateChangerListeners combines several listeners into one action listener,
 * and setEnabledElements applies the current state before any click.
 */
package com.tordafen.uiutils.listeners;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.UIUtilities;

import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class StateChangerListenerTest {

	@Test
	void nestedOptionsFollowTheBoxAbove() {
		onEdt(() -> {
			JCheckBox proxy = new JCheckBox();
			JCheckBox auth = new JCheckBox();
			JTextField user = new JTextField();
			StateChangerListener proxyListener = new StateChangerListener(proxy);
			proxyListener.addComponent(auth);
			proxy.addActionListener(proxyListener);
			StateChangerListener authListener = new StateChangerListener(auth, new java.util.ArrayList<>(List.of(user)));
			auth.addActionListener(authListener);

			// Trace: proxy on enables auth, and checking auth enables user. Proxy off disables
			// auth and also user, although auth stays checked. Proxy on again re-enables user,
			// because auth is still checked.
			proxy.doClick();
			auth.doClick();
			assertTrue(user.isEnabled());
			proxy.doClick();
			assertFalse(auth.isEnabled());
			assertFalse(user.isEnabled());
			proxy.doClick();
			assertTrue(user.isEnabled());
		});
	}

	@Test
	void groupsPanelsAndListenerListsFollowTheBox() {
		onEdt(() -> {
			JCheckBox box = new JCheckBox();
			JRadioButton http = new JRadioButton();
			JRadioButton socks = new JRadioButton();
			ButtonGroup group = UIUtilities.createButtonGroup(http, socks);
			JTextField host = new JTextField();
			JPanel panel = new JPanel();
			panel.add(host);
			StateChangerListener types = new StateChangerListener(box);
			types.addButtonGroup(group);
			StateChangerListener fields = new StateChangerListener(box);
			fields.addPanel(panel);
			// A single action listener on the box drives both the button-group listener and the
			// panel listener.
			StateChangerListeners all = new StateChangerListeners();
			all.add(types);
			all.add(fields);
			box.addActionListener(all);

			// The box starts unchecked, so setting the state up front disables both radio buttons,
			// the panel and the field inside the panel.
			all.setEnabledElements();
			assertFalse(http.isEnabled() || socks.isEnabled() || panel.isEnabled() || host.isEnabled());
			box.doClick();
			assertTrue(http.isEnabled() && socks.isEnabled() && panel.isEnabled() && host.isEnabled());
		});
	}
}
