package com.tordafen.uiutils;

import com.tordafen.commons.utils.LPLogger;
import com.tordafen.commons.utils.ValidationUtils;
import com.tordafen.fileutils.FileUtilities;
import com.tordafen.fileutils.directory.ListingUtilities;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

import javax.swing.SwingWorker;

/**
 * Thread class to execute copy of file(s) and/or directory(ies) if asked. 
 * Copy failures are logged.
 */
public class FileCopyWorker extends SwingWorker<Integer, File> {
    
    private static final LPLogger logger      = LPLogger.getLogger(FileCopyWorker.class);
    
    /**
     * Null: the constructors without a filter pass no filter on to directory listings.
     */
    private static final FileFilter DEFAULT_FILE_FILTER = null;
    
    /**
     * Zero-length array used only as the type for toArray, which allocates an array of the right
     * size.
     */
    private static final File[]  EMPTY_FILE_ARRAY = new File[0];
    
    private File[] filesToCopy;
    private File   sourceDirectory;
    private File   destinationDirectory;
    private FileFilter fileFilter;
    
    /**
     * Default constructor. Copy all files from \p filesToCopy list into the 
     * \p destinationDirectory one.
     * 
     * <p>By default if a file was already copied it will not be copied again.
     * 
     * @param filesToCopy files to copy from source directory to destination directory
     * @param destinationDirectory to copy.
     */
    public FileCopyWorker(List<File> filesToCopy, File destinationDirectory) {
        this(filesToCopy, destinationDirectory, DEFAULT_FILE_FILTER);
    }
    
    /**
     * Constructor with file filter.
     * 
     * <p>By default if a file was already copied it will not be copied again.
     * 
     * @param filesToCopy files to copy from source directory to destination directory
     * @param destinationDirectory to copy.
     * @param fileFilter to set in {@link ListingUtilities#listFiles(java.io.File, java.io.FileFilter) }
     *      when listing directory.
     */
    public FileCopyWorker(List<File> filesToCopy, File destinationDirectory, FileFilter fileFilter) {
        // A null list throws NullPointerException here.
        this(filesToCopy.toArray(EMPTY_FILE_ARRAY), destinationDirectory, fileFilter);
    }
    
    /**
     * Default constructor. Copy all files from \p filesToCopy array into the 
     * \p destinationDirectory one.
     * 
     * <p>By default if a file was already copied it will not be copied again.
     * 
     * @param filesToCopy files to copy from source directory to destination directory
     * @param destinationDirectory to copy.
     */
    public FileCopyWorker(File[] filesToCopy, File destinationDirectory) {
        this(filesToCopy, destinationDirectory, DEFAULT_FILE_FILTER);
    }
    
    /**
     * Constructor with file filter.
     * 
     * <p>By default if a file was already copied it will not be copied again.
     * 
     * @param filesToCopy files to copy from source directory to destination directory
     * @param destinationDirectory to copy.
     * @param fileFilter to set in {@link ListingUtilities#listFiles(java.io.File, java.io.FileFilter) }
     *      when listing directory.
     */
    public FileCopyWorker(File[] filesToCopy, File destinationDirectory, FileFilter fileFilter) {
        this.filesToCopy         = filesToCopy;
        this.destinationDirectory= destinationDirectory;
        this.fileFilter          = fileFilter;
        
        // Computed once, at construction, from the first item. Every destination path is made
        // relative to it.
        retrieveSourceDirectory();
    }
    
    /**
     * Example: items /data/in/a.txt and /data/in/sub give /data/in. Items from another parent are
     * still placed relative to the first item's parent. With a null or empty array the field stays
     * null.
     */
    private void retrieveSourceDirectory() {

        if (ValidationUtils.isArrayNotNullAndNotEmpty(filesToCopy)) {
            sourceDirectory = filesToCopy[0].getParentFile();
        }
    }

    @Override
    protected Integer doInBackground() throws Exception {
        // Returns the number of files actually copied. Existing destination files and failed
        // copies are not counted, and nothing is published.
        return copyItems(filesToCopy);
    }
    
    private int copyItems(File[] items) {

        int copiedFiles = 0;
        
        for (int i = 0; i < items.length; i++) {
            copiedFiles += copyItem(items[i]);
        }
        
        return copiedFiles;
    }

    private int copyItem(File item) {
        int copiedFiles = 0;

        // Paths that are neither a file nor a directory, such as missing ones, are skipped and
        // count zero.
        if (item.isDirectory()) {
            copiedFiles += copyDirectory(item);
        } else if (item.isFile()) {
            copiedFiles += copyFile(item);
        }

        return copiedFiles;
    }

    /**
     * The parameter hides the field, but locateDestinationFile uses the field, so nested files
     * keep their path below the top source directory. The filter applies at every level of the
     * recursion.
     */
    private int copyDirectory(File sourceDirectory) {
        return copyItems(ListingUtilities.listFiles(sourceDirectory, fileFilter));
    }

    private int copyFile(File sourceFile) {
        /*
         * Find destination file according to source location.
         */
        int copied = 0;
        
        File destinationFile = locateDestinationFile(sourceFile);

        // An existing destination is never overwritten, so a rerun copies only what is missing. A
        // failed copy is logged and not counted.
        if (!destinationFile.exists()) {
            try {
                FileUtilities.copyFileLock(sourceFile, destinationFile);
                copied++;
            } catch (Exception exc) {
                logger.error(exc.getMessage(), exc);
            }
        }

        return copied;
    }

    private File locateDestinationFile(File file) {

        // Example: with relative path sub/a.txt and destination /out, the folder is /out/sub and
        // the target is /out/sub/a.txt.
        String relativePathOfItemInSourceDirectory = FileUtilities.getRelativePath(sourceDirectory, file); 
        
        File directory = new File(destinationDirectory, relativePathOfItemInSourceDirectory).getParentFile(); 
        // Parent folders are created even when the copy is then skipped because the target exists.
        if (!directory.exists()) {
            directory.mkdirs();
        }
        return new File(directory, file.getName());
    }   
}
