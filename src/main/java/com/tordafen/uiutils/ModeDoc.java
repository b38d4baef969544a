package com.tordafen.uiutils;

import com.tordafen.commons.system.SystemUtils;
import com.tordafen.uiutils.listeners.ScreenerTabbedPaneChangeListener;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;

/**
 * Class to switch between a normal mode or a mode used to increase documentation of application.
 * In documentation mode, a listener is registered on a tabbed pane to take a screenshot on
 * method {@link javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent) }.
 */
public final class ModeDoc {
    
    private static final String MODE_DOC_KEY = "mode.doc";
    
    private ModeDoc() { }
    
    /**
     * Method to notify application that documentation mode is activated. If mode is activated, every time on a 
     * tabbed pane someone clicks a screenshot of selected tab will be captured.
     * 
     * @param buttonName
     * @param tabbedPane
     * @param boundingRectangle 
     */
    public static final void attachScreener(String buttonName, JTabbedPane tabbedPane, Rectangle boundingRectangle) {
        
        // Outside documentation mode nothing is registered, so calling this in normal runs has no
        // effect.
        if (SystemUtils.isTrue(MODE_DOC_KEY)) {

            // In documentation mode the pane must have a selected tab: with none, the index is -1
            // and getComponentAt throws.
            int selectedIndex = tabbedPane.getSelectedIndex();
            Component tab = tabbedPane.getComponentAt(selectedIndex);

            // The name of the tab selected at attach time, not at change time.
            String tabName = tab.getName();
            
            // Each call adds one more listener; nothing here removes it.
            tabbedPane.addChangeListener(new ScreenerTabbedPaneChangeListener(buttonName, 
                                                                              boundingRectangle,
                                                                              tabName));
        }
    }
}
