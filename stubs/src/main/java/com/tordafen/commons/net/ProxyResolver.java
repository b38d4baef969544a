/* Stand-in for the maker's commons library, which can't be had here: chooses the proxy of a URL. */
package com.tordafen.commons.net;

import java.net.Proxy;
import java.net.URL;

/**
 * Chooses the proxy through which a URL is reached.
 */
public interface ProxyResolver {

	Proxy resolve(URL url);
}
