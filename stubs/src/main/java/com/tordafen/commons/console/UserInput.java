/* Stand-in for the maker's commons library, which can't be had here: reads what the user types on the console. */
package com.tordafen.commons.console;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Reads what the user types, from the console or else from standard input.
 */
public class UserInput {

	/**
	 * Prints the prompt, then reads a password: without echo from the console, or as one line of
	 * standard input when there is no console. Standard input is read byte by byte, so nothing past
	 * the line is taken from it.
	 * 
	 * @return the characters typed, or null at the end of input
	 */
	public char[] readPassword(String prompt) {
		Console console = System.console();
		if (console != null) {
			return console.readPassword("%s", prompt);
		}
		System.out.print(prompt);
		System.out.flush();
		try {
			ByteArrayOutputStream line = new ByteArrayOutputStream();
			int read = System.in.read();
			if (read < 0) {
				return null;
			}
			while (read >= 0 && read != '\n') {
				line.write(read);
				read = System.in.read();
			}
			String text = line.toString();
			return (text.endsWith("\r") ? text.substring(0, text.length() - 1) : text).toCharArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
