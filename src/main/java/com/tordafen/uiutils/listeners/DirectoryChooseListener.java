/*
 * Browse-button listener that opens a directory chooser starting near the path already typed into
 * a text component, then writes the chosen directory's absolute path back into it.
 * findDefaultDirectory picks the start: the parent of an existing file, an existing directory
 * itself, and otherwise the user's home folder.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.fileutils.SpecialFolders;
import com.tordafen.uiutils.DirectoryChooserUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.text.JTextComponent;

/** Listener associates with browse buttons that are responsible for selecting directories */
public class DirectoryChooseListener implements ActionListener
{
	private static final File DEFAULT_DIRECTORY = SpecialFolders.USER_HOME;

	private JTextComponent textComponent;

	public DirectoryChooseListener(JTextComponent textComponent)
	{
		this.textComponent = textComponent;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		File defaultDirectory = findDefaultDirectory();
		File directory = DirectoryChooserUtils.selectDirectory(textComponent, "", defaultDirectory);
		// A null result leaves the field's text unchanged.
		if (directory != null)
		{
			textComponent.setText(directory.getAbsolutePath());
		}
	}

	private File findDefaultDirectory()
	{
		File directory = null;

		String text = textComponent.getText();
		File item = new File(text);
		if (item.isFile())
		{
			File parentItem = item.getParentFile();
			// A file with no parent, such as a bare relative name like notes.txt, falls back to
			// the home folder.
			if (parentItem != null && parentItem.isDirectory())
			{
				directory = parentItem;
			}
			else
			{
				directory = DEFAULT_DIRECTORY;
			}
		}
		else if (item.isDirectory())
		{
			directory = item;
		}
		else
		{
			// Reached when the text names nothing that exists on disk.
			directory = DEFAULT_DIRECTORY;
		}
		return directory;
	}
}
