/*
 * Identifies each network diagnostic view; its name doubles as that view's card key.
 */
package com.tordafen.uiutils.panels.diagnostic;

public enum NetworkDiagnosticType {

	NETWORK_INTERFACE,
	SOCKET,
	PROXY,
	HTTP;
}
