/*
 * Names the resource subdirectories. ResourcesFactory uses each constant's name as a path segment,
 * so the constants are written in the same lowercase as the directories.
 */
package com.tordafen.uiutils.resources;

public enum ResourceType {
	
	images, 
	xml, 
	text

}
