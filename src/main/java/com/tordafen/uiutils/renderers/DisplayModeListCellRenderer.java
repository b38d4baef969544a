/*
 * Renders each list cell holding a DisplayMode as the text DisplayModeFormatter gives for it, over
 * the default label's look.
 */
package com.tordafen.uiutils.renderers;

import java.awt.Component;
import java.awt.DisplayMode;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows a {@link DisplayMode} as formatted by {@link DisplayModeFormatter}.
 */
public class DisplayModeListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        // This sets the selection colours, focus border and font; only the text is replaced
        // afterwards.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        // Every value must be a DisplayMode, or the cast throws ClassCastException.
        setText(DisplayModeFormatter.format((DisplayMode) value));
        return this;
    }
}
