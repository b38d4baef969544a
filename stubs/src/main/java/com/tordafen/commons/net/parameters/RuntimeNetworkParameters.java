/* Stand-in for the maker's commons library, which can't be had here: the settings of a network connection. */
package com.tordafen.commons.net.parameters;

import com.tordafen.commons.net.ProxyResolver;

/**
 * Timeouts, in milliseconds, and proxy resolver of a network connection.
 */
public class RuntimeNetworkParameters {

	private final int connectTimeout;

	private final int readTimeout;

	private final ProxyResolver proxyResolver;

	public RuntimeNetworkParameters(int connectTimeout, int readTimeout, ProxyResolver proxyResolver) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.proxyResolver = proxyResolver;
	}

	public int getConnectTimeout() {
		return connectTimeout;
	}

	public int getReadTimeout() {
		return readTimeout;
	}

	public ProxyResolver getProxyResolver() {
		return proxyResolver;
	}
}
