/*
 * Builds each fixed-text and icon label and checks its text and icon width. It also checks how a
 * multi-line label splits its text and how a link label runs its listeners. The factory test
 * confirms that missing values give "-" and that a mail address becomes a mailto URL.
 */
package com.tordafen.uiutils.labels;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.swing.JLinkButtonLabel;
import com.tordafen.uiutils.swing.JLinkLabel;
import com.tordafen.uiutils.swing.JMultilineLabel;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JLabel;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

class LabelsTest {

	@Test
	@DisplayName("labels show their texts and icons, a link label runs its actions on a click")
	void labelsShowTextsAndIconsAndLinkLabelRunsItsActions() {
		List<JLabel> labels = onEdt(() -> List.of(new AdminHelpLabel(), new NoGuiWarningLabel(),
				new OptionsWarningLabel(), new RestartWarningLabel(), new ErrorLabel("Échec"),
				new SuccessLabel("Terminé"), new HelpLabel("Aide")));
		assertEquals(List.of("Cette opération nécessite les droits d'administrateur.",
				"Seules les opérations en ligne de commande sont disponibles.",
				"Ne modifiez ces options qu'en connaissance de cause.",
				"Les modifications seront prises en compte au prochain démarrage.", "Échec", "Terminé", "Aide"),
				labels.stream().map(JLabel::getText).collect(Collectors.toList()));
		// Every one of these labels carries a 16-pixel-wide icon. The label's text serves as the
		// failure message.
		labels.forEach(l -> assertEquals(16, l.getIcon().getIconWidth(), l.getText()));
		// The trailing newline adds no empty third label: "Ligne 1\nLigne 2\n" gives exactly two
		// labels.
		assertEquals(List.of("Ligne 1", "Ligne 2"), onEdt(() -> findAll(new JMultilineLabel("Ligne 1\nLigne 2\n"),
				JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList())));

		List<String> runs = new ArrayList<>();
		JLinkButtonLabel link = onEdt(() -> new JLinkButtonLabel("Détails"));
		// Both listeners run on a single click, in the order they were added. The assertion right
		// after the click relies on mouse delivering the event before it returns.
		link.getBasicActionListeners().add(() -> runs.add("first"));
		link.getBasicActionListeners().add(() -> runs.add("second"));
		mouse(link, MouseEvent.MOUSE_CLICKED, 1);
		assertEquals(List.of("first", "second"), runs);
		// The caption is wrapped in HTML underline tags so that it looks like a link.
		assertEquals("<html><u>Détails</u></html>", link.getText());
	}

	@Test
	void factoryShowsADashForMissingValues() {
		assertEquals("-", LabelFactory.createLabel(null).getText());
		JLabel noUrl = LabelFactory.createURLLabel(null);
		// A null URL gives a plain JLabel rather than a JLinkLabel.
		assertFalse(noUrl instanceof JLinkLabel);
		assertEquals("-", noUrl.getText());
		assertEquals("-", LabelFactory.createMailToLabel("personne").getText());
		// The address is trimmed and prefixed with "mailto:" to form the link URL.
		JLinkLabel mail = (JLinkLabel) LabelFactory.createMailToLabel(" moi@exemple.fr ");
		assertEquals("mailto:moi@exemple.fr", mail.getUrl());
	}
}
