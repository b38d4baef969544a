/*
 * Checks that a TCP connection can be opened to a given host and port within a time limit. The
 * form has a host field, a port spinner, a timeout spinner and a centred test button. test() reads
 * the current values, resolves the host, connects a fresh Socket, and reports success in a message
 * dialog before the socket is closed. Any failure, from name lookup to timeout, is shown in an
 * ErrorDialog.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.dialogs.ErrorDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class SocketDiagnosticPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	private JTextField host;

	private SpinnerNumberModel portModel;

	private SpinnerNumberModel connectTimeoutModel;

	private JButton test;

	public SocketDiagnosticPanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());

		setBorder(new TitledBorder("Test de sockets"));

		GridBagConstraints c = new GridBagConstraints();
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.insets = new Insets(2, 4, 2, 4);
		c.weightx = 1.0;
		c.gridx = 0;
		c.gridy = 0;

		/////////////////
		// host label  //
		JLabel hostLabel = new JLabel("Hôte (IP/FQDN) : ");
		add(hostLabel, c);

		////////////////
		// host text  //
		host = new JTextField("127.0.0.1");

		c.gridx++;
		add(host, c);

		/////////////////
		// port label  //
		JLabel portLabel = new JLabel("Port : ");

		c.gridx--;
		c.gridy++;
		add(portLabel, c);

		//////////////////
		// port spinner //
		portModel = new SpinnerNumberModel(80, 1, 65535, 1);
		JSpinner port = new JSpinner(portModel);

		c.gridx++;
		add(port, c);

		///////////////////////////
		// connect timeout label //
		JLabel connectTimeoutLabel = new JLabel("Temps limite de connexion : ");

		c.gridx--;
		c.gridy++;
		add(connectTimeoutLabel, c);

		//////////////////////////////
		//  connect timeout spinner //
		connectTimeoutModel = new SpinnerNumberModel(4000, 0, Integer.MAX_VALUE, 1);
		JSpinner connectTimeout = new JSpinner(connectTimeoutModel);

		c.gridx++;
		add(connectTimeout, c);

		//////////////////
		// Test button  //
		test = new JButton("Tester");
		test.addActionListener(this);

		// After gridx-- the button starts at column 0 and spans both columns. Fill NONE with
		// CENTER keeps it at its natural size in the middle.
		c.gridwidth = 2;
		c.weightx = 0;

		c.gridx--;
		c.gridy++;

		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.CENTER;
		add(test, c);

		//////////////
		// spacer   //
		c.gridy++;
		// The spacer keeps gridwidth 2 and takes all spare height, pushing the form to the top.
		c.weighty = 1;
		add(new JLabel(), c);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == test) {
			test();
		}
	}

	private void test() {
		// The owner is looked up before the try, so both the success and the error dialogs share
		// the panel's window.
		Window owner = SwingUtilities.getWindowAncestor(this);

		// Try-with-resources closes the socket on success and on failure, so the test checks only
		// that a connection can be opened.
		try (Socket socket = new Socket()) {
			// parameters
			int portNumber = portModel.getNumber().intValue();
			// The same value is used as the read timeout and as the connect timeout; setSoTimeout
			// bounds only later reads, and it is the second argument to connect that limits the
			// connection attempt.
			int soTimeout = connectTimeoutModel.getNumber().intValue();

			// setup socket
			socket.setSoTimeout(soTimeout);

			// open socket
			socket.connect(new InetSocketAddress(InetAddress.getByName(host.getText()), portNumber),
					soTimeout);

			// This is reached only when connect succeeds. An unknown host, a refused connection or
			// a timeout throws first and goes to the catch.
			JOptionPane.showMessageDialog(owner, "Socket créée avec succès");
		} catch (Exception e) {
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
}
