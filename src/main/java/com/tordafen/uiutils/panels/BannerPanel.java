package com.tordafen.uiutils.panels;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel holding a single label whose icon can be replaced through setIcon. The label starts with
 * no icon.
 */
public class BannerPanel extends JPanel {

    private static final long serialVersionUID = 1L;

    private JLabel label;

    public BannerPanel() {
        label = new JLabel();
        add(label);
    }

    public void setIcon(Icon banner) {
        label.setIcon(banner);
    }

}
