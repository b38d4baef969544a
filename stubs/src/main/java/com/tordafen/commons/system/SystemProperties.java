/* Stand-in for the maker's commons library, which can't be had here: named lists of system properties. */
package com.tordafen.commons.system;

import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Map;
import java.util.Properties;

/**
 * A named list of properties, sorted by key.
 */
public class SystemProperties extends ArrayList<SystemProperty> {

	private static final long serialVersionUID = 1L;

	private final String name;

	private SystemProperties(String name, Map<?, ?> entries) {
		this.name = name;
		for (Map.Entry<?, ?> entry : entries.entrySet()) {
			add(new SystemProperty(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
		}
		sort(Comparator.comparing(SystemProperty::getKey));
	}

	/**
	 * @return the properties of the running Java runtime
	 */
	public static SystemProperties getJREProperties() {
		return new SystemProperties("JRE properties", System.getProperties());
	}

	/**
	 * @return the environment variables of the process
	 */
	public static SystemProperties getOSProperties() {
		return new SystemProperties("OS properties", System.getenv());
	}

	/**
	 * @return the entries of the named security provider, empty when there is no such provider
	 */
	public static SystemProperties getSecurityProviderProperties(String providerName) {
		Provider provider = Security.getProvider(providerName);
		Map<?, ?> entries = provider != null ? provider : Map.of();
		return new SystemProperties(providerName, entries);
	}

	public String getName() {
		return name;
	}

	/**
	 * @return a Properties holding each key with its value
	 */
	public Properties createProperties() {
		Properties properties = new Properties();
		for (SystemProperty property : this) {
			properties.setProperty(property.getKey(), property.getValue());
		}
		return properties;
	}
}
