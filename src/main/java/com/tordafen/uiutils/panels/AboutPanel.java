/*
 * Builds a fixed About panel from AboutOptions. The first row holds a logo label with the name,
 * version and current year, and below it come three rows, each pairing a localized caption with a
 * link label. A single GridBagConstraints object is moved from cell to cell, so the order of the
 * gridx and gridy steps determines where each component lands.
 */
package com.tordafen.uiutils.panels;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.dialogs.AboutOptions;
import com.tordafen.uiutils.resources.UIUtilsResources;
import com.tordafen.uiutils.swing.JLinkLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Calendar;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public final class AboutPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private static final ResourceBundle bundle = BundleHelper.getBundle(AboutPanel.class);

    private static final String DEFAULT_VERSION = "0.0";

    private static final String SITE_URL = "https://www.vendor.example";

    private static final String SUPPORT_URL = "https://support.vendor.example";

    private static final String UPDATE_FRONT_END_URL = "https://extranet.vendor.example";

    public AboutPanel(AboutOptions options) {
        initComponents(retrieveVersion(options.getVersion()), options.getName());
    }

    /**
     * A null version is replaced by the default, and any other value is used unchanged.
     */
    private String retrieveVersion(String version) {
        return version == null ? DEFAULT_VERSION : version;
    }

    private void initComponents(String version, String name) {
        setLayout(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = 0;
        // These insets stay on the shared constraints, so every component gets five pixels of
        // space above and below.
        constraints.insets = new Insets(5, 0, 5, 0);
        // The logo label spans both columns of the first row, and the width is set back to one for
        // the link rows.
        constraints.gridwidth = 2;

        JLabel label = new JLabel();
        label.setIcon(UIUtilsResources.getLogo());
        // The year is read from the default Calendar when the panel is built, so it reflects the
        // construction time, not a fixed value.
        label.setText(name + " " + version + " Copyright Examplevendor " + retrieveYear());
        // The text is placed below the icon and centered horizontally.
        label.setVerticalTextPosition(SwingConstants.BOTTOM);
        label.setHorizontalTextPosition(SwingConstants.CENTER);

        add(label, constraints);

        constraints.gridwidth = 1;
        // The caption and link cells in the rows below are left-aligned.
        constraints.anchor = GridBagConstraints.WEST;

        constraints.gridy++;
        add(new JLabel(bundle.getString("vendor.site")), constraints);
        constraints.gridx++;
        add(new JLinkLabel(SITE_URL), constraints);

        // Each row steps back to column 0 for its caption and forward to column 1 for its link,
        // one row lower, so the three rows land at y = 1, 2 and 3.
        constraints.gridx--;
        constraints.gridy++;
        add(new JLabel(bundle.getString("support.site")), constraints);
        constraints.gridx++;
        add(new JLinkLabel(SUPPORT_URL), constraints);

        constraints.gridx--;
        constraints.gridy++;
        add(new JLabel(bundle.getString("download.site")), constraints);
        constraints.gridx++;
        add(new JLinkLabel(UPDATE_FRONT_END_URL), constraints);
    }

    private int retrieveYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

}
