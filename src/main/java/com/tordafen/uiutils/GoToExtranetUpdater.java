package com.tordafen.uiutils;

/**
 * Implementation of {@link Updater} class opening the extranet web page.
 */
public class GoToExtranetUpdater extends GoToWebSiteUpdater {

    /**
     * Fixed target handed to the parent; this subclass adds nothing else.
     */
    private static final String URL = "https://extranet.vendor.example";

    public GoToExtranetUpdater() {
        super(URL);
    }

}
