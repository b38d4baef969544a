/* Stand-in for the maker's commons library, which can't be had here: builds network proxies. */
package com.tordafen.commons.net;

import java.net.InetSocketAddress;
import java.net.Proxy;

/**
 * Builds network proxies.
 */
public final class NetUtils {

	private NetUtils() {
	}

	/**
	 * @return an HTTP proxy at that host and port, the host resolved when the proxy is used
	 */
	public static Proxy createProxy(String host, int port) {
		return new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port));
	}
}
