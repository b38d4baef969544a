/*
 * Lazily loads icons by name through the factory and caches each result in a map, so a name is
 * loaded from the factory once and then served from the map. A null result is cached too, so a
 * missing icon is not looked up again.
 */
package com.tordafen.uiutils.resources;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

public class IconsRepository {
	
	
	private ResourcesFactory factory;
	
	private Map<String, Icon> icons;
	
	
	public IconsRepository(ResourcesFactory factory) {
		
		this.factory = factory;
		this.icons = new HashMap<String, Icon>();
	}
	
	
	public Icon retrieveIcon(String name) {
		
		Icon icon = null;
		
		// A name whose earlier load returned null is still a key, so the cached null is returned.
		if (this.containsKey(name)) {
			icon = this.get(name);
		}
		else {
			icon = this.loadIcon(name);
			this.put(name, icon);
		}
		
		return icon;
	}
	
	
	/**
	 * Goes straight to the factory and does not read or fill the cache.
	 */
	public Icon loadIcon(String name) {
		return this.factory.loadIcon(name);
	}
	
	
	/**
	 * The package-private accessors let PicturesRepository read and fill this same cache.
	 */
	boolean containsKey(String name) {
		return this.icons.containsKey(name);
	}
	
	
	Icon get(String name) {
		return this.icons.get(name);
	}
	
	
	void put(String name, Icon icon) {
		this.icons.put(name, icon);
	}

}
