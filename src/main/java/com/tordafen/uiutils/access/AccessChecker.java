package com.tordafen.uiutils.access;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the accesses unlocked so far, shared by the whole application. Every access is locked
 * until a controller grants it.
 */
public final class AccessChecker {

	private static final AccessChecker instance = new AccessChecker();

	private final Set<String> authorizedAccesses = new HashSet<>();

	private AccessChecker() {
	}

	public static AccessChecker getInstance() {
		return instance;
	}

	public boolean isAuthorized(String access) {
		return authorizedAccesses.contains(access);
	}

	public void lock(String access) {
		authorizedAccesses.remove(access);
	}

	/**
	 * Authorizes the access when the controller grants it; a refusal leaves it as it was.
	 */
	public void unlock(AccessController controller, String access) {
		if (controller.isGranted(access)) {
			authorizedAccesses.add(access);
		}
	}

}
