/*
 * Contract for components that collapse, expand and report whether they are collapsed.
 */
package com.tordafen.uiutils.swing;

/**
 * Collapsible UI elements
 *
 */
public interface ICollapsible {

	void collapse();

	void expand();

	boolean isCollapsed();
}
