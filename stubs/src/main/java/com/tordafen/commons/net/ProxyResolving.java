/* Stand-in for the maker's commons library, which can't be had here: ready-made proxy resolvers. */
package com.tordafen.commons.net;

import java.net.Proxy;

/**
 * Creates proxy resolvers.
 */
public final class ProxyResolving {

	private ProxyResolving() {
	}

	/**
	 * @return a resolver that always gives that proxy
	 */
	public static ProxyResolver createFixed(Proxy proxy) {
		return url -> proxy;
	}
}
