package com.tordafen.uiutils.listeners;

/**
 * Simplified version of {@link java.awt.event.ActionListener} without an event argument.
 */
public interface BasicActionListener {
	
	/** Basic version of the {@link java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)} method */
	public void actionPerformed();

}
