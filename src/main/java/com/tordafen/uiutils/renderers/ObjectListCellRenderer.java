/*
 * Renders each list cell as the toString of its value, over the default label's colours and
 * border.
 */
package com.tordafen.uiutils.renderers;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows any value through its toString.
 */
public class ObjectListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // The value must not be null, as toString is called on it directly.
        setText(value.toString());
        return this;
    }
}
