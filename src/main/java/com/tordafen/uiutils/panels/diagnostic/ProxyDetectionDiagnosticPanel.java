/*
 * Shows which ProxySelector implementation the JVM uses and lets the user list the proxies it
 * picks for a typed URL. The grid holds a selector row, then a URL row with the test button, then
 * the result list spanning all three columns. Pressing the button runs test(), which asks the
 * default selector for the URL's proxies and replaces the list contents. Any parsing or selection
 * error is shown in an ErrorDialog owned by the panel's window.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.URI;
import java.net.URL;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class ProxyDetectionDiagnosticPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JTextField url;

	private JButton test;

	private JList<Proxy> proxies;

	public ProxyDetectionDiagnosticPanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());

		setBorder(new TitledBorder("Détection du Proxy"));

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 4, 2, 4);
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;

		/////////////////
		// impl label  //
		JLabel proxySelectorLabel = new JLabel("Implémentation du détecteur de Proxy : ");
		add(proxySelectorLabel, c);

		//////////////////////
		// impl value label //
		ProxySelector selector = ProxySelector.getDefault();

		String text = null;

		// ProxySelector.getDefault() may return null when no system-wide selector is set; "-" is
		// shown in that case.
		if (selector == null) {
			text = "-";
		} else {
			text = selector.getClass().getName();
		}

		JLabel proxySelector = new JLabel(text);

		c.gridx++;
		add(proxySelector, c);

		//////////////////
		//  URL label   //
		JLabel urlLabel = new JLabel("URL : ");

		c.gridx--;
		c.gridy++;
		add(urlLabel, c);

		//////////////////
		//  URL text    //
		url = new JTextField();

		c.gridx++;
		add(url, c);

		////////////////////
		// Test button    //
		test = new JButton("Tester");
		test.addActionListener(this);

		c.gridx++;
		// The button keeps its natural width, so extra width goes to the URL field.
		c.weightx = 0;
		add(test, c);

		/////////////////
		// Proxies     //
		proxies = new JList<>();

		c.gridx = 0;
		c.gridy++;
		// The result list spans the label, field and button columns.
		c.gridwidth = 3;
		c.weightx = 1;
		add(proxies, c);

		//////////////
		// spacer   //
		c.gridwidth = 1;

		c.gridy++;
		// The spacer takes the remaining height, keeping the form at the top.
		c.weighty = 1;
		add(new JLabel(), c);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		// The button is the only component this panel is registered on; the check still ignores
		// any other source.
		if (source == test) {
			test();
		}
	}

	private void test() {
		// Get default proxy selector
		ProxySelector selector = ProxySelector.getDefault();

		// With no default selector the button does nothing: no dialog is shown and the list keeps
		// its old content.
		if (selector != null) {
			// Test proxy
			try {
				// URI.toURL rejects any URI that is not absolute. For example, "example.com" has
				// no scheme and throws IllegalArgumentException, which the catch below reports.
				URL testedURL = new URI(url.getText()).toURL();

				// select takes a URI, hence the conversion back. With no proxy configured the
				// default selector typically answers a single DIRECT entry.
				List<Proxy> detectedProxies = selector.select(testedURL.toURI());

				// setListData replaces any result from a previous test.
				proxies.setListData(detectedProxies.toArray(new Proxy[detectedProxies.size()]));
			} catch (Exception e) {
				// The error dialog is parented to the enclosing window and stays ownerless if the
				// panel is not yet in one.
				Window owner = SwingUtilities.getWindowAncestor(this);

				ErrorDialog.showErrorWindow(owner, e);
			}
		}
	}
}
