/*
 * Pairs a selection list on the left with a CardLayout deck in the centre, one card per diagnostic
 * type. Selecting a type in the list calls valueChanged, which asks the CardShower to show the
 * card named by that type's toString value. That is the same string used as the card name when the
 * card was added.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.CardShower;
import com.tordafen.uiutils.renderers.NetworkDiagnosticsListCellRenderer;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Panneau affichant les différents types de diagnostiques graphiques.
 */
public class GraphicsDiagnosticsPanel extends JPanel implements
		ListSelectionListener {

	private static final long serialVersionUID = 1L;

	private JList<GraphicsDiagnosticType> diagnosticsList;

	/**
	 * Holds the layout and deck created in initComponents; valueChanged goes through it to switch
	 * cards.
	 */
	private transient CardShower cardShower;

	public GraphicsDiagnosticsPanel() {
		super();
		this.initComponents();
	}

	private void initComponents() {
		this.setLayout(new BorderLayout(5, 5));

		// A LinkedHashMap keeps insertion order, so the list shows DEVICES, FONTS, LOOK_AND_FEELS,
		// IMAGE_IO in the same order the cards are added.
		LinkedHashMap<GraphicsDiagnosticType, JPanel> panels = new LinkedHashMap<>();
		panels.put(GraphicsDiagnosticType.DEVICES,
				new GraphicsEnvironmentPanel());
		panels.put(GraphicsDiagnosticType.FONTS, new FontsPanel());
		panels.put(GraphicsDiagnosticType.LOOK_AND_FEELS,
				new LookAndFeelPanel());
		panels.put(GraphicsDiagnosticType.IMAGE_IO,
				new ImageIODiagnosticPanel());

		CardLayout cardLayout = new CardLayout();
		JPanel cards = new JPanel(cardLayout);
		this.cardShower = new CardShower(cardLayout, cards);

		List<GraphicsDiagnosticType> diagnosticTypes = new ArrayList<>();
		Set<GraphicsDiagnosticType> keys = panels.keySet();
		for (GraphicsDiagnosticType key : keys) {
			cards.add(panels.get(key), key.toString());
			diagnosticTypes.add(key);
		}

		this.diagnosticsList = new JList<>(
				diagnosticTypes.toArray(new GraphicsDiagnosticType[diagnosticTypes
						.size()]));
		// The listener is registered before setSelectedIndex(0) below, so that initial selection
		// already goes through valueChanged and shows the DEVICES card.
		this.diagnosticsList.addListSelectionListener(this);
		this.diagnosticsList
				.setCellRenderer(new NetworkDiagnosticsListCellRenderer());

		this.add(this.diagnosticsList, BorderLayout.WEST);
		this.add(cards, BorderLayout.CENTER);

		this.diagnosticsList.setSelectedIndex(0);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// A cleared selection keeps the card shown.
		if (this.diagnosticsList.getSelectedValue() != null) {
			// The enum does not override toString, so this yields the constant name, e.g. "FONTS",
			// matching the name given to the card.
			this.cardShower.show(this.diagnosticsList.getSelectedValue()
					.toString());
		}
	}
}
