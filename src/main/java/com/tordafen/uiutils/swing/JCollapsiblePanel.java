/*
 * Rounded panel with a clickable title row that shows or hides a wrapped component. The
 * constructor adds only the title row, so the panel starts collapsed. Clicks on the title row
 * reach mouseClicked, which switches between expand and collapse. Both of those clear all children
 * and rebuild them, swap the arrow icon, and do nothing after setEnabled(false).
 */
package com.tordafen.uiutils.swing;

import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Provides a collapsible panel for a given Component
 */
public class JCollapsiblePanel extends JRoundedPanel implements ICollapsible, MouseListener {

	private static final long serialVersionUID = -2721160494502156389L;

	/**
	 * Gates expand and collapse, standing in for the Swing enabled flag through the setEnabled and
	 * isEnabled overrides.
	 */
	private boolean collapsibleEnabled;
	private boolean collapsed = false;
	private JPanel collapseTitlePanel;
	private JLabel collapseTitleText;
	private JLabel collapseTitleIcon;

	/**
	 * One-space label placed below the content while expanded, giving a line of room at the
	 * bottom.
	 */
	private JLabel spacer;

	private Component content;

	public JCollapsiblePanel(Component comp, String text) {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 10));

		// Matches the layout built below, where only the title row is added; expand is what adds
		// the content.
		collapsed = true;
		collapsibleEnabled = true;
		content = comp;

		spacer = new JLabel(" ");

		this.removeAll();

		collapseTitlePanel = new JPanel(new GridBagLayout());
		collapseTitlePanel.setBorder(null);
		collapseTitlePanel.addMouseListener(this);
		collapseTitlePanel.setOpaque(false);

		// The title row has three cells: the text at gridx 0, an empty label at gridx 1 that takes
		// all spare width (weightx 1.0), and the arrow at gridx 2, which is pushed to the right
		// edge.
		GridBagConstraints constraint = new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(3, 10, 5, 10), 0, 0);
		collapseTitleText = new JLabel(text);
		collapseTitlePanel.add(collapseTitleText, constraint);

		constraint.gridx = 1;
		constraint.fill = GridBagConstraints.BOTH;
		constraint.weightx = 1.0;
		collapseTitlePanel.add(new JLabel(), constraint);

		collapseTitleIcon = new JLabel(UIUtilsResources.getExpandIcon());

		constraint.gridx = 2;
		constraint.weightx = 0.0;
		constraint.fill = GridBagConstraints.NONE;
		collapseTitlePanel.add(collapseTitleIcon, constraint);

		add(collapseTitlePanel, BorderLayout.NORTH);

		// Takes the wrapped component's background so the panel and its content look the same.
		setBackground(comp.getBackground());
		revalidate();
	}

	/**
	 * Does not call super.setEnabled, so only toggling and the title text are affected and the
	 * wrapped content keeps its own state.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		this.collapsibleEnabled = enabled;
		this.collapseTitleText.setEnabled(enabled);
	}

	@Override
	public boolean isEnabled() {
		return this.collapsibleEnabled;
	}

	public Component getComponent() {
		return this.content;
	}

	@Override
	public void collapse() {
		if (!collapsibleEnabled) {
			return;
		}

		// Rebuilds with the title row alone; its bottom border is dropped because no content sits
		// under it.
		removeAll();
		collapseTitleIcon.setIcon(UIUtilsResources.getExpandIcon());
		collapseTitlePanel.setBorder(null);
		add(collapseTitlePanel, BorderLayout.NORTH);
		// Sets the height to 5 pixels at once; the revalidate below lets the layout manager size
		// the panel again.
		setSize(new Dimension(getSize().width, 5));
		remove(content);
		remove(spacer);
		this.revalidate();
		collapsed = true;

	}

	@Override
	public void expand() {
		if (!collapsibleEnabled) {
			return;
		}
		removeAll();
		collapseTitleIcon.setIcon(UIUtilsResources.getCollapseIcon());
		// A 1-pixel gray line under the title separates it from the content while expanded.
		collapseTitlePanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
		add(collapseTitlePanel, BorderLayout.NORTH);
		add(content, BorderLayout.CENTER);
		add(spacer, BorderLayout.SOUTH);
		this.revalidate();
		collapsed = false;
	}

	@Override
	public boolean isCollapsed() {
		return collapsed;
	}

	/**
	 * Registered only on the title row, so only clicks there toggle; the enabled check happens
	 * inside expand and collapse.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		if (isCollapsed()) {
			expand();
		} else {
			collapse();
		}
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		// empty
	}

	@Override
	public void mouseExited(MouseEvent e) {
		// empty
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// empty
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// empty
	}
}
