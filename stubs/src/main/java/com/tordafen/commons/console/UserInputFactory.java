/* Stand-in for the maker's commons library, which can't be had here: gives the console input reader. */
package com.tordafen.commons.console;

/**
 * Creates the reader of user input.
 */
public final class UserInputFactory {

	private UserInputFactory() {
	}

	public static UserInput create() {
		return new UserInput();
	}
}
