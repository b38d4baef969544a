/*
 * Lets the user move between four network diagnostic views: a list of NetworkDiagnosticType values
 * on the left and a CardLayout stack of panels in the centre. Each view is added as a card under
 * its enum constant's name. A list selection shows the card with that name through the shared
 * CardShower. The first entry is selected at the end of construction, so a view is visible from
 * the start.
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

public class NetworkDiagnosticsPanel extends JPanel implements ListSelectionListener {

	private static final long serialVersionUID = 1L;

	private JList<NetworkDiagnosticType> diagnosticsList;

	/**
	 * Marked transient, so it is not written when the panel is serialized.
	 */
	private transient CardShower cardShower;

	public NetworkDiagnosticsPanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new BorderLayout(5, 5));

		// Panels list //
		LinkedHashMap<NetworkDiagnosticType, JPanel> panels = new LinkedHashMap<>();

		// LinkedHashMap keeps insertion order, so the list and the cards follow the order of these
		// puts: interface, socket, proxy, HTTP.
		panels.put(NetworkDiagnosticType.NETWORK_INTERFACE, new NetworkInterfacesTreePanel());
		panels.put(NetworkDiagnosticType.SOCKET, new SocketDiagnosticPanel());
		panels.put(NetworkDiagnosticType.PROXY, new ProxyDetectionDiagnosticPanel());
		panels.put(NetworkDiagnosticType.HTTP, new HTTPRequestDiagnosticPanel());

		CardLayout cardLayout = new CardLayout();

		JPanel cards = new JPanel(cardLayout);
		cardShower = new CardShower(cardLayout, cards);

		List<NetworkDiagnosticType> diagnosticTypes = new ArrayList<>();

		Set<NetworkDiagnosticType> keys = panels.keySet();

		for (NetworkDiagnosticType key : keys) {
			// The card name is key.toString(), for example "SOCKET", which is the same string
			// valueChanged later passes to cardShower.show.
			cards.add(panels.get(key), key.toString());

			diagnosticTypes.add(key);
		}

		diagnosticsList = new JList<>(diagnosticTypes.toArray(
				new NetworkDiagnosticType[diagnosticTypes.size()]));
		// The listener is attached before setSelectedIndex(0), so the initial selection already
		// goes through valueChanged and shows the first card.
		diagnosticsList.addListSelectionListener(this);
		diagnosticsList.setCellRenderer(new NetworkDiagnosticsListCellRenderer());

		add(diagnosticsList, BorderLayout.WEST);

		add(cards, BorderLayout.CENTER);

		// show first panel
		diagnosticsList.setSelectedIndex(0);
	}

	@Override
	public void valueChanged(ListSelectionEvent e) {
		// getSelectedValue() returns the lowest selected entry when several are selected, and null
		// when the selection is cleared, which keeps the card shown.
		if (diagnosticsList.getSelectedValue() != null) {
			cardShower.show(diagnosticsList.getSelectedValue().toString());
		}
	}
}
