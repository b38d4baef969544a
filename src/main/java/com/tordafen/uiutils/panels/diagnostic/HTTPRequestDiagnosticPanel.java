/*
 * Lets the user send a test request to a typed URL and see the HTTP status that comes back.
 * initComponents stacks four titled sub-panels (URL and Tester button, connection and read
 * timeouts, optional proxy, response), whose builders store the input and output components in
 * fields. Clicking Tester reaches test through actionPerformed. test reads those fields, builds
 * network parameters and a FileDownloader, calls check on the URL, logs the header fields and
 * writes the code and message into the response labels. Any exception is shown in an ErrorDialog,
 * leaving code -1 and an empty message.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.net.FileDownloader;
import com.tordafen.commons.net.HttpResponse;
import com.tordafen.commons.net.NetUtils;
import com.tordafen.commons.net.ProxyResolver;
import com.tordafen.commons.net.ProxyResolving;
import com.tordafen.commons.net.parameters.RuntimeNetworkParameters;
import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.listeners.StateChangerListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Proxy;
import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class HTTPRequestDiagnosticPanel extends JPanel implements ActionListener {

	/**
	 * Used only by displayHeaderFields to log each response header.
	 */
	private static final LPLogger logger = LPLogger
			.getLogger(HTTPRequestDiagnosticPanel.class);

	private static final long serialVersionUID = 1L;

	private JTextField url;
	private JButton test;

	private SpinnerNumberModel connectionTimeoutModel;
	private SpinnerNumberModel readTimeoutModel;

	private JCheckBox useProxy;
	private JTextField proxyHost;
	private SpinnerNumberModel proxyPortModel;

	private JLabel responseCode;
	private JLabel responseMessage;

	public HTTPRequestDiagnosticPanel() {
		super();
		initComponents();
	}

	private void initComponents() {
		this.setLayout(new GridBagLayout());

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(2, 4, 2, 4);
		constraints.weightx = 1;
		constraints.gridx = 0;
		constraints.gridy = 0;

		this.add(this.createURLPanel(), constraints);

		constraints.gridy++;
		this.add(this.createTimeoutPanel(), constraints);

		constraints.gridy++;
		this.add(this.createProxyPanel(), constraints);

		constraints.gridy++;
		this.add(this.createResponsePanel(), constraints);

		constraints.gridy++;
		constraints.weighty = 1;
		this.add(new JLabel(), constraints);
	}

	private JPanel createURLPanel() {
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBorder(new TitledBorder("Requête sur une URL"));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(2, 4, 2, 4);

		// Ajout de l'url.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		JLabel urlLabel = new JLabel("URL : ");
		ret.add(urlLabel, constraints);

		this.url = new JTextField();

		constraints.gridx++;
		ret.add(this.url, constraints);

		this.test = new JButton("Tester");
		this.test.addActionListener(this);

		constraints.gridx++;
		// weightx 0 keeps the button at its preferred width, while the URL field, still at weightx
		// 1, takes the extra width.
		constraints.weightx = 0;
		ret.add(this.test, constraints);

		return ret;
	}

	private JPanel createTimeoutPanel() {
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBorder(new TitledBorder("Temps limite"));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(2, 4, 2, 4);

		// Ajout des temps limites.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		JLabel connectionTimeoutLabel = new JLabel("Connexion : ");
		ret.add(connectionTimeoutLabel, constraints);
		// Both timeout spinners start at 4000, accept 0 to Integer.MAX_VALUE in steps of 1, and
		// are read back as int in test.
		this.connectionTimeoutModel = new SpinnerNumberModel(4000, 0,
				Integer.MAX_VALUE, 1);
		JSpinner connectionTimeout = new JSpinner(this.connectionTimeoutModel);

		constraints.gridx++;
		ret.add(connectionTimeout, constraints);

		JLabel readTimeoutLabel = new JLabel("Lecture : ");
		constraints.gridx--;
		constraints.gridy++;
		ret.add(readTimeoutLabel, constraints);
		this.readTimeoutModel = new SpinnerNumberModel(4000, 0,
				Integer.MAX_VALUE, 1);
		JSpinner readTimeout = new JSpinner(this.readTimeoutModel);

		constraints.gridx++;
		ret.add(readTimeout, constraints);

		return ret;
	}

	private JPanel createProxyPanel() {
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBorder(new TitledBorder("Proxy"));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(2, 4, 2, 4);

		// Ajout de l'utilisation du proxy.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		this.useProxy = new JCheckBox("Utiliser un Proxy");
		// The host label, host field, port label and port spinner are each handed to this listener
		// via addComponent, and the checkbox's actions fire it.
		StateChangerListener useProxyListener = new StateChangerListener(
				this.useProxy);
		this.useProxy.addActionListener(useProxyListener);
		// Spanning both columns lets the checkbox sit above the label and field pairs.
		constraints.gridwidth = 2;
		ret.add(this.useProxy, constraints);

		// Ajout du proxy.
		JLabel proxyHostLabel = new JLabel("Proxy (IP/FQDN) : ");
		useProxyListener.addComponent(proxyHostLabel);
		constraints.gridwidth = 1;
		// insets is one shared Insets object, so the 20-pixel indent added for each label is
		// subtracted again before its field is added; without the undo, the offsets would
		// accumulate across rows.
		constraints.insets.left += 20;
		constraints.gridy++;
		ret.add(proxyHostLabel, constraints);

		this.proxyHost = new JTextField("127.0.0.1");
		useProxyListener.addComponent(this.proxyHost);
		constraints.insets.left -= 20;
		constraints.gridx++;
		ret.add(this.proxyHost, constraints);

		// Ajout du port proxy.
		JLabel proxyPortLabel = new JLabel("Port : ");
		useProxyListener.addComponent(proxyPortLabel);
		constraints.insets.left += 20;
		constraints.gridx--;
		constraints.gridy++;
		ret.add(proxyPortLabel, constraints);

		// The range 0 to 65535 covers the valid TCP port numbers; the default is 80.
		this.proxyPortModel = new SpinnerNumberModel(80, 0, 65535, 1);
		JSpinner proxyPort = new JSpinner(this.proxyPortModel);
		useProxyListener.addComponent(proxyPort);
		constraints.insets.left -= 20;
		constraints.gridx++;
		ret.add(proxyPort, constraints);

		// Called once after all four proxy components are registered, so what it applies covers
		// each of them from the start.
		useProxyListener.setEnabledElements();

		return ret;
	}

	private JPanel createResponsePanel() {
		JPanel ret = new JPanel(new GridBagLayout());
		ret.setBorder(new TitledBorder("Réponse"));
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.anchor = GridBagConstraints.WEST;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.insets = new Insets(4, 4, 4, 4);

		// Ajout des informations de la réponse.
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.weightx = 1;
		JLabel responseCodeLabel = new JLabel("Code HTTP : ");
		ret.add(responseCodeLabel, constraints);
		this.responseCode = new JLabel();

		constraints.gridx++;
		ret.add(this.responseCode, constraints);

		JLabel responseMessageLabel = new JLabel("Message : ");
		constraints.gridx--;
		constraints.gridy++;
		ret.add(responseMessageLabel, constraints);
		this.responseMessage = new JLabel();

		constraints.gridx++;
		ret.add(this.responseMessage, constraints);

		return ret;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Only the Tester button registers this panel as its listener; the source check keeps any
		// other event from starting a request.
		if (source == this.test) {
			this.test();
		}
	}

	private void test() {
		// These defaults are shown when the request fails, because the labels are updated after
		// the try/catch in every case. A failure thus displays -1 and clears the previous message.
		int code = -1;
		String message = "";

		try {
			ProxyResolver proxyResolver = ProxyResolving
					.createFixed(this.createProxy());
			int connectionTimeout = this.connectionTimeoutModel.getNumber()
					.intValue();
			int readTimeout = this.readTimeoutModel.getNumber().intValue();
			RuntimeNetworkParameters networkOptions = new RuntimeNetworkParameters(
					connectionTimeout, readTimeout, proxyResolver);

			FileDownloader downloader = new FileDownloader(networkOptions);
			// Going through URI first means a malformed string raises URISyntaxException, and a
			// relative one with no scheme makes toURL throw IllegalArgumentException; both reach
			// the catch block below.
			URL u = new URI(this.url.getText()).toURL();
			HttpResponse response = downloader.check(u);
			code = response.getCode();
			message = response.getMessage();

			displayHeaderFields(response.getHeaderFields());

		} catch (Exception e) {
			// The dialog is parented to the window containing this panel, or to null if the panel
			// is not yet inside a window.
			Window owner = SwingUtilities.getWindowAncestor(this);
			ErrorDialog.showErrorWindow(owner, e);
		}

		this.responseCode.setText(Integer.toString(code));
		this.responseMessage.setText(message);
	}

	/**
	 * Journalise les champs des entêtes HTTP.
	 * 
	 * @param headerFields
	 *            les entêtes HTTP
	 */
	private void displayHeaderFields(Map<String, List<String>> headerFields) {
		// A null map is skipped, and a null value list is logged as the text null through
		// String.valueOf.
		if (headerFields != null) {
			Set<String> keys = headerFields.keySet();
			for (String key : keys) {
				logger.info("Key: " + key + " Value: "
						+ String.valueOf(headerFields.get(key)));
			}
		}

	}

	/**
	 * Returns Proxy.NO_PROXY when the checkbox is clear, so the unchecked case never hands null to
	 * ProxyResolving.createFixed. When the box is checked, the host text and the spinner port go
	 * to NetUtils.createProxy.
	 */
	private Proxy createProxy() {
		Proxy proxy = null;
		if (this.useProxy.isSelected()) {
			String host = this.proxyHost.getText();
			int port = this.proxyPortModel.getNumber().intValue();
			proxy = NetUtils.createProxy(host, port);
		} else {
			proxy = Proxy.NO_PROXY;
		}
		return proxy;
	}
}
