package com.tordafen.uiutils.listeners;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.uiutils.listeners.dnd.EmptyFileListExtractor;
import com.tordafen.uiutils.listeners.dnd.FileListExtractor;
import com.tordafen.uiutils.listeners.dnd.JavaFileListExtractor;
import com.tordafen.uiutils.listeners.dnd.StringURIListExtractor;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

/** Drop target listener accepting a drop of files and handing the dropped files to its subclass. */
public abstract class AbstractDragNDropFilesListener extends DropTargetAdapter
{
	private static final LPLogger logger = LPLogger.getLogger(AbstractDragNDropFilesListener.class);

	/** Flavour of the URI list that file managers of X11 desktops offer. */
	private static final String URI_LIST_MIME_TYPE = "text/uri-list;class=java.lang.String";

	@Override
	public void drop(DropTargetDropEvent event)
	{
		try {
			event.acceptDrop(DnDConstants.ACTION_COPY);
			Transferable transferable = event.getTransferable();
			DataFlavor uriListFlavor = new DataFlavor(URI_LIST_MIME_TYPE);

			FileListExtractor extractor;
			Object data = null;
			if (transferable.isDataFlavorSupported(DataFlavor.javaFileListFlavor)) {
				extractor = new JavaFileListExtractor();
				data = transferable.getTransferData(DataFlavor.javaFileListFlavor);
			} else if (transferable.isDataFlavorSupported(uriListFlavor)) {
				extractor = new StringURIListExtractor();
				data = transferable.getTransferData(uriListFlavor);
			} else {
				extractor = new EmptyFileListExtractor();
			}

			dragNDropFiles(extractor.extract(data));
			event.dropComplete(true);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
			event.dropComplete(false);
		}
	}

	/**
	 * Receives the dropped files, an empty list when the drop held none.
	 * 
	 * @param fileList the dropped files
	 */
	protected abstract void dragNDropFiles(List<File> fileList);
}
