/*
 * Right-aligned OK and Cancel bar whose confirm and cancel targets are passed separately; getters
 * expose both buttons.
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.ICancellableWindow;
import com.tordafen.uiutils.IConfirmableWindow;

import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class JOKCancelPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JOKButton okButton;
	private JCancelButton cancelButton;

	public JOKCancelPanel(IConfirmableWindow confirmableWindow, ICancellableWindow cancellableWindow) {
		super(new FlowLayout(FlowLayout.RIGHT));

		// Creating the OK button makes it the confirmable window's default button.
		okButton = new JOKButton(confirmableWindow);
		cancelButton = new JCancelButton(cancellableWindow);

		// GridLayout(1, 0) puts both buttons in one row at equal widths with a 5-pixel gap, so OK
		// and Cancel match in size.
		JPanel internalButtonPanel = new JPanel(new GridLayout(1, 0, 5, 5));
		internalButtonPanel.add(okButton);
		internalButtonPanel.add(cancelButton);
		add(internalButtonPanel);

		setBorder(new EmptyBorder(5, 5, 5, 5));
	}

	public JOKButton getOkButton() {
		return okButton;
	}

	public JCancelButton getCancelButton() {
		return cancelButton;
	}

}
