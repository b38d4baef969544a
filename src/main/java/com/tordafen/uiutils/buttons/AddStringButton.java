/*
 * Narrows the add button to strings by wrapping the text component in a StringProvider, so the add
 * action takes each new entry from that component.
 */
package com.tordafen.uiutils.buttons;

import com.tordafen.uiutils.actions.StringProvider;
import com.tordafen.uiutils.swing.ObjectList;

import javax.swing.text.JTextComponent;

public class AddStringButton extends AddButton<String> {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;
	
	public AddStringButton(ObjectList<String> boxItemsList, JTextComponent textComponent) {
		super(boxItemsList, new StringProvider(textComponent));
	}
	
}
