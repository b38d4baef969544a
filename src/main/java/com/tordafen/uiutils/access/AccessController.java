package com.tordafen.uiutils.access;

/**
 * Decides whether a named access may be granted; asked by {@link AccessChecker#unlock}.
 */
public interface AccessController {

	/**
	 * @param access
	 *            the name of the access being asked for
	 * @return true when the access may be granted
	 */
	boolean isGranted(String access);

}
