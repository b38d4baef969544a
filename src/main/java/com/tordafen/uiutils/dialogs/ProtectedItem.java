package com.tordafen.uiutils.dialogs;

/**
 * An item protected by a password: its name and its type, which choose the texts and the icon
 * shown when the password is asked.
 */
public class ProtectedItem {

	private String name;
	private ProtectedItemType type;

	public ProtectedItem(String name, ProtectedItemType type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public ProtectedItemType getType() {
		return type;
	}

}
