package com.tordafen.uiutils.jar;

import com.tordafen.commons.utils.LPLogger;

import java.io.File;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * A jar file with the specification, implementation and class path of its manifest, read once
 * when built. Two infos are equal when their files are.
 */
public class JarFileInfo {

	private static final LPLogger logger = LPLogger.getLogger(JarFileInfo.class);

	private File file;

	/** Empty values and no class-path files stay for a jar without a manifest or unreadable. */
	private JarMetaData specification = new JarMetaData();
	private JarMetaData implementation = new JarMetaData();
	private File[] classPathFiles = new File[0];

	public JarFileInfo(File file) {
		this.file = file;
		try (JarFile jarFile = new JarFile(file)) {
			Manifest manifest = jarFile.getManifest();
			if (manifest != null) {
				Attributes attributes = manifest.getMainAttributes();
				specification = JarMetaDataFactory.createSpecification(attributes);
				implementation = JarMetaDataFactory.createImplementation(attributes);
				classPathFiles = JarMetaDataFactory.createClassPathFiles(attributes, file);
			}
		} catch (IOException e) {
			logger.warn(e.getMessage(), e);
		}
	}

	public File getFile() {
		return file;
	}

	/** Read from the file system on each call, 0 when the file is missing. */
	public long getFileLength() {
		return file.length();
	}

	public JarMetaData getSpecification() {
		return specification;
	}

	public JarMetaData getImplementation() {
		return implementation;
	}

	/** The files named by the manifest's Class-Path, relative to the jar's folder. */
	public File[] getClassPathFiles() {
		return classPathFiles;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof JarFileInfo && file.equals(((JarFileInfo) obj).file);
	}

	@Override
	public int hashCode() {
		return file.hashCode();
	}
}
