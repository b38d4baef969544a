/*
 * Locates classpath resources under the base class's package, split into image, xml and text
 * subdirectories, and returns them as URLs, input streams, images or icons. The constructor
 * derives a relative and an absolute form of the package path. Each lookup tries one form and
 * falls back to the other, returning null when neither resolves. Overloads taking a context class
 * instead resolve a given path against that class.
 */
package com.tordafen.uiutils.resources;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

public class ResourcesFactory {

    private static final String RESOURCE_DIRECTORY_SEPARATOR = "/";
    private static final String PACKAGE_DIRECTORY_SEPARATOR = ".";
   
    private Class<?> baseClass;
    private String relativePath;
    /**
     * Same as relativePath with a leading slash, which makes Class.getResource search from the
     * classpath root.
     */
    private String absolutePath;

    public ResourcesFactory() {
        // With no base class given, resources are looked up under this factory's own package.
        this(ResourcesFactory.class);
    }

    public ResourcesFactory(Class<?> baseClass) {
        this.baseClass = baseClass;
        // String.replace takes the dot literally, not as a regex. For example,
        // com.tordafen.uiutils.resources becomes "com/tordafen/uiutils/resources".
        this.relativePath = this.baseClass.getPackage().getName().replace(PACKAGE_DIRECTORY_SEPARATOR, RESOURCE_DIRECTORY_SEPARATOR);
        this.absolutePath = RESOURCE_DIRECTORY_SEPARATOR + this.relativePath;
    }

    public String getRelativePath() {
        return this.relativePath;
    }

    public String getAbsolutePath() {
        return this.absolutePath;
    }

    /**
     * Returns null when the resource is not found and also when ImageIO has no reader for its
     * format. A read failure throws IOException.
     */
    public Image loadImage(String path, Class<?> context) throws IOException {
        Image image = null;
        URL imgResourceURL = this.createResourceURL(path, context);
        if (imgResourceURL != null) {
            image = ImageIO.read(imgResourceURL);
        }
        return image;
    }

    public Image loadImage(String name) throws IOException {
        
    	Image image = null;
        URL imgResourceURL = this.createImageResourceURL(name);
        if (imgResourceURL != null) {
            image = ImageIO.read(imgResourceURL);
        }
        return image;
    }

    public Icon loadIcon(String path, Class<?> context) {
        Icon icon = null;
        URL imgResourceURL = this.createResourceURL(path, context);
        if (imgResourceURL != null) {
            // An ImageIcon is created even if the image data cannot be decoded. Only a resource
            // that is not found gives null.
            icon = new ImageIcon(imgResourceURL);
        }
        return icon;
    }
    
    public Icon loadIcon(String name) {
        
    	Icon icon = null;
        URL imgResourceURL = this.createImageResourceURL(name);
        if (imgResourceURL != null) {
            icon = new ImageIcon(imgResourceURL);
        }
        return icon;
    }

    /**
     * The three stream helpers differ only in the subdirectory. The caller owns any returned
     * stream and must close it, and null means neither path resolved.
     */
    public InputStream createTextResourceInputStream(String name) {
    	return this.createInputStream(ResourceType.text, name);
    }
    
    public InputStream createXMLResourceInputStream(String name) {
    	return this.createInputStream(ResourceType.xml, name);
    }
    
    public InputStream createImageResourceInputStream(String name) {
    	return this.createInputStream(ResourceType.images, name);
    }
    
    public InputStream createInputStream(ResourceType type, String name) {
    	// Streams try the absolute path first and then the relative one, the reverse of the order
    	// used by createResourceURL.
    	InputStream in = this.baseClass.getResourceAsStream(this.createResourceAbsolutePath(type, name));
    	if (in == null) {
    		in = this.baseClass.getResourceAsStream(this.createResourceRelativePath(type, name));
    	}
    	return in;
    }
    
    public URL createTextResourceURL(String name) {
    	return this.createResourceURL(ResourceType.text, name);
    }
    
    public URL createXMLResourceURL(String name) {
    	return this.createResourceURL(ResourceType.xml, name);
    }
    
    public URL createImageResourceURL(String name) {
    	return this.createResourceURL(ResourceType.images, name);
    }
    
    public URL createResourceURL(ResourceType type, String name) {
    	
    	// A relative name resolves against baseClass's package. For example, images "a.png" is
    	// tried there first, then at "/com/tordafen/uiutils/resources/images/a.png".
    	URL resourceURL = this.baseClass.getResource(this.createResourceRelativePath(type, name));
    	
    	if (resourceURL == null) {
    		resourceURL = this.baseClass.getResource(this.createResourceAbsolutePath(type, name));
    	}
    	
    	return resourceURL;
    }

    /**
     * The path is first resolved against the context class's package, then from the classpath
     * root. For example, "icons/a.png" with a context in package p.q tries "p/q/icons/a.png" and
     * then "/icons/a.png".
     */
    public URL createResourceURL(String relativePath, Class<?> context) {
        URL resourceURL = context.getResource(relativePath);
        if (resourceURL == null) {
            resourceURL = context.getResource(RESOURCE_DIRECTORY_SEPARATOR + relativePath);
        }
        return resourceURL;
    }
    
    private String createResourceRelativePath(ResourceType type, String name) {
    	return this.createResourcePath(this.relativePath, type, name);
    }
    
    private String createResourceAbsolutePath(ResourceType type, String name) {
    	return this.createResourcePath(this.absolutePath, type, name);
    }
    
    /**
     * For example, the absolute path with type images and name "a.png" gives
     * "/com/tordafen/uiutils/resources/images/a.png". type.toString is the constant's name.
     */
    private String createResourcePath(String path, ResourceType type, String name) {
    	return path + RESOURCE_DIRECTORY_SEPARATOR + type.toString() + RESOURCE_DIRECTORY_SEPARATOR + name;
    }
    
}
