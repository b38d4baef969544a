/*
 * Builds, once at construction, a read-only summary of Swing look-and-feel state. It shows the
 * cross-platform and system look-and-feel class names, a titled box describing the current look
 * and feel, and a titled list of the installed ones. Every value is read from UIManager when the
 * panel is built, and nothing refreshes it afterwards.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.uiutils.models.LookAndFeelListModel;
import com.tordafen.uiutils.renderers.LookAndFeelListCellRenderer;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

public class LookAndFeelPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	public LookAndFeelPanel() {
		initComponents();
	}

	private void initComponents() {
		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		// All rows share column 0, fill horizontally with weightx 1, and move down one gridy at a
		// time.
		c.insets = new Insets(5, 5, 5, 5);

		add(
				new JLabel("Style cross-plateforme : " + UIManager.getCrossPlatformLookAndFeelClassName()),
				c);
		c.gridy++;

		add(new JLabel("Style système : " + UIManager.getSystemLookAndFeelClassName()), c);
		c.gridy++;

		add(createCurrentLnFPanel(), c);
		c.gridy++;

		add(createLnFListPanel(), c);
		c.gridy++;

		// The last, empty label takes all spare height (weighty 1), so the rows above stay at the
		// top.
		c.weighty = 1;
		add(new JLabel(), c);
	}

	private JPanel createCurrentLnFPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		panel.setBorder(new TitledBorder("Style courant"));

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(5, 5, 5, 5);

		LookAndFeel lookAndFeel = UIManager.getLookAndFeel();

		// The runtime class name is shown next to getID and getName, which are descriptive strings
		// and need not match it.
		panel.add(new JLabel("Classe : " + lookAndFeel.getClass().getName()), c);
		c.gridy++;

		panel.add(new JLabel("ID : " + lookAndFeel.getID()), c);
		c.gridy++;

		panel.add(new JLabel("Nom : " + lookAndFeel.getName()), c);
		c.gridy++;

		panel.add(new JLabel("Description : " + lookAndFeel.getDescription()), c);

		return panel;
	}

	private JPanel createLnFListPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		panel.setBorder(new TitledBorder("Styles disponibles"));

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.weightx = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.NORTHWEST;
		c.insets = new Insets(5, 5, 5, 5);

		UIManager.LookAndFeelInfo[] lookAndFeelInfos = UIManager.getInstalledLookAndFeels();

		// The list holds each installed LookAndFeelInfo in the order UIManager returns them. It
		// has no scroll pane, so a long list makes the panel taller.
		JList<UIManager.LookAndFeelInfo> list = new JList<>(new LookAndFeelListModel(lookAndFeelInfos));
		list.setCellRenderer(new LookAndFeelListCellRenderer());

		panel.add(list, c);

		return panel;
	}
}
