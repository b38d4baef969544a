package com.tordafen.uiutils;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.actions.CancelWindowAction;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JRootPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Utility class as a helper class to deploy easily UI elements.
 */
public final class UIUtilities {
    
    private static final LPLogger logger              = LPLogger.getLogger(UIUtilities.class);
    
    /**
     * Key shared by the input map and the action map in makeCancellableByEscape; both must use the
     * same string.
     */
    private static final String   CANCEL_ACTION_NAME  = "escPressed";

    private UIUtilities() { }

    /**
     * Method to retrieve window ancestor of component \p container.
     * 
     * <p>If <em>container</em> component is a window instance, window component is 
     * directly returned. Else method will search for closest window ancestor of component 
     * instance.
     *
     * <p>Method calls directly {@link javax.swing.SwingUtilities#getWindowAncestor(java.awt.Component) }
     * except if <em>container</em> component is window instance. In that case it returns
     * component after required casting.
     * 
     * @param container component where to search window ancestor
     * @return null if container is null, container if instance of {@link Window} else
     *      {@link javax.swing.SwingUtilities#getWindowAncestor(java.awt.Component) }
     *      call result which can be null.
     */
    public static Window getWindowAncestor(Component container) {
        if (container == null) {
            return null;
        }
        Window     containerWindow = null;

        // A Window is returned as is, because SwingUtilities.getWindowAncestor would return an
        // enclosing window, not the window itself.
        if (container instanceof Window) {
            containerWindow = (Window) container;
        } else {
            containerWindow = SwingUtilities.getWindowAncestor(container);
        }
        
        return containerWindow;
    }

    /**
     * Method to convert an icon to an image.
     *
     * @param icon to convert
     * @return an image of icon
     */
    public static Image iconToImage(Icon icon) {
        
        Image image = null;
        
        // The icon's own image is returned, not a copy.
        if (icon instanceof ImageIcon) {
            image = ((ImageIcon)icon).getImage();
        } else {
            
            // Other icons are painted into an opaque RGB buffer, so transparent areas come out
            // black. A null icon throws here, and a zero width or height makes BufferedImage
            // throw.
            image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics g = image.getGraphics();
            icon.paintIcon(null, g, 0, 0);
            g.dispose();
        }
        
        return image;
    }
    
    /**
     * Method to update UI of a component, synchronized on this class.
     * 
     * @param component to updateUI
     * @see javax.swing.JComponent#updateUI() 
     */
    public static synchronized void updateUI(final JComponent component) {
        
        component.updateUI();
    }
    
    /**
     * Method to expand all tree items with some subitems. 
     * 
     * @param tree to expand.
     */
    public static synchronized void expandAll(JTree tree) {
        
        // The row count is reread on each pass: expanding a row adds its children as new rows, so
        // they are expanded too and the whole tree opens.
        for (int i = 0; i < tree.getRowCount(); ++i) {
            tree.expandRow(i);
        }
    }
    
    /**
     * Method to set focus on a component.
     * 
     * <li>The component could be a JTextComponent. In that case, all text is  
     * selected then require focus is added.
     * <li>Not a {@link JTextComponent}: require focus is added.
     * 
     * @param component to get focus
     */
    public static void focusComponent(Component component) {
        
        if (component instanceof JTextComponent) {
            
            focusTextComponent((JTextComponent) component);
            
        } else {
            component.requestFocusInWindow();
        }
    }
    
    /**
     * Method to focus on dedicated component.
     * 
     * <p>Warning: if the field cannot be focused for any reason, caret will
     * not be in text field.
     *
     * @param component text component to get focus.
     */
    public static void focusTextComponent(JTextComponent component) {
        
        // Selecting first means typing replaces the whole text once focus arrives. A refused focus
        // request is not reported.
        component.selectAll();
        
        component.requestFocusInWindow();
    }
    
    /**
     * Factory method for creating a button group with buttons given by button arguments.
     *
     * @param buttons to add to {@link ButtonGroup}.
     * @return new instance of {@link ButtonGroup}
     */
    public static ButtonGroup createButtonGroup(AbstractButton... buttons) {
        
        // Buttons in one group are mutually exclusive. No argument gives an empty group.
        ButtonGroup buttonGroup = new ButtonGroup();
        
        for (int i = 0; i < buttons.length; i++) {
            buttonGroup.add(buttons[i]);
        }

        return buttonGroup;
    }
    
    /**
     * Convenient method for adapting the frame size according to minimal frame
     * size and screen size. The height is adapted if required
     * according to \p padding and the screen height size.
     * 
     * @param window to adapt
     * @param width minimal frame window width size
     * @param height minimal frame window height size
     * @param padding toolbar size
     */
    public static void adaptFrameSize(Window window, int width, int height, int padding) {
        
        adaptFrameSize(window, new Dimension(width, height), padding);
    }
    
    /**
     * Convenient method for adapting the frame size according to minimal frame 
     * size and screen size. The height is adapted if required 
     * according to \p padding and the screen height size.
     *
     * @param window to adapt
     * @param size minimal window size
     * @param padding toolbar size
     */
    public static void adaptFrameSize(Window window, Dimension size, int padding) {
        
        // Minimum and preferred are both set to size, so the first pack starts from it.
        window.setMinimumSize(size);
        window.setPreferredSize(size); // Create frame with minimal size
        window.pack();
                
        // Full size of the default screen, taskbars included; padding is subtracted to leave room
        // for them.
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        
        // Example: height 900, padding 40, screen height 768: 940 exceeds 768, so the window
        // height becomes 728. Only the height is reduced; the width stays size.width.
        if (window.getPreferredSize().height + padding > screenSize.height) {

            window.setPreferredSize(
                    new Dimension(
                            size.width,
                            screenSize.height - padding));
            // Lowered too, as pack never makes a window smaller than its minimum size.
            window.setMinimumSize(window.getPreferredSize());

            window.pack();
        }
    }
    
    /**
     * Method to modify window location only if window bounds are not 
     * contained in the screen bounds. In that case window location is 
     * modified such that it would be displayed in screen center.
     * 
     * @param window - to display.
     */
    public static final void centerWindowInMainScreenIfNotDisplayable(Window window) {

        Rectangle windowBounds = window.getBounds();

        Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
        Rectangle screenBounds = new Rectangle(dimension);
        
        // Only the main screen, anchored at (0, 0), is tested: a window lying entirely on another
        // monitor counts as not contained and is moved to the center.
        if (!SwingUtilities.isRectangleContainingRectangle(screenBounds, windowBounds)) {
            centerComponentInScreen(window);
        }
    }
    
    /**
     * Convenient method to center a component into screen.
     * 
     * @param c - component to set in center
     */
    public static void centerComponentInScreen(Component c) {
        
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        
        // Example: screen 1920x1080 and component 800x600 give (560, 240). A component larger than
        // the screen gets negative coordinates.
        c.setLocation((int) ( (d.getWidth() - c.getWidth())/2), (int) ( (d.getHeight() - c.getHeight())/2));
    }
    
    /**
     * Convenient method for returning bounds of topmost ancestor of c.
     *
     * @param c component whose topmost ancestor is searched
     * @return bounds of topmost ancestor of c, or an empty rectangle if c is null.
     */
    public static Rectangle getWindowBounds(Component c) {
        
        // Climbs getParent until null; child ends on the last non-null component, so a component
        // without a parent returns its own bounds.
        Component comp = c, child = comp;

        while (comp != null) {
            child = comp;
            comp = comp.getParent();
        }
        
        return (child == null) ? new Rectangle() : child.getBounds();
    }
    
    /**
     * Method to bind Escape key stroke to a window instance. 
     * 
     * <p>When ESC key is pressed, method {@link ICancellableWindow#cancelPressed() } is called.
     *
     * @param win which might be shut down by Escape key.
     */
    public static void makeCancellableByEscape(ICancellableWindow win) {
        
        JRootPane rootPane = win.getRootPane();
        
        // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever component in the window has focus. A
        // focused component's own WHEN_FOCUSED binding for Escape is handled first.
        InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), CANCEL_ACTION_NAME);
        
        rootPane.getActionMap().put(CANCEL_ACTION_NAME, new CancelWindowAction(
                                                                    CANCEL_ACTION_NAME,
                                                                    win));
    }
    
    /**
     * Method to set system look and feel.
     */
    public static final void useSystemLookAndFeel() {

        try {

            // Only components created after this call get the new look; existing ones keep the old
            // one until their UI is updated.
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            
        } catch (Exception exc) { // Keep default look and feel if any exception occurs.

            logger.warn(exc.getMessage(), exc);
        }
    }
    
    /**
     * Method to retrieve displayed text and split according to \p delim.
     * 
     * @param textField
     * @param delim regular expression used to split
     * @return trimmed text split by delim
     */
    public static String[] loadStringArrayFromUI(JTextField textField, String delim) {
        
        // delim is a regular expression, so "." or "|" must be escaped. Only the ends are trimmed:
        // " a, b " split on "," gives "a" and " b". Empty text gives one empty element, not an
        // empty array.
        return textField.getText().trim().split(delim);
    }
    
    /**
     * Method to retrieve an icon which corresponds to {@link InfoLevel}.
     * 
     * @param level of information
     * @return an instance of {@link Icon}.
     */
    public static Icon retrieveIcon(InfoLevel level) {
        
        Icon icon = null;
        
        // A null level gets the INFO icon.
        if (level == null) {
            
            return UIUtilsResources.getInfo32x32();
        }
        
        switch (level) {
            
            case INFO:
                
                icon = UIUtilsResources.getInfo32x32();
                
                break;
                
            case WARNING:

                icon = UIUtilsResources.getWarning32x32();
                
                break;
                
            case ERROR:

                icon = UIUtilsResources.getError32x32();

                break;
        }
        
        return icon;
    }
    
    /**
     * Method to display a question dialog to user such as for saving pending data. 
     * 
     * @param parent component of the dialog
     * @param message to user
     * @return <code>YES_OPTION</code> if yes chosen. <code>NO_OPTION</code> if no chosen. 
     */
    public static int askQuestion(Component parent, String message) {
        
        // Closing the dialog returns CLOSED_OPTION, which is neither YES_OPTION nor NO_OPTION.
        return JOptionPane.showConfirmDialog(parent,
                                             message,
                                             CommonWords.CONFIRMATION,
                                             JOptionPane.YES_NO_OPTION,
                                             JOptionPane.QUESTION_MESSAGE);
    }
}
