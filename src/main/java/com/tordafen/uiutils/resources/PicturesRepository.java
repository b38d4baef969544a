/*
 * Combines the icon and image caches so that icons for a name are built from the cached image of
 * the same name. Both lookups fill the icon cache, and a missing image still yields an icon backed
 * by a blank placeholder.
 */
package com.tordafen.uiutils.resources;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class PicturesRepository {
	
	
	private IconsRepository iconsRepository;
	
	private ImagesRepository imagesRepository;
	
	
	public PicturesRepository(ResourcesFactory factory) {
		
		// Both caches share one factory, so icons and images for a name come from the same
		// resource.
		this(new IconsRepository(factory), new ImagesRepository(factory));
	}
	
	
	public PicturesRepository(IconsRepository iconsRepository, ImagesRepository imagesRepository) {
		
		this.iconsRepository = iconsRepository;
		this.imagesRepository = imagesRepository;
	}
	
	
	public Icon retrieveIcon(String name) {
		
		Icon icon = null;
		
		// On a miss the icon is not loaded through the icon repository's own factory call. It is
		// built from the image cache instead, so both caches refer to the same image.
		if (this.iconsRepository.containsKey(name)) {
			icon = this.iconsRepository.get(name);
		}
		else {
			
			Image image = this.imagesRepository.retrieveImage(name);
			
			if (image == null) {
				// A missing image is replaced with a 1x1 ARGB image, whose single pixel starts
				// fully transparent, so the icon created here is never built on null.
				image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
			}
			
			icon = new ImageIcon(image);
			
			this.iconsRepository.put(name, icon);
		}
		
		return icon;
	}
	
	
	public Image retrieveImage(String name) {
		
		Image image = this.imagesRepository.retrieveImage(name);
		
		// The first image request for a name also caches an icon that wraps the same image, when
		// there is one.
		if (image != null && this.iconsRepository.containsKey(name) == false) {
			
			Icon icon = new ImageIcon(image);
			
			this.iconsRepository.put(name, icon);
		}
		
		return image;
	}

}
