/*
 * Opens a URL in a browser, or a file in its associated application, using java.awt.Desktop where
 * possible and an OS launcher command otherwise. openURL uses Desktop when it is supported and
 * otherwise falls back to the native path, while openWithDesktop does nothing without Desktop
 * support. Strings containing "://" are browsed as URIs and all others are opened as local files.
 * A failed or unsupported Desktop action is retried with the native launcher. Exceptions that
 * reach the public methods are logged rather than thrown.
 */
package com.tordafen.uiutils;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.commons.utils.OSUtils;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Simple code to open a browser using the default OS browser from a Java 
 * application. Supports Windows, MacOS and Linux.
 */
public class BareBonesBrowserLaunch {
    
    private static final LPLogger logger = LPLogger.getLogger(BareBonesBrowserLaunch.class);
    
    private BareBonesBrowserLaunch() { }
    
    /**
     * Open a browser from the system pointing to the given URL.
     * 
     * @param url to open
     */
    public static void openURL(String url) {
        
        try {
            
            if (Desktop.isDesktopSupported()) {
                openWithSupportedDesktop(url);
            } else {
                openWithNative(url);
            }
            
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Open a file or URL with associated application from the system.
     * 
     * @param url to open
     */
    public static void openWithDesktop(String url) {

        // Unlike openURL, there is no native fallback here when Desktop is unsupported, so the
        // call silently does nothing.
        if (Desktop.isDesktopSupported()) {
            try {
                openWithSupportedDesktop(url);
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        }
    }

    private static void openWithSupportedDesktop(String url) throws IOException {

        if (url.contains("://")) {
            tryToBrowse(url);
        } else {
            tryToOpen(url);
        }
    }

    private static void tryToBrowse(String url) throws IOException {

        Desktop desktop = Desktop.getDesktop();
        if (desktop.isSupported(Desktop.Action.BROWSE)) {
            try {
                // A malformed URI throws URISyntaxException here, which is caught and retried
                // natively, so such strings still reach the OS launcher.
                desktop.browse(new URI(url));
            } catch (Exception browseException) {

                logger.warn(browseException.getMessage(), browseException);
                openWithNative(url);
            }
        } else {
            openWithNative(url);
        }
    }

    private static void tryToOpen(String url) throws IOException {

        Desktop desktop = Desktop.getDesktop();
        if (desktop.isSupported(Desktop.Action.OPEN)) {
            try {
                desktop.open(new File(url));
            } catch (Exception openException) {

                logger.warn(openException.getMessage(), openException);
                openWithNative(url);
            }
        } else {
            openWithNative(url);
        }
    }

    private static void openWithNative(String url) throws IOException {
        
        // On an OS that matches none of the three checks, nothing is launched and nothing is
        // logged.
        if (OSUtils.isWindows()) {
            Runtime.getRuntime().exec(new String[]{ "rundll32", "url.dll,FileProtocolHandler", url });
        } else if (OSUtils.isMac()) {
            openWithNativIfExist("/usr/bin/open", url);
        } else if (OSUtils.isLinux()) {
            openWithNativIfExist("/usr/bin/xdg-open", url);
        }
    }

    private static void openWithNativIfExist(String launcherPath, String url) throws IOException {
        
        File launcher = new File(launcherPath);
        // A missing launcher only logs a warning, so callers see no failure.
        if (launcher.isFile()) {
            Runtime.getRuntime().exec(new String[]{ launcher.getAbsolutePath(), url });
        } else {
            logger.warn("Not found: " + launcherPath);
        }
    }
}
