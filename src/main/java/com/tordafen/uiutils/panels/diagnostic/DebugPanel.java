/*
 * Shows one toggle button for the authorization key named by ACCESS, checked through the shared
 * AccessChecker singleton. A click locks the key if it is authorized and otherwise asks the
 * password-dialog controller to unlock it. The button label is recomputed from the checker after
 * construction and after every click.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.access.AccessChecker;
import com.tordafen.uiutils.access.AccessController;
import com.tordafen.uiutils.access.PasswordDialogAccessControler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class DebugPanel extends JPanel implements ActionListener {

	/**
	 * The same key is used for the query, lock and unlock calls, so the label and the toggle
	 * always refer to one entry in the checker.
	 */
	private static final String ACCESS = "ACCESS_STACK_TRACES_GUI";
	
	private static final long serialVersionUID = 1L;

	/**
	 * Built with this panel as its constructor argument and used only on the unlock branch.
	 */
	transient private AccessController accessController = new PasswordDialogAccessControler(this);
	
	private JButton toggleStackTraceAccess;
	
	
	public DebugPanel() {
        initComponents();
    }

    private void initComponents() {
        toggleStackTraceAccess = new JButton();
        toggleStackTraceAccess.addActionListener(this);
        
        add(toggleStackTraceAccess);
        
        // The button is created without text; this first call gives it the label that matches the
        // current authorization.
        update();
    }

	@Override
	public void actionPerformed(ActionEvent e) {

		AccessChecker checker = AccessChecker.getInstance();
		// Either branch is followed by update(), which queries the checker again rather than
		// assuming the toggle took effect, so the label matches whatever state unlock leaves.
		if (checker.isAuthorized(ACCESS))
			checker.lock(ACCESS);
		else
			checker.unlock(accessController, ACCESS);
		
		update();
	}
	
	
	private void update() {
		String text;
		AccessChecker checker = AccessChecker.getInstance();
		if (checker.isAuthorized(ACCESS))
			text = "Bloquer l'affichage des traces d'erreur"; //$NON-NLS-1$
		else
			text = "Débloquer l'affichage des traces d'erreur"; //$NON-NLS-1$
		toggleStackTraceAccess.setText(text);
	}
}
