/*
 * Tests the link labels built by LabelFactory. A valid URL or address yields a label that shows
 * its value and, when clicked in a displayed frame, hands a URL to the browser, which
 * waitForBrowser checks. A null URL or an address without @ yields a plain "-" label with no mouse
 * listener.
 */
package com.tordafen.uiutils.labels;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class LabelFactoryTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	/**
	 * The label is placed in a shown frame so that the synthetic mouse events reach a displayed
	 * component.
	 */
	private static JLabel shown(JLabel label) {
		onEdt(() -> showInFrame(label));
		return label;
	}


	@Test
	@DisplayName("a click on a URL label opens its URL in the browser")
	void urlLabelClick() {
		JLabel link = shown(onEdt(() -> LabelFactory.createURLLabel("http://127.0.0.1:9/job9-link")));
		assertTrue(onEdt(link::getText).contains("http://127.0.0.1:9/job9-link"));
		mouse(link, MouseEvent.MOUSE_CLICKED, 1);
		waitForBrowser("http://127.0.0.1:9/job9-link");
	}

	@Test
	@DisplayName("A mail-to label shows the address and opens its mailto link")
	void mailToLabelClick() {
		// The spaces around the address are trimmed both in the label text and in the mailto link.
		JLabel mail = shown(onEdt(() -> LabelFactory.createMailToLabel(" job9@mail.example ")));
		assertTrue(onEdt(mail::getText).contains("job9@mail.example"));
		mouse(mail, MouseEvent.MOUSE_CLICKED, 1);
		waitForBrowser("mailto:job9@mail.example");
	}

	@Test
	@DisplayName("No URL, or an address without @, gives a plain '-' label")
	void missingValues() {
		for (JLabel label : onEdt(() -> new JLabel[] { LabelFactory.createURLLabel(null),
				LabelFactory.createMailToLabel(null), LabelFactory.createMailToLabel("nobody") })) {
			assertEquals("-", label.getText());
			// Having no mouse listener proves that a fallback label does nothing when clicked.
			// "nobody" is refused because it has no @.
			assertEquals(0, label.getMouseListeners().length);
		}
	}
}
