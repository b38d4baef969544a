package com.tordafen.uiutils.listeners;

import java.awt.dnd.DropTarget;

/** Drop target event responsible for handling drag and drop events */
public class PathDropTarget extends DropTarget
{
	private static final long serialVersionUID = 1L;

	public PathDropTarget(DragNDropPathListener dragNDropPathListener)
	{
		// Registers the listener on its own text field, so drops are accepted only there.
		super(dragNDropPathListener.getComponent(), dragNDropPathListener);
	}
}
