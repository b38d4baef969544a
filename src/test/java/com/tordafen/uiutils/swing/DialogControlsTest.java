/*
 * Checks that OK/cancel panels, close and quit buttons, a quit menu item, Escape and the window
 * close box call back okPressed or cancelPressed. Each case opens a TestDialog that records its
 * callbacks in calls. The test waits until calls holds exactly the one expected entry, so a wrong
 * or doubled callback keeps the list from matching.
 */
package com.tordafen.uiutils.swing;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;
import com.tordafen.uiutils.UIUtilities;
import com.tordafen.uiutils.buttons.ExitButton;
import com.tordafen.uiutils.listeners.CancelWindowListener;
import com.tordafen.uiutils.menu.items.QuitMenuItem;

import java.awt.Component;
import java.awt.event.*;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import javax.swing.*;

import org.junit.jupiter.api.*;

class DialogControlsTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("in a JOKCancelPanel dialog, OK and Enter (default button) confirm")
	void job25() {
		// The dialog is passed twice: once as the window to confirm and once as the window to
		// cancel.
		TestDialog confirmed = TestDialog.show(d -> new JOKCancelPanel(d, d));
		click(button(confirmed, "OK"));
		waitUntil(() -> confirmed.calls.equals(List.of("ok")));

		TestDialog enter = TestDialog.show(d -> new JOKCancelPanel(d, d));
		JTextField field = find(enter, JTextField.class, f -> true);
		// Enter is sent to the text field on the EDT. With OK as the default button, the key press
		// should end in a confirm.
		later(() -> {
			for (int id : new int[] { KeyEvent.KEY_PRESSED, KeyEvent.KEY_RELEASED }) {
				field.dispatchEvent(new KeyEvent(field, id, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
			}
		});
		waitUntil(() -> enter.calls.equals(List.of("ok")));
	}

	@Test
	@DisplayName("Annuler, Escape and the close box cancel")
	void cancelWays() {
		TestDialog cancelled = TestDialog.show(d -> new JOKCancelPanel(d, d));
		click(button(cancelled, "Annuler"));
		waitUntil(() -> cancelled.calls.equals(List.of("cancel")));

		TestDialog escape = TestDialog.show(d -> new JOKCancelPanel(d, d));
		pressKey(find(escape, JTextField.class, f -> true), KeyEvent.VK_ESCAPE, 0);
		waitUntil(() -> escape.calls.equals(List.of("cancel")));

		TestDialog closeBox = TestDialog.show(d -> new JOKCancelPanel(d, d));
		// WINDOW_CLOSING is sent by hand. DO_NOTHING_ON_CLOSE keeps the dialog open, so only
		// CancelWindowListener reacts.
		later(() -> closeBox.dispatchEvent(new WindowEvent(closeBox, WindowEvent.WINDOW_CLOSING)));
		waitUntil(() -> closeBox.calls.equals(List.of("cancel")));
	}

	@Test
	@DisplayName("JClosePanel's Fermer, ExitButton's Quitter and QuitMenuItem cancel the window")
	void closeExitQuit() {
		TestDialog close = TestDialog.show(JClosePanel::new);
		click(button(close, "Fermer"));
		waitUntil(() -> close.calls.equals(List.of("cancel")));

		TestDialog exit = TestDialog.show(ExitButton::new);
		click(button(exit, "Quitter"));
		waitUntil(() -> exit.calls.equals(List.of("cancel")));

		TestDialog quit = TestDialog.show(d -> new JPanel());
		QuitMenuItem item = onEdt(() -> new QuitMenuItem(quit));
		assertEquals("Quitter", item.getLabel());
		// The item is in no menu, so its listeners are called directly with an ACTION_PERFORMED
		// event.
		later(() -> {
			for (ActionListener listener : item.getActionListeners()) {
				listener.actionPerformed(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, item.getActionCommand()));
			}
		});
		waitUntil(() -> quit.calls.equals(List.of("cancel")));
	}

	/**
	 * A dialog that plays both window roles and records "ok" or "cancel" in calls.
	 */
	private static final class TestDialog extends JDialog implements ICancellableWindow, IConfirmableWindow {

		private static final long serialVersionUID = 1L;

		/**
		 * CopyOnWriteArrayList, because the EDT adds while the test thread reads in waitUntil.
		 */
		final List<String> calls = new CopyOnWriteArrayList<>();

		static TestDialog show(Function<TestDialog, Component> controls) {
			TestDialog dialog = onEdt(() -> {
				TestDialog d = new TestDialog();
				d.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
				d.add(new JTextField(10), "North");
				d.add(controls.apply(d), "South");
				UIUtilities.makeCancellableByEscape(d);
				d.addWindowListener(new CancelWindowListener(d));
				d.pack();
				d.setVisible(true);
				return d;
			});
			// Returns once this very dialog is found among the windows.
			return waitForWindow(TestDialog.class, w -> w == dialog);
		}

		@Override
		public void okPressed() {
			calls.add("ok");
		}

		@Override
		public void cancelPressed() {
			calls.add("cancel");
		}
	}
}
