package com.tordafen.uiutils;

import com.tordafen.commons.utils.LPLogger;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * Class in charge of doing a screenshot of application during tests.
 */
public final class Screener {
    
    private static final LPLogger logger = LPLogger.getLogger(Screener.class);

    private File  directory;
    private Robot robot;
    
    /**
     * Single shared instance; its directory is fixed by whichever getScreener call runs first.
     */
    private static Screener screener;
    
    private Screener(String subDir) {

        // An empty language property also falls back to "en".
        String language = System.getProperty("user.language", "en");
        if ("".equals(language)) {
            language = "en";
        }

        // Example: language "fr" and subDir "setup" give docs/Screens_fr/setup, relative to the
        // working directory.
        String baseDir = "docs" + File.separator + "Screens_" + language;

        if (subDir != null) {
            baseDir += File.separator + subDir;
        }

        directory = new File(baseDir);
        // The result is ignored; screenShot tries to create the directory again.
        directory.mkdirs();

        // If the Robot cannot be created, the error is only logged and robot stays null.
        try {
            robot = new Robot();
        } catch (AWTException exc) {
            logger.error(exc.getMessage(), exc);
        }
    }
    
    /**
     * Method allowing easiest management of howto screenshot. This
     * method automatically adds subdirectory <em>docs</em> of working directory
     * and in this directory a subdirectory <em>Screens_XX</em> 
     * (where <em>XX</em> is equals to language of user, that is 
     * <code>System.getProperty("user.language");</code>). This subdirectory will be 
     * filled with screenshots indicated by names.
     * 
     * @return an instance of <code>Screener</code> class
     */
    public static final synchronized Screener getScreener() {
        
        // Synchronized so that concurrent first calls still create a single instance.
        if (screener == null) {
            screener = new Screener(null);
        }
        
        return screener;
    }
    
    /**
     * Method allowing easiest management of howto screenshot. This
     * method automatically adds subdirectory <em>docs</em> of working directory
     * and in this directory a subdirectory <em>Screens_XX</em> 
     * (where <em>XX</em> is equals to language of user, that is 
     * <code>System.getProperty("user.language");</code>), followed by
     * <em>subDirectory</em> if given. This directory will be 
     * filled with screenshots indicated by names.
     * 
     * @param subDirectory optional subdirectory, used only on first call
     * @return an instance of <code>Screener</code> class
     */
    public static final synchronized Screener getScreener(String subDirectory) {
        
        // subDirectory is ignored once an instance exists, including one created by the
        // no-argument overload.
        if (screener == null) {
            screener = new Screener(subDirectory);
        }
        
        return screener;
    }
    
    /**
     * Method to do a screenshot of window. File will be saved in 
     * this.<em>directory</em> and named <em>sectionName</em>_<em>panelName</em>.png.
     * 
     * @param sectionName used as prefix of file name.
     * @param panelName used as suffix of file name.
     * @param rect of screen to save in file.
     */
    public void screenShot(String sectionName, String panelName, Rectangle rect) {
            
            // Recreated in case it was removed after construction.
            if (!directory.exists()) {
                directory.mkdirs();
            }
        
            // Example: "Main" and "Options" give Main_Options.png. The same pair of names
            // overwrites the earlier file.
            File f = new File(directory, sectionName + "_" + panelName + ".png");
            
            // rect is in screen coordinates; whatever is on screen there is captured, including
            // overlapping windows.
            BufferedImage image = robot.createScreenCapture(rect);
            
            try {
                ImageIO.write(image, "png", f);
            } catch (IOException exc) {
                logger.error(exc.getMessage(), exc);
            }
    }
}
