/* Stand-in for the maker's commons library, which can't be had here: checks a URL with an HTTP request. */
package com.tordafen.commons.net;

import com.tordafen.commons.net.parameters.RuntimeNetworkParameters;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends HTTP requests with the given timeouts and proxy.
 */
public class FileDownloader {

	private final RuntimeNetworkParameters parameters;

	public FileDownloader(RuntimeNetworkParameters parameters) {
		this.parameters = parameters;
	}

	/**
	 * Sends one HEAD request to the URL. An error status (4xx, 5xx) is returned like any other.
	 * 
	 * @return the status code, status message and header fields of the answer
	 * @throws IOException when no answer comes (no connection, timeout)
	 */
	public HttpResponse check(URL url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) url.openConnection(parameters.getProxyResolver().resolve(url));
		try {
			connection.setConnectTimeout(parameters.getConnectTimeout());
			connection.setReadTimeout(parameters.getReadTimeout());
			connection.setRequestMethod("HEAD");
			int code = connection.getResponseCode();
			return new HttpResponse(code, connection.getResponseMessage(), connection.getHeaderFields());
		} finally {
			connection.disconnect();
		}
	}
}
