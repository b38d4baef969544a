package com.tordafen.uiutils;

/**
 * Implementation of {@link Updater} class opening a web page.
 */
public class GoToWebSiteUpdater implements Updater  {
    
    private String url;

    public GoToWebSiteUpdater(String url) {
        this.url = url;
    }

    @Override
    public boolean canUpdate() {
        // Always reports usable, even for a null url; launch failures only reach the log.
        return true;
    }

    @Override
    public void update() {
        // openURL logs its failures, so this never throws IOException.
        BareBonesBrowserLaunch.openURL(url);
    }

}
