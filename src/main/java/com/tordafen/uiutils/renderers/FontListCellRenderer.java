package com.tordafen.uiutils.renderers;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Shows the name of a {@link Font} drawn in that font, at the size of the list's font.
 */
public class FontListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
        Font font = (Font) value;
        setText(font.getFontName());
        // The fonts of GraphicsEnvironment.getAllFonts have a size of 1 point.
        setFont(font.deriveFont(list.getFont().getSize2D()));
        return this;
    }
}
