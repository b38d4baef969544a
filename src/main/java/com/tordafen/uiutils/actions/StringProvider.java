/*
 * Supplies a text component's current text as a value, accepted only when it holds at least one
 * non-whitespace character.
 */
package com.tordafen.uiutils.actions;

import javax.swing.text.JTextComponent;

public class StringProvider implements ObjectProvider<String> {

	private JTextComponent textComponent;
	
	public StringProvider(JTextComponent textComponent) {
		this.textComponent = textComponent;		
	}

	@Override
	public String createValue() {
		return textComponent.getText();
	}

	@Override
	public boolean isValid(String t) {
		// t must be non-null; a value such as "   " trims to the empty string and is rejected.
		return !"".equals(t.trim());
	}

}
