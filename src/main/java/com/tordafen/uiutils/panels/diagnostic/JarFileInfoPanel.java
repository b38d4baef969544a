/*
 * Shows the details of one jar file in a two-column grid, with a localized caption on the left and
 * a value label on the right, one row per field. The constructor builds the rows from top to
 * bottom by moving a single GridBagConstraints through the grid. It ends by calling
 * setJarFileInfo(null), so every value starts as "-". setJarFileInfo fills the labels from a
 * JarFileInfo, using JarFileInfoFormatter for the path and size and the file's parent directory
 * for the link.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.utils.BundleHelper;
import com.tordafen.uiutils.jar.JarFileInfo;
import com.tordafen.uiutils.jar.JarFileInfoFormatter;
import com.tordafen.uiutils.jar.JarMetaData;
import com.tordafen.uiutils.swing.JLinkLabel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class JarFileInfoPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Placeholder shown in every value when no jar is given; it is also the initial text of the
	 * directory link.
	 */
	private static final String NO_TEXT = "-";

	/**
	 * Loaded once for the class; ResourceBundle.getString throws MissingResourceException for an
	 * absent key, so each caption key used below must exist or construction fails.
	 */
	private final static ResourceBundle bundle = BundleHelper.getBundle(JarFileInfoPanel.class);

	private JLabel file;

	private JLinkLabel directory;

	private JLabel size;

	private JLabel specificationTitle;

	private JLabel specificationVendor;

	private JLabel specificationVersion;

	private JLabel implementationTitle;

	private JLabel implementationVendor;

	private JLabel implementationVersion;

	public JarFileInfoPanel() {
		super(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.anchor = GridBagConstraints.WEST;
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		// The same constraints object is reused for every cell. A caption goes in column 0, then
		// gridx++ moves to column 1 for its value, and gridx-- with gridy++ returns to column 0 on
		// the next row.
		c.insets = new Insets(5, 5, 5, 5);

		// file
		add(new JLabel(bundle.getString("jar.file")), c);

		c.gridx++;

		file = new JLabel();
		add(file, c);

		c.gridx--;
		c.gridy++;

		// folder
		add(new JLabel(bundle.getString("jar.directory")), c);

		c.gridx++;

		directory = new JLinkLabel(NO_TEXT);
		add(directory, c);

		c.gridx--;
		c.gridy++;

		// size
		add(new JLabel(bundle.getString("jar.file.length")), c);

		c.gridx++;

		size = new JLabel();
		add(size, c);

		// Specification
		c.gridx--;
		c.gridy++;

		// Title
		add(new JLabel(bundle.getString("manifest.specification.title")), c);

		c.gridx++;

		specificationTitle = new JLabel();
		add(specificationTitle, c);

		c.gridx--;
		c.gridy++;

		// Vendor
		add(new JLabel(bundle.getString("manifest.specification.vendor")), c);

		c.gridx++;

		specificationVendor = new JLabel();
		add(specificationVendor, c);

		c.gridx--;
		c.gridy++;

		// Version
		add(new JLabel(bundle.getString("manifest.specification.version")), c);

		c.gridx++;

		specificationVersion = new JLabel();
		add(specificationVersion, c);

		// Implementation
		c.gridx--;
		c.gridy++;

		// Title
		add(new JLabel(bundle.getString("manifest.implementation.title")), c);

		c.gridx++;

		implementationTitle = new JLabel();
		add(implementationTitle, c);

		c.gridx--;
		c.gridy++;

		// Vendor
		add(new JLabel(bundle.getString("manifest.implementation.vendor")), c);

		c.gridx++;

		implementationVendor = new JLabel();
		add(implementationVendor, c);

		c.gridx--;
		c.gridy++;

		// Version
		add(new JLabel(bundle.getString("manifest.implementation.version")), c);

		c.gridx++;

		implementationVersion = new JLabel();
		add(implementationVersion, c);

		// spacer
		c.gridx--;
		c.gridy++;
		// The spacer spans both columns and takes all spare width and height, which keeps the
		// field rows packed at the top-left instead of centred.
		c.gridwidth = 2;
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		add(new JLabel(), c);

		// The value labels are created empty, so this call fills all of them with "-" and sets the
		// link's text and target to the same placeholder.
		setJarFileInfo(null);
	}

	public void setJarFileInfo(JarFileInfo info) {

		// A null info resets every field, including both the text and the URL of the directory
		// link.
		if (info == null) {
			file.setText(NO_TEXT);

			directory.setURLText(NO_TEXT);
			directory.setUrl(NO_TEXT);

			size.setText(NO_TEXT);

			specificationTitle.setText(NO_TEXT);
			specificationVendor.setText(NO_TEXT);
			specificationVersion.setText(NO_TEXT);

			implementationTitle.setText(NO_TEXT);
			implementationVendor.setText(NO_TEXT);
			implementationVersion.setText(NO_TEXT);
		} else {
			file.setText(JarFileInfoFormatter.formatFilePath(info.getFile()));

			// getAbsoluteFile comes first because a bare relative name has no parent: new
			// File("a.jar").getParent() is null, while its absolute form run from /work gives
			// "/work".
			String directoryPath = info.getFile().getAbsoluteFile().getParent();
			directory.setURLText(directoryPath);
			// The same directory string serves as both the visible link text and its target.
			directory.setUrl(directoryPath);

			size.setText(JarFileInfoFormatter.formatFileSize(info.getFileLength()));

			// The specification and implementation objects are dereferenced without a null check,
			// so the info must supply both.
			JarMetaData specification = info.getSpecification();

			specificationTitle.setText(specification.getTitle());
			specificationVendor.setText(specification.getVendor());
			specificationVersion.setText(specification.getVersion());

			JarMetaData implementation = info.getImplementation();

			implementationTitle.setText(implementation.getTitle());
			implementationVendor.setText(implementation.getVendor());
			implementationVersion.setText(implementation.getVersion());
		}
	}
}
