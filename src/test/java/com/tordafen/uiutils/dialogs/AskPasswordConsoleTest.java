/*
 * Checks AskPasswordConsole by swapping standard input and output: typed text is fed through
 * System.in and the prompt is captured from System.out as UTF-8. The tests are skipped when
 * System.console() is not null, since a real console would then be read. Both streams are restored
 * after each test.
 */
package com.tordafen.uiutils.dialogs;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.*;

class AskPasswordConsoleTest {

	private final InputStream originalIn = System.in;
	private final PrintStream originalOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeEach
	void setUp() {
		// assumeTrue makes the test skipped rather than failed.
		assumeTrue(System.console() == null, "an interactive console would be read instead of standard input");
		System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
	}

	@AfterEach
	void tearDown() {
		System.setIn(originalIn);
		System.setOut(originalOut);
	}

	@Test
	@DisplayName("AskPasswordConsole prompts with the item's text and reads the password from standard input")
	void job5() {
		// Only "s3cret" is expected back, so neither the carriage return nor the second line may
		// end up in the password.
		typed("s3cret\r\nnext line\n");
		char[] password = new AskPasswordConsole().askPassword(new ProtectedItem("cert.p12", ProtectedItemType.AUTH_PKCS12));
		assertArrayEquals("s3cret".toCharArray(), password);
		// The prompt names the item and must match exactly, so no line break may follow it.
		assertEquals("Veuillez saisir le mot de passe du certificat d'authentification cert.p12.", output());
	}

	@Test
	@DisplayName("Without an item it prompts the generic text")
	void genericPrompt() {
		typed("abc\n");
		assertArrayEquals("abc".toCharArray(), new AskPasswordConsole().askPassword());
		// The generic prompt ends with " : " and no line break.
		assertEquals("Veuillez saisir le mot de passe : ", output());
	}

	private void typed(String text) {
		System.setIn(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
	}

	private String output() {
		return printed.toString(StandardCharsets.UTF_8);
	}
}
