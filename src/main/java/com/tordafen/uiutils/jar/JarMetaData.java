package com.tordafen.uiutils.jar;

/** Title, vendor and version of a jar's specification or implementation, as its manifest gives them. */
public class JarMetaData {

	/** Empty until set, so a value is never null. */
	private String title = "";
	private String vendor = "";
	private String version = "";

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}
