/*
 * Holds the version, name and updater that the about dialog shows. The constructor sets them once,
 * with no null checks, and the class offers only getters after that.
 */
package com.tordafen.uiutils.dialogs;

import com.tordafen.uiutils.Updater;

public class AboutOptions {

	private String version;
	private String name;
	private Updater updater;

	public AboutOptions(String version, String name, Updater updater) {
		this.version = version;
		this.name = name;
		this.updater = updater;
	}

	public String getVersion() {
		return version;
	}

	public String getName() {
		return name;
	}

	public Updater getUpdater() {
		return updater;
	}

}
