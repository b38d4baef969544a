/*
 * Renders each list cell holding a UIManager.LookAndFeelInfo as its display name, over the default
 * label's look.
 */
package com.tordafen.uiutils.renderers;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.UIManager;

/**
 * Shows the name of a {@link UIManager.LookAndFeelInfo}.
 */
public class LookAndFeelListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // This sets the selection colours and focus border; the text it sets is replaced next.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Every value must be a LookAndFeelInfo, or the cast throws ClassCastException.
        setText(((UIManager.LookAndFeelInfo) value).getName());
        return this;
    }
}
