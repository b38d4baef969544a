package com.tordafen.uiutils.listeners.dnd;

import java.io.File;
import java.util.List;

/**
 * Extracts a list of files from an object.
 *
 */
public interface FileListExtractor {

  /**
   * Extracts a list of {@link File} instances from an object.
   *
   * @param object   the object to extract the file list.
   * @return the extracted list.
   */
  public  List<File> extract(Object object);
}
