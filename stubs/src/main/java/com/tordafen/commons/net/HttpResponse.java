/* Stand-in for the maker's commons library, which can't be had here: the answer to an HTTP request. */
package com.tordafen.commons.net;

import java.util.List;
import java.util.Map;

/**
 * Status code, status message and header fields of an HTTP answer.
 */
public class HttpResponse {

	private final int code;

	private final String message;

	private final Map<String, List<String>> headerFields;

	public HttpResponse(int code, String message, Map<String, List<String>> headerFields) {
		this.code = code;
		this.message = message;
		this.headerFields = headerFields;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public Map<String, List<String>> getHeaderFields() {
		return headerFields;
	}
}
