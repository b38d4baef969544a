/*
 * Tests the network diagnostics panel against a loopback HttpServer started before each test on a
 * free port. Its handler records each request as "method URI", adds an X-Probe header and answers
 * 404 for /missing and 200 otherwise, with no body. Each test selects a card through card, types a
 * URL or port, presses Tester through test, then polls the shown result. tearDown stops the server
 * and disposes every window.
 */
package com.tordafen.uiutils.panels.diagnostic;

import static com.tordafen.uiutils.SwingTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.renderers.NetworkDiagnosticsListCellRenderer;
import com.tordafen.uiutils.trees.NetworkInterfacesTree;

import java.awt.Container;
import java.net.*;
import java.util.*;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.*;
import javax.swing.tree.TreeNode;

import org.junit.jupiter.api.*;

class NetworkDiagnosticsPanelTest {

	/**
	 * Synchronized because the server's handler threads add to it while the test thread reads it.
	 */
	private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

	private HttpServer server;

	private JFrame frame;

	@BeforeEach
	void setUp() throws Exception {
		// Port 0 lets the system choose a free port, and the tests read it back through
		// getAddress().
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			exchange.getResponseHeaders().add("X-Probe", "seen");
			// A length of -1 means no response body, which matches the HEAD requests the panel is
			// expected to send.
			exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/missing") ? 404 : 200, -1);
			exchange.close();
		});
		server.start();
		frame = onEdt(() -> showInFrame(new NetworkDiagnosticsPanel()));
	}

	@AfterEach
	void tearDown() {
		server.stop(0);
		disposeAll();
	}

	@Test
	@DisplayName("the HTTP request card shows the code and message of a loopback server (a 404 too) and logs its headers")
	void httpRequest() {
		List<String> logged = Collections.synchronizedList(new ArrayList<>());
		Logger logger = Logger.getLogger(HTTPRequestDiagnosticPanel.class.getName());
		// The filter records each message and returns the result of add, which for a list is true,
		// so records are still logged.
		logger.setFilter(record -> logged.add(record.getMessage()));
		try {
			Container http = card(NetworkDiagnosticType.HTTP, HTTPRequestDiagnosticPanel.class);

			test(http, "http://127.0.0.1:" + server.getAddress().getPort() + "/page");

			// A previous value of "" makes response wait until any code is shown.
			assertEquals(List.of("200", "OK"), response(http, ""));
			assertEquals(List.of("HEAD /page"), requests);
			// The header appears as X-probe because the server's Headers normalizes keys before
			// sending, so the panel logs that form rather than X-Probe.
			assertTrue(logged.contains("Key: X-probe Value: [seen]"), logged.toString());
			test(http, "http://127.0.0.1:" + server.getAddress().getPort() + "/missing");
			// Passing "200" as the previous value makes response wait until the first result has
			// been replaced by the 404.
			assertEquals(List.of("404", "Not Found"), response(http, "200"));
		} finally {
			// Removing the filter stops the shared named logger from keeping this test's list
			// after the test ends.
			logger.setFilter(null);
		}
	}

	@Test
	@DisplayName("HTTP through a given proxy: the proxy gets the absolute URL")
	void httpThroughProxy() {
		Container http = card(NetworkDiagnosticType.HTTP, HTTPRequestDiagnosticPanel.class);
		JSpinner proxyPort = portSpinner(http);
		AbstractButton useProxy = button(http, "Utiliser un Proxy");
		// Ticking the proxy box and setting the proxy port to the loopback server routes the
		// request there; the target's port 1 only appears inside the URL.
		onEdt(() -> {
			useProxy.doClick();
			proxyPort.setValue(server.getAddress().getPort());
		});

		test(http, "http://127.0.0.1:1/target");

		assertEquals(List.of("200", "OK"), response(http, ""));
		// A proxy receives the absolute URL as the request target, and this proves the request
		// went through the proxy setting.
		assertEquals(List.of("HEAD http://127.0.0.1:1/target"), requests);
	}

	@Test
	@DisplayName("Socket test: success against a listening port, error against a closed one")
	void socket() throws Exception {
		Container socket = card(NetworkDiagnosticType.SOCKET, SocketDiagnosticPanel.class);
		JSpinner port = portSpinner(socket);
		// The listening socket stays open inside the try block, so the panel's connection can
		// complete; leaving the block closes it.
		try (ServerSocket listening = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			onEdt(() -> port.setValue(listening.getLocalPort()));
			click(button(socket, "Tester"));
			assertEquals("Socket créée avec succès", answerOption(JOptionPane.OK_OPTION));
		}

		// closedPort opens and then closes a server socket, which gives a port that was free a
		// moment ago and now has no listener.
		int closed = closedPort();
		onEdt(() -> port.setValue(closed));
		click(button(socket, "Tester"));
		// A refused connection should be reported with an ErrorDialog.
		waitForWindow(ErrorDialog.class);
	}

	@Test
	@DisplayName("Proxy detection lists DIRECT for a loopback URL and reports a relative URL")
	void proxyDetection() {
		Container proxy = card(NetworkDiagnosticType.PROXY, ProxyDetectionDiagnosticPanel.class);
		JList<?> list = find(proxy, JList.class, l -> true);

		test(proxy, "http://127.0.0.1/");

		// The list is filled after the click, so the test waits for its first entry.
		waitUntil(() -> list.getModel().getSize() > 0);
		assertEquals("DIRECT", onEdt(() -> list.getModel().getElementAt(0).toString()));

		// A URL with no scheme should be reported with an ErrorDialog instead of giving proxy
		// entries.
		test(proxy, "relative/page");
		waitForWindow(ErrorDialog.class);
	}

	@Test
	@DisplayName("The interfaces tree lists the loopback interface with its address")
	void interfacesTree() throws Exception {
		NetworkInterfacesTree tree = find(frame, NetworkInterfacesTree.class, t -> true);
		NetworkInterface loopback = NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress());
		List<String> shown = new ArrayList<>();

		// walk renders each node with the tree's own renderer in depth-first order, so
		// shown.get(0) is the root's caption.
		onEdt(() -> walk(tree, (TreeNode) tree.getModel().getRoot(), shown));

		// The root caption gives the count of every interface the platform reports.
		assertEquals("Interfaces réseaux (" + NetworkInterface.networkInterfaces().count() + ")", shown.get(0));
		assertTrue(shown.containsAll(List.of(loopback.getName() + " (" + loopback.getDisplayName() + ")", "127.0.0.1")),
				shown.toString());
	}

	@Test
	@DisplayName("A cleared choice keeps the shown card; the choices' renderer shows no text for no value")
	void clearedChoice() {
		Container http = card(NetworkDiagnosticType.HTTP, HTTPRequestDiagnosticPanel.class);
		// The list of the four diagnostic types is told apart from the result lists by its size.
		JList<?> choices = find(frame, JList.class, l -> l.getModel().getSize() == 4);

		// Clearing the selection fires a change with no selected type; the card already shown
		// should stay visible.
		onEdt(() -> choices.clearSelection());

		assertTrue(onEdt(http::isShowing));
		// Given a null value and index -1, the renderer is expected to leave the label text null.
		assertNull(onEdt(() -> ((JLabel) new NetworkDiagnosticsListCellRenderer()
				.getListCellRendererComponent(new JList<>(), null, -1, false, false)).getText()));
	}

	/**
	 * Selects the type in the four-entry list, then asserts that the requested panel is showing,
	 * so a card switch that did not happen fails here and not later.
	 */
	private Container card(NetworkDiagnosticType type, Class<? extends Container> panelType) {
		JList<?> list = find(frame, JList.class, l -> l.getModel().getSize() == 4);
		onEdt(() -> list.setSelectedValue(type, false));
		Container panel = find(frame, panelType, p -> true);
		assertTrue(onEdt(panel::isShowing));
		return panel;
	}

	/**
	 * Every card has its URL field first, and Tester starts the check.
	 */
	private static void test(Container panel, String url) {
		JTextField field = find(panel, JTextField.class, f -> true);
		onEdt(() -> field.setText(url));
		click(button(panel, "Tester"));
	}

	private static JSpinner portSpinner(Container panel) {
		// The port spinner is recognized by its maximum of 65535, the highest TCP port.
		return find(panel, JSpinner.class, s -> ((SpinnerNumberModel) s.getModel()).getMaximum().equals(65535));
	}

	/** Waits until the shown HTTP code is no longer the previous one; gives the code and message. */
	private static List<String> response(Container http, String previous) {
		// Polls every 50 ms for up to 15 seconds, reading both labels in one EDT task so that code
		// and message come from the same moment.
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; pause(50)) {
			List<String> shown = onEdt(() -> List.of(value(http, "Code HTTP : "), value(http, "Message : ")));
			if (!shown.get(0).equals(previous)) {
				return shown;
			}
		}
		// fail always throws; its generic return type lets it stand in the return statement.
		return fail("No HTTP response shown");
	}

	private static String value(Container root, String caption) {
		JLabel label = findAll(root, JLabel.class).stream().filter(l -> caption.equals(l.getText())).findFirst().get();
		// Each caption label is followed by its value label in the same parent, so the component
		// at the caption's index plus one holds the value.
		return ((JLabel) label.getParent().getComponent(Arrays.asList(label.getParent().getComponents()).indexOf(label) + 1)).getText();
	}

	/**
	 * Parents are added before their children, which gives the depth-first order the assertions
	 * expect.
	 */
	private static void walk(JTree tree, TreeNode node, List<String> texts) {
		texts.add(((JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, false, false, node.isLeaf(),
				0, false)).getText());
		for (int i = 0; i < node.getChildCount(); i++) {
			walk(tree, node.getChildAt(i), texts);
		}
	}

	private static int closedPort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}
}
