/*
 * Drop listener that puts the absolute path of a dropped file into a text field. Only the first
 * dropped file is considered, and it is written when no filter was given or the filter accepts it.
 * PathDropTarget registers this listener on getComponent().
 */
package com.tordafen.uiutils.listeners;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/** Drop target listener responsible for accepting certain "logical items" drag and drop events */
public class DragNDropPathListener extends AbstractDragNDropFilesListener
{
	private JTextComponent component;
	private FileFilter fileFilter;
	
	public DragNDropPathListener(JTextField component, FileFilter fileFilter)
	{
		this.component = component;
		this.fileFilter = fileFilter;
	}

	public JTextComponent getComponent()
	{
		return component;
	}

	@Override
	protected void dragNDropFiles(List<File> fileList)
	{
		if(!fileList.isEmpty())
		{
			File path = fileList.get(0);
			// A rejected first file leaves the text untouched; the other files in the drop are not
			// tried.
			if(this.fileFilter == null || this.fileFilter.accept(path)) {
				component.setText(path.getAbsolutePath());
			}
		}
	}
}
