/*
 * Kinds of protected item. getValue lowercases the constant and replaces underscores with dots, so
 * AUTH_PKCS11 gives auth.pkcs11.
 */
package com.tordafen.uiutils.dialogs;

public enum ProtectedItemType {

	DEFAULT,
	SIGNATURE_PKCS12,
	SIGNATURE_PKCS11,
	AUTH_PKCS12,
	AUTH_PKCS11,
	PDF;

	public String getValue() {
		return this.toString().toLowerCase().replace("_", ".");
	}

}
