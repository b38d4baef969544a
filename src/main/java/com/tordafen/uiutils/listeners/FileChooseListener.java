/*
 * Browse-button listener that shows a single-selection file chooser starting near the path typed
 * in a text component, then writes the approved file's absolute path back. One JFileChooser is
 * created in the constructor and reused, so its filter persists while its current directory is
 * reset from the text on every click.
 */
package com.tordafen.uiutils.listeners;

import com.tordafen.fileutils.SpecialFolders;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.JTextComponent;

/** Listener associates with browse buttons that are responsible for selecting files */
public class FileChooseListener implements ActionListener
{
	private static final File DEFAULT_DIRECTORY = SpecialFolders.USER_HOME;

	private JTextComponent textComponent;
	private JFileChooser fileChooser;

	public FileChooseListener(JTextComponent textComponent, FileFilter fileFilter)
	{
		this.textComponent = textComponent;
		fileChooser = new JFileChooser();
		fileChooser.setMultiSelectionEnabled(false);
		fileChooser.setFileFilter(fileFilter);
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		File defaultDirectory = findDefaultDirectory();
		fileChooser.setCurrentDirectory(defaultDirectory);
		// The save dialog is used, so the name of a file that does not exist yet can be typed and
		// approved.
		int result = fileChooser.showSaveDialog(textComponent);
		// Cancelling or closing the dialog leaves the text unchanged.
		if (result == JFileChooser.APPROVE_OPTION)
		{
			textComponent.setText(fileChooser.getSelectedFile().getAbsolutePath());
		}
	}

	private File findDefaultDirectory()
	{
		File directory = null;

		String text = textComponent.getText();
		File item = new File(text);
		// Example: text C:/data/in.csv naming an existing file starts the chooser in C:/data; a
		// missing path starts it in the user's home folder.
		if (item.isFile()) {
			File parentItem = item.getParentFile();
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
			directory = DEFAULT_DIRECTORY;
		}
		return directory;
	}
}
