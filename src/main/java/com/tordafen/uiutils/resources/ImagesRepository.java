/*
 * Lazily loads images by name through the factory and caches each result in a map. A load failure
 * is logged and yields null, and that null is cached as well, so a failing name is not retried.
 */
package com.tordafen.uiutils.resources;

import com.tordafen.commons.utils.LPLogger;

import java.awt.Image;
import java.util.HashMap;
import java.util.Map;

public class ImagesRepository {
	
	
	private static final LPLogger logger = LPLogger.getLogger(ImagesRepository.class);
	
	
	private ResourcesFactory factory;
	
	private Map<String, Image> images;
	
	
	public ImagesRepository(ResourcesFactory factory) {
		
		this.factory = factory;
		this.images = new HashMap<String, Image>();
	}
	
	
	public Image retrieveImage(String name) {
		
		Image image = null;
		
		if (this.images.containsKey(name)) {
			image = this.images.get(name);
		}
		else {
			image = this.loadImage(name);
			// Null results are stored too, so a name whose load failed keeps returning null
			// without another attempt.
			this.images.put(name, image);
		}
		
		return image;
	}
	
	
	/**
	 * Calls the factory directly without touching the cache; any exception from the factory, such
	 * as an IOException while decoding, is logged and turned into null.
	 */
	public Image loadImage(String name) {
		
		Image image = null;
		
		try {
			image = this.factory.loadImage(name);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
		
		return image;
	}
	

}
