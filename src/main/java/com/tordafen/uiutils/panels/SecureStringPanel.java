/*
 * Shows a localized description and a checkbox that reveals or hides a character array. The panel
 * listens to its own checkbox: when the box is checked, the label next to it shows the characters,
 * and when it is unchecked, the label is set to empty. The panel starts with the characters
 * hidden.
 */
package com.tordafen.uiutils.panels;

import com.tordafen.commons.utils.BundleHelper;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SecureStringPanel extends JPanel implements ActionListener {

    private static final long serialVersionUID = 1L;

    private static final ResourceBundle bundle = BundleHelper.getBundle(SecureStringPanel.class);

    /**
     * The caller's array is kept by reference, so changes the caller makes to it appear the next
     * time the box is checked.
     */
    private char[] password;

    private JCheckBox checkBox;

    private JLabel pinLabel;

    public SecureStringPanel(char[] password) {
        this.password = password;
        initComponents();
    }

    private void initComponents() {
        setLayout(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // The description spans both columns of the first row.
        constraints.gridwidth = 2;

        JLabel description = new JLabel(bundle.getString("pin.check.description"));
        add(description, constraints);

        checkBox = new JCheckBox(bundle.getString("pin.check.show"), false);
        checkBox.addActionListener(this);

        constraints.gridy++;
        // The width drops from 2 to 1 so the checkbox and the label share the second row, at
        // columns 0 and 1.
        constraints.gridwidth--;
        add(checkBox, constraints);

        pinLabel = new JLabel("");

        constraints.gridx++;
        add(pinLabel, constraints);

    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Only events from this panel's own checkbox toggle the text.
        if (e.getSource() == checkBox) {
            switchText();
        }
    }

    private void switchText() {
        boolean show = checkBox.isSelected();
        if (show) {
            // A new String is built from the array's current contents each time the characters are
            // revealed.
            pinLabel.setText(new String(password));
        } else {
            pinLabel.setText("");
        }
    }

}
