/* Stand-in for the maker's commons library, which can't be had here: one key and value pair. */
package com.tordafen.commons.system;

/**
 * One property: a key and its value.
 */
public class SystemProperty {

	private final String key;

	private final String value;

	public SystemProperty(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}
}
