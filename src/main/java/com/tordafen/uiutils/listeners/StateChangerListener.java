package com.tordafen.uiutils.listeners;

import com.tordafen.uiutils.swing.JCollapsiblePanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;

/**
 * Base class used to switch the states of a group of workflow associated
 * components. As an example, the constructor for this class can be set to a
 * {@link javax.swing.JCheckBox} or {@link javax.swing.JRadioButton}, which
 * holds a state condition, and a collection of other, associated components that
 * should be enabled or disabled based on the state condition.
 * <p>
 * Whenever the state condition is changed the setEnabledElements method should be
 * called to modify the selection of any other components. Components placed inside a
 * {@link JCollapsiblePanel} can be added as well.
 *
 */
public class StateChangerListener implements ActionListener, StateChanger {
    /** Button whose enabled and selected state decides whether the components are enabled. */
    private AbstractButton button;
    /** Holds components that will be enabled/disabled based on the state condition. */
    private List<Component> components;

    public StateChangerListener(AbstractButton button) {
        this(button, new ArrayList<Component>());
    }

    /**
     * The list is stored by reference, not copied, and getComponents returns it, so callers share
     * every change.
     */
    public StateChangerListener(AbstractButton button, List<Component> components) {
        this.button = button;
        this.components = components;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        setEnabledElements();
    }

    public void addButtonGroup(ButtonGroup group) {
        // Adds the buttons in the group right now; buttons joined to it later are not tracked.
        for (Enumeration<AbstractButton> buttons = group.getElements(); buttons.hasMoreElements();) {
            components.add(buttons.nextElement());
        }
    }

    public void addPanel(JPanel panel) {
        if (panel instanceof JCollapsiblePanel) {
            addCollapsiblePanel((JCollapsiblePanel) panel);
        } else {
            addContainer(panel);
        }
    }

    /**
     * Adds the panel and, when its content is a container, that content and its direct children.
     */
    public void addCollapsiblePanel(JCollapsiblePanel panel) {
        addComponent(panel);
        Component component = panel.getComponent();
        if (component instanceof Container) {
            Container container = (Container) component;
            addContainer(container);
        }
    }

    /**
     * Only direct children are added; components nested deeper are not.
     */
    public void addContainer(Container container) {
        addComponent(container);
        addComponents(container.getComponents());
    }

    /**
     * No duplicate check; a component added twice is simply updated twice.
     */
    public void addComponent(Component component) {
        components.add(component);
    }

    public void addComponents(Collection<Component> components) {
        this.components.addAll(components);
    }

    public void addComponents(Component[] components) {
        for (int i = 0; i < components.length; i++) {
            Component component = components[i];
            this.components.add(component);
        }
    }

    public List<Component> getComponents() {
        return components;
    }

    @Override
    public void setEnabledElements() {
        // Requires the button to be both enabled and selected, so disabling it also disables all
        // dependents.
        boolean enabled = button.isEnabled() && button.isSelected();
        for (Component component : components) {
            // Set before cascading, because a nested StateChangerListener reads this button's
            // enabled state.
            component.setEnabled(enabled);
            if (component instanceof AbstractButton) {
                switchSubTreeState((AbstractButton) component);
            }
        }
    }

    /**
     * Lets dependent checkboxes or radio buttons re-apply their own rules, so a chain of options
     * updates in one pass.
     */
    private void switchSubTreeState(AbstractButton button) {
        ActionListener[] actionListeners = button.getActionListeners();
        for (ActionListener actionListener : actionListeners) {
            if (actionListener instanceof StateChanger) {
                StateChanger stateChangerListener = (StateChanger) actionListener;
                stateChangerListener.setEnabledElements();
            }
        }
    }
}
