package com.tordafen.uiutils.jar;

import java.io.File;

/**
 * Factory class that creates JarFileInfos objects.
 * 
 * Class provides several convenience methods that helps with the creation of
 * JarFileInfos objects.
 * 
 * Every method inspects the given Jar files and associated classpath.
 * 
 * The methods are as follows:
 * <ul>
 * <li>{@link #createFromSystem()} - Parses system properties for java classpath</li>
 * <li>{@link #create(String)} - Parses a classpath string</li>
 * <li>{@link #create(String[])} - Parses paths to jar files</li>
 * <li>{@link #create(File[])} - Processes jar files</li>
 * </ul>
 */
public final class JarFileInfosFactory {

	/**
	 * Sole constructor as only static "factory" methods are needed.
	 */
	private JarFileInfosFactory() {
		// The class cannot be instantiated
	}

	/**
	 * Creates a JarFileInfos object from the application classpath.
	 * 
	 * @return a JarFileInfos object containing information about the
	 *         application java classpath
	 */
	public static final JarFileInfos createFromSystem() {
		// Only the launch classpath; Class-Path entries inside each jar are added by
		// create(File[]).
		String systemClassPath = System.getProperty("java.class.path");
		return create(systemClassPath);
	}

	/**
	 * Creates a JarFileInfos object from a java classpath string.
	 * 
	 * @param systemClassPath
	 *            string containing the java classpath
	 * @return a JarFileInfos object containing information about classpath jars
	 */
	public static final JarFileInfos create(String systemClassPath) {

		// Tokenise the command line.
		String separator = File.pathSeparator;
		// systemClassPath must not be null. Trailing empty entries are dropped by split, and an
		// empty leftover entry is skipped later as not being a file.
		String[] systemClassPathParts = systemClassPath.split(separator);

		// On systems using forward slashes, convert Windows-style backslashes.
		if (("/".equals(File.separator))) {
			// Only on "/" systems; on Windows the backslash is the separator and entries are left
			// as they are.
			systemClassPathParts = fixPathSeparator(systemClassPathParts);
		}

		return create(systemClassPathParts);
	}

	/**
	 * Fix application file paths that are originating on Windows systems.
	 * <ul>
	 * <li>Replace character backslash character with forward slash.</li>
	 * </ul>
	 * 
	 * <pre>
	 * c:\Python27\Lib\site-packages\win32/lib/win32con.zip -> c:/Python27/Lib/site-packages/win32/lib/win32con.zip
	 * </pre>
	 * 
	 * @param systemClassPathParts
	 *            an array of application java classpaths
	 * 
	 * @return corrected array of application java classpaths.
	 */
	public static String[] fixPathSeparator(String[] systemClassPathParts) {
		// Writes a new array and leaves the input unchanged, e.g. "lib\a.jar" becomes "lib/a.jar".
		String[] fixedParts = new String[systemClassPathParts.length];
		for (int index = 0; index < systemClassPathParts.length; index++) {
			fixedParts[index] = systemClassPathParts[index].replace('\\', '/');
		}
		return fixedParts;
	}

	/**
	 * Creates a JarFileInfos object from parts of the java classpath.
	 * 
	 * @param systemClassPathParts
	 *            an array of application java classpaths
	 * @return a JarFileInfos object containing information about classpath jars
	 */
	public static final JarFileInfos create(String[] systemClassPathParts) {
		File[] list = new File[systemClassPathParts.length];
		for (int index = 0; index < list.length; index++) {
			// No existence check here; create(File[]) drops entries that are not regular files.
			list[index] = new File(systemClassPathParts[index]);
		}
		return create(list);
	}

	/**
	 * Creates a JarFileInfos object from an array of files.
	 * 
	 * @param list
	 *            an array of file objects - may not be null
	 * @return a JarFileInfos object containing information about classpath jars
	 */
	public static final JarFileInfos create(File[] list) {
		return create(list, new JarFileInfos());
	}

	/**
	 * Adds the jars of an array of files, and those of their class paths, to the jars already
	 * listed.
	 * 
	 * @param list
	 *            an array of file objects - may not be null
	 * @param infos
	 *            the jars already listed, whose class paths are not followed again
	 * @return infos
	 */
	private static JarFileInfos create(File[] list, JarFileInfos infos) {
		for (int index = 0; index < list.length; index++) {
			File potentialJarFile = list[index];
			// Directories and missing paths are skipped, and so is any Class-Path they would have
			// had.
			if(!potentialJarFile.isFile()) {
				continue;
			}

			JarFileInfo info = new JarFileInfo(potentialJarFile);

			// Added before its own Class-Path entries, so the order is depth-first: each jar, then
			// the jars it references. A jar already listed, e.g. through a Class-Path cycle, is
			// not followed again.
			if (!infos.add(info)) {
				continue;
			}

			// Parse the class path of the JAR file and recursively process them
			File[] classPathFiles = info.getClassPathFiles();
			// Recurses into the manifest Class-Path; entries naming the jar itself are already
			// removed by JarMetaDataFactory.
			create(classPathFiles, infos);
		}

		return infos;
	}
}
