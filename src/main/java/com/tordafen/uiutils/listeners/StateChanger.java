package com.tordafen.uiutils.listeners;

/** Common interface that models the enabling and disabling of {@link java.awt.Component} instances. */
public interface StateChanger {

	/** Resynchronise component that logically depends from one of our components */
	public void setEnabledElements();
}
