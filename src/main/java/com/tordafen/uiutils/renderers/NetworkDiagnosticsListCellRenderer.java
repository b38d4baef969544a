/*
 * Renders list cells, labelling enum values through a resource bundle loaded once for this class.
 * Other non-null values show their toString, and null shows no text.
 */
package com.tordafen.uiutils.renderers;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.commons.utils.LPLogger;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class NetworkDiagnosticsListCellRenderer extends DefaultListCellRenderer {
    private static final long serialVersionUID = 1L;

    private static final LPLogger logger = LPLogger.getLogger(NetworkDiagnosticsListCellRenderer.class);

    /**
     * The bundle is loaded once in the static initializer and shared by every instance of this
     * renderer.
     */
    private static final ResourceBundle bundle;

    static {
        bundle = BundleHelper.getBundle(NetworkDiagnosticsListCellRenderer.class);
    }

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
            boolean cellHasFocus) {

        // The superclass sets the selection colours, the focus border and a default text; the text
        // is then replaced below.
        super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

        String text = null;

        if (value instanceof Enum<?>) {

            Enum<?> enumValue = (Enum<?>) value;

            try {
                // The key joins the enum's simple class name and the constant name. For example,
                // constant UP of an enum named State gives "State.UP".
                String key = enumValue.getClass().getSimpleName() + "." + enumValue.name();
                text = bundle.getString(key);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
                text = enumValue.name();
            }
        } else if (value != null) {
            text = value.toString();
        }

        this.setText(text);

        return this;
    }

}
