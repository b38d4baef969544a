/*
 * Opens the graphics diagnostics panel and walks through its four cards by selecting each entry in
 * the choice list. Each card is checked against what the local GraphicsEnvironment, UIManager or
 * image I/O provides. rendered reads list cells through each list's renderer, so the tests check
 * displayed text rather than model values. A second test shows that clearing the choice does not
 * hide the card already shown.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;

import javax.swing.*;

import org.junit.jupiter.api.*;

class GraphicsDiagnosticsPanelTest {

	@AfterEach
	void tearDown() {
		disposeAll();
	}

	@Test
	@DisplayName("devices and display modes, fonts, look and feels, ImageIO readers and writers")
	void graphicsCards() {
		JFrame frame = onEdt(() -> showInFrame(new GraphicsDiagnosticsPanel()));
		// The choice list is recognised as the only list with exactly four entries.
		JList<?> choices = find(frame, JList.class, l -> l.getModel().getSize() == 4);
		assertEquals(List.of("Périphériques d'affichage", "Polices", "Styles", "Entrées/sorties d'images"), rendered(choices));

		// card selects by the enum's ordinal, so GraphicsDiagnosticType must list its values in
		// the same order as the choice list.
		Container devices = card(choices, GraphicsDiagnosticType.DEVICES, GraphicsEnvironmentPanel.class);
		String id = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getIDstring();
		assertTrue(texts(devices).contains("Identifiant : " + id), texts(devices).toString());
		// The display-mode list is the first non-empty list whose first element is a DisplayMode.
		JList<?> modes = find(devices, JList.class, l -> l.getModel().getSize() > 0 && l.getModel().getElementAt(0) instanceof DisplayMode);
		// Expected shape: width x height x depth @ rate, for example "1920 x 1080 x 32 @ 60".
		// Width and rate may be negative.
		assertTrue(rendered(modes).get(0).matches("-?\\d+ x .+ x .+ @ -?\\d+"), rendered(modes).toString());

		Container fonts = card(choices, GraphicsDiagnosticType.FONTS, FontsPanel.class);
		// The first available font family must appear as the first entry of some list on the fonts
		// card.
		String family = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()[0];
		assertTrue(findAll(fonts, JList.class).stream().anyMatch(l -> l.getModel().getSize() > 0
				&& family.equals(l.getModel().getElementAt(0))));

		Container lookAndFeels = card(choices, GraphicsDiagnosticType.LOOK_AND_FEELS, LookAndFeelPanel.class);
		assertTrue(texts(lookAndFeels).contains("Classe : " + UIManager.getLookAndFeel().getClass().getName()));
		JList<?> installed = find(lookAndFeels, JList.class, l -> true);
		assertEquals(UIManager.getInstalledLookAndFeels()[0].getName(), rendered(installed).get(0));

		Container imageIO = card(choices, GraphicsDiagnosticType.IMAGE_IO, ImageIODiagnosticPanel.class);
		List<ImageCapabilitiesPanel> sides = findAll(imageIO, ImageCapabilitiesPanel.class);
		// Exactly two capability panels are present, and each must list png.
		assertEquals(2, sides.size());
		for (ImageCapabilitiesPanel side : sides) {
			assertTrue(rendered(find(side, JList.class, l -> true)).contains("png"));
		}
	}

	@Test
	@DisplayName("A cleared choice keeps the shown card")
	void clearedChoice() {
		JFrame frame = onEdt(() -> showInFrame(new GraphicsDiagnosticsPanel()));
		JList<?> choices = find(frame, JList.class, l -> l.getModel().getSize() == 4);
		GraphicsEnvironmentPanel devices = find(frame, GraphicsEnvironmentPanel.class, p -> true);

		// With nothing selected, the devices card, shown by default, stays showing.
		onEdt(() -> choices.clearSelection());

		assertTrue(onEdt(devices::isShowing));
	}

	private static Container card(JList<?> choices, GraphicsDiagnosticType type, Class<? extends Container> panelType) {
		onEdt(() -> choices.setSelectedIndex(type.ordinal()));
		Container panel = find(choices.getParent(), panelType, p -> true);
		assertTrue(onEdt(panel::isShowing), type.name());
		return panel;
	}

	private static List<String> rendered(JList<?> list) {
		return onEdt(() -> {
			List<String> texts = new ArrayList<>();
			for (int i = 0; i < list.getModel().getSize(); i++) {
				@SuppressWarnings("unchecked")
				JList<Object> objects = (JList<Object>) list;
				// The renderer component is cast to JLabel, so this relies on every list here
				// using a label-based renderer.
				texts.add(((JLabel) objects.getCellRenderer().getListCellRendererComponent(objects,
						objects.getModel().getElementAt(i), i, false, false)).getText());
			}
			return texts;
		});
	}

	/**
	 * Collects the text of every label under root, in the order findAll returns them.
	 */
	private static List<String> texts(Container root) {
		return onEdt(() -> {
			List<String> texts = new ArrayList<>();
			findAll(root, JLabel.class).forEach(l -> texts.add(l.getText()));
			return texts;
		});
	}
}
