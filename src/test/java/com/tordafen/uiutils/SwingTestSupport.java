package com.tordafen.uiutils;

import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import com.tordafen.uiutils.swing.JMultilineLabel;

/**
 * Test helpers: run code on the event thread, open a modal window without blocking the test, find
 * shown windows and their components, and read what the stand-in browser was handed.
 */
public final class SwingTestSupport {

	private static final long TIMEOUT_MILLIS = 15000;

	private SwingTestSupport() {
	}

	public static void onEdt(Runnable runnable) {
		onEdt(() -> {
			runnable.run();
			return null;
		});
	}

	public static <T> T onEdt(Callable<T> callable) {
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Exception> failure = new AtomicReference<>();
		try {
			SwingUtilities.invokeAndWait(() -> {
				try {
					result.set(callable.call());
				} catch (Exception e) {
					failure.set(e);
				}
			});
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		if (failure.get() != null) {
			throw new IllegalStateException(failure.get());
		}
		return result.get();
	}

	/**
	 * Runs code that blocks on a modal window, on the event thread, without waiting for it.
	 */
	public static void later(Runnable runnable) {
		SwingUtilities.invokeLater(runnable);
	}

	/**
	 * Waits for a shown window of the given type (the first one found) and returns it.
	 */
	public static <W extends Window> W waitForWindow(Class<W> type) {
		return waitForWindow(type, w -> true);
	}

	public static <W extends Window> W waitForWindow(Class<W> type, Predicate<W> condition) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			W found = onEdt(() -> {
				for (Window window : Window.getWindows()) {
					if (type.isInstance(window) && window.isShowing() && condition.test(type.cast(window))) {
						return type.cast(window);
					}
				}
				return null;
			});
			if (found != null) {
				return found;
			}
			pause(50);
		}
		return fail("No shown " + type.getSimpleName());
	}

	public static void waitUntilClosed(Window window) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (onEdt(window::isShowing)) {
			if (System.currentTimeMillis() > end) {
				fail("Still shown: " + window);
			}
			pause(50);
		}
	}

	/**
	 * Disposes every window left shown by a test.
	 */
	public static void disposeAll() {
		onEdt(() -> {
			for (Window window : Window.getWindows()) {
				window.dispose();
			}
		});
	}

	/**
	 * Waits until the condition, checked on the event thread, holds.
	 */
	public static void waitUntil(Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (!Boolean.TRUE.equals(onEdt(condition))) {
			if (System.currentTimeMillis() > end) {
				fail("Condition not met in time");
			}
			pause(50);
		}
	}

	/**
	 * Shows the components in a new frame; to be called on the event thread.
	 */
	public static JFrame showInFrame(Component... components) {
		JFrame frame = new JFrame();
		frame.setLayout(new FlowLayout());
		for (Component component : components) {
			frame.add(component);
		}
		frame.pack();
		frame.setVisible(true);
		return frame;
	}

	/**
	 * Clicks the close box of the window.
	 */
	public static void closeBox(Window window) {
		later(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
	}

	public static <C> List<C> findAllOnEdt(Component root, Class<C> type) {
		return onEdt(() -> findAll(root, type));
	}

	/**
	 * The lines of the message label (a JMultilineLabel) of a dialog.
	 */
	public static List<String> messageLines(Component dialog) {
		JMultilineLabel label = find(dialog, JMultilineLabel.class, m -> true);
		return onEdt(() -> findAll(label, JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList()));
	}

	public static <C> List<C> findAll(Component root, Class<C> type) {
		List<C> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof Container) {
			for (Component child : ((Container) root).getComponents()) {
				found.addAll(findAll(child, type));
			}
		}
		return found;
	}

	public static <C> C find(Component root, Class<C> type, Predicate<C> condition) {
		return onEdt(() -> findAll(root, type).stream().filter(condition).findFirst()
				.orElseThrow(() -> new AssertionError("No matching " + type.getSimpleName())));
	}

	/**
	 * The button whose text or tooltip is the given one.
	 */
	public static AbstractButton button(Component root, String text) {
		return find(root, AbstractButton.class,
				b -> text.equals(b.getText()) || text.equals(b.getToolTipText()));
	}

	public static void click(AbstractButton button) {
		later(button::doClick);
	}

	/**
	 * Waits for a file chooser dialog and approves it with the given file.
	 */
	public static void approveFile(File file) {
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JFileChooser.class).isEmpty());
		JFileChooser chooser = find(dialog, JFileChooser.class, c -> true);
		later(() -> {
			chooser.setSelectedFile(file);
			chooser.approveSelection();
		});
		waitUntilClosed(dialog);
	}

	/**
	 * Waits for an option pane dialog and answers it with the given value (e.g.
	 * JOptionPane.YES_OPTION), whatever the language of its buttons. Returns the pane's message.
	 */
	public static Object answerOption(int value) {
		JDialog dialog = waitForWindow(JDialog.class, d -> !findAll(d, JOptionPane.class).isEmpty());
		JOptionPane pane = find(dialog, JOptionPane.class, p -> true);
		Object message = onEdt(pane::getMessage);
		later(() -> pane.setValue(value));
		waitUntilClosed(dialog);
		return message;
	}

	/**
	 * Sends a mouse event (e.g. MouseEvent.MOUSE_CLICKED) of the left button to the component.
	 */
	public static void mouse(Component component, int id, int clickCount) {
		onEdt(() -> component.dispatchEvent(new MouseEvent(component, id, System.currentTimeMillis(), 0, 1, 1,
				clickCount, false, MouseEvent.BUTTON1)));
	}

	/**
	 * Sends a key press to the component, as the keyboard would to the focused component.
	 */
	public static void pressKey(Component component, int keyCode, int modifiers) {
		later(() -> component.dispatchEvent(new KeyEvent(component, KeyEvent.KEY_PRESSED,
				System.currentTimeMillis(), modifiers, keyCode, KeyEvent.CHAR_UNDEFINED)));
	}

	/**
	 * Waits until the stand-in browser (src/test/resources/record-url.sh, set as $BROWSER by the
	 * build) was handed a URL or path containing the text, and returns that line.
	 */
	public static String waitForBrowser(String text) {
		Path recorded = Paths.get(System.getenv("RECORDED_URLS"));
		long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
		while (System.currentTimeMillis() < end) {
			try {
				if (Files.exists(recorded)) {
					for (String line : Files.readAllLines(recorded)) {
						if (line.contains(text)) {
							return line;
						}
					}
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			pause(100);
		}
		return fail("The browser was not handed " + text);
	}

	public static void pause(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
