/*
 * Swing action, with a button label and icon, that brings one named card of a CardLayout container
 * to the front each time it fires. The CardShower is built once in the constructor from the layout
 * and container and is reused on every action.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.CardShower;

import java.awt.CardLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class ButtonBarShower extends AbstractAction
{
	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so it is skipped when the action is serialized and stays null in a deserialized
	 * copy.
	 */
	private transient CardShower cardShower;
	private String componentName;

	public ButtonBarShower(String label, Icon icon,
			final CardLayout cardLayout, final Container cardsContainer,
			final String componentName)
	{
		super(label, icon);
		cardShower = new CardShower(cardLayout, cardsContainer);
		this.componentName = componentName;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		cardShower.show(componentName);
	}
}
