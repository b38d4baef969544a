package com.tordafen.uiutils.jar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;

/**
 * Factory class that creates JarMetaData objects.
 * 
 * Class provides several convenience methods that helps with the creation of
 * JarMetaData objects.
 * 
 * The methods are as follows:
 * <ul>
 * <li>{@link #createSpecification(Attributes)}</li>
 * <li>{@link #createImplementation(Attributes)}</li>
 * <li>{@link #createClassPathFiles(Attributes, File)}</li>
 * </ul>
 */
public final class JarMetaDataFactory {

	/** Shared empty array returned when no classpath is specified */
	private static final File[] EMPTY = new File[0];
	
	/**
	 * Sole constructor as only static "factory" methods are needed.
	 */
	private JarMetaDataFactory() {
		// The class cannot be instantiated
	}

	/**
	 * Creates an array of {@link File} objects from a JAR classpath.
	 * 
	 * @param attributes
	 *            of the JAR manifest - may not be null
	 * @param jarFile
	 *            is the possible java archive file
	 * @return an array of {@link File} objects
	 */
	public static File[] createClassPathFiles(Attributes attributes,
			File jarFile) {
		// Null when jarFile has no parent; File(null, child) then takes the entry relative to the
		// working directory.
		File parentJarDirectory = jarFile.getParentFile();
		String classpath = attributes
				.getValue(Attributes.Name.CLASS_PATH);

		File[] files  = null;
		
		// Check to see that the manifest specifies a CLASSPATH.
		if (classpath == null)
		{
			// A zero-length array has nothing to modify, so one instance is shared by all calls.
			files = EMPTY;
		}
		else
		{
			// Need to remove possible recursive spinning...
			String jarFileName = jarFile.getName();
			
			// Tokenise the manifest classpath.
			String[] classpathParts  = classpath.split("\\s");
			
			// Entries are split on each single whitespace character, so consecutive spaces produce
			// empty tokens, which are skipped.
			List<File> fileList = new ArrayList<File>();
			
			for (int index = 0; index < classpathParts.length; index++)
			{
				// Skip entries that refer to the JAR itself.
				String classpathPart = classpathParts[index];
				// Case-insensitive match on the bare name only: for "app.jar", Class-Path
				// "lib/x.jar APP.JAR" yields just lib/x.jar, while "./app.jar" would not match.
				if(classpathPart.isEmpty() || classpathPart.equalsIgnoreCase(jarFileName)) {
					continue;
				}
				
				// Entries are relative to the jar's directory, e.g. /opt/app.jar with "lib/x.jar"
				// gives /opt/lib/x.jar.
				fileList.add(new File(parentJarDirectory,
						classpathParts[index]));
			}
			
			// Convert to array 
			files = fileList.toArray(new File[fileList.size()]);
		}
		return files;
	}

	/**
	 * Creates a JarMetaData object from specification values..
	 * 
	 * @param attributes
	 *            of the JAR manifest - may not be null
	 * @return a JarMetaData object
	 */
	public static JarMetaData createSpecification(Attributes attributes) {
		// Missing attributes become empty strings, so the setters never receive null.
		JarMetaData metaData = new JarMetaData();
		metaData.setTitle(getValue(attributes, Attributes.Name.SPECIFICATION_TITLE));
		metaData.setVendor(getValue(attributes, Attributes.Name.SPECIFICATION_VENDOR));
		metaData.setVersion(getValue(attributes, Attributes.Name.SPECIFICATION_VERSION));
		return metaData;
	}

	/**
	 * Creates a JarMetaData object from implementation values.
	 * 
	 * @param attributes
	 *            of the JAR manifest - may not be null
	 * @return a JarMetaData object
	 */
	public static JarMetaData createImplementation(Attributes attributes) {
		// Missing attributes become empty strings, so the setters never receive null.
		JarMetaData metaData = new JarMetaData();
		metaData.setTitle(getValue(attributes, Attributes.Name.IMPLEMENTATION_TITLE));
		metaData.setVendor(getValue(attributes, Attributes.Name.IMPLEMENTATION_VENDOR));
		metaData.setVersion(getValue(attributes, Attributes.Name.IMPLEMENTATION_VERSION));
		return metaData;
	}
	
	/**
	 * Inspects to see if a Jar attribute is present or not, in case the
	 * specified Jar attribute is not contained with the JAR manifest an empty
	 * string is returned instead of null.
	 * 
	 * @param jarManifest
	 *            containing attributes
	 * @param attributeName
	 *            to obtain the value for
	 * @return the value associated to the JAR attribute, empty string in case
	 *         it is not present
	 */
	private static String getValue(Attributes jarManifest, Attributes.Name attributeName) {
		String attributeValue = jarManifest.getValue(attributeName);
		// The empty string lets callers display or compare the value without null checks.
		if (attributeValue == null) {
			attributeValue = "";
		}
		return attributeValue;
	}
}
