/*
 * Lets the user give a path and run file-system checks and operations on it. Test resolves the
 * canonical file and fills the summary, rights and disk-space labels; the other buttons open,
 * create, mkdirs or delete that path and report the outcome in a dialog. Every button shares this
 * panel as its single ActionListener, and actionPerformed dispatches on the event source. The path
 * text field is the only input, read afresh on each action and prefilled with the user's home
 * directory. Exceptions are shown in an ErrorDialog owned by the panel's window ancestor.
 */
package com.tordafen.uiutils.panels.diagnostic;

import com.tordafen.commons.utils.ArrayUtils;
import com.tordafen.fileutils.FileSizeDisplayer;
import com.tordafen.uiutils.BareBonesBrowserLaunch;
import com.tordafen.uiutils.DirectoryChooserUtils;
import com.tordafen.uiutils.InfoLevel;
import com.tordafen.uiutils.dialogs.ErrorDialog;
import com.tordafen.uiutils.listeners.DragNDropPathListener;
import com.tordafen.uiutils.listeners.PathDropTarget;
import com.tordafen.uiutils.resources.UIUtilsResources;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class FileSystemDiagnosticPanel extends JPanel implements ActionListener {

	private static final long serialVersionUID = 1L;

	/**
	 * Read again on every action, so edits take effect on the next click without re-testing.
	 */
	private JTextField path;
	
	private JButton chooseDirectory;
	/**
	 * One instance is reused across clicks, so the chooser reopens in the directory last browsed.
	 */
	private JFileChooser fileChooser;
	
	private JButton chooseFile;
	
	/**
	 * Holds the canonical path from the last Test and does not follow edits to the text field.
	 */
	private JLabel absolutePath;
	
	private JButton test;
	private JButton open;
	private JButton createNewFile;
	private JButton mkdirs;
	private JButton delete;
	
	/**
	 * Like all the result labels below, it stays empty until the first Test.
	 */
	private JLabel length;
	private JLabel lastModified;
	/**
	 * This label and the other yes/no labels show a green icon for true and a red one for false,
	 * with no text.
	 */
	private JLabel exists;
	private JLabel directory;
	private JLabel file;
	private JLabel hidden;
	private JLabel canExecute;
	private JLabel canRead;
	private JLabel canWrite;
	private JLabel totalSpace;
	private JLabel freeSpace;
	private JLabel usableSpace;
	
	
	public FileSystemDiagnosticPanel() {
		super();
		initComponents();
		
		// Runs after initComponents because the text field is created there.
		path.setText(System.getProperty("user.home")); //$NON-NLS-1$
	}
	
	/**
	 * Grid: row 0 path and row 1 operations both span two columns; summary sits in column 0 over
	 * rows 2-3; rights at column 1 row 2; space at column 1 row 3; roots span row 4; a filler
	 * fills row 5.
	 */
	private void initComponents() {
		setLayout(new GridBagLayout());
		
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		con.weightx = 1.0d;
		
		con.gridx = 0;
		con.gridy = 0;
		con.gridwidth = 2;
		add(createPathPanel(), con);
		
		con.gridy++;
		add(createOperationsPanel(), con);
		
		con.gridy++;
		con.gridheight = 2;
		con.gridwidth = 1;
		add(createSummaryPanel(), con);
		// Reset so that rights and space each take one row beside the two-row summary.
		con.gridheight = 1;
		
		con.gridx++;
		add(createRightsPanel(), con);
		
		con.gridy++;
		add(createSpacePanel(), con);
		
		con.gridx--;
		con.gridy++;
		con.gridwidth = 2;
		add(createSystemRootsPanel(), con);
		
		con.gridy++;
		con.weighty = 1.0d;
		// An empty label with weighty 1 absorbs the spare height, keeping the panels at the top.
		add(new JLabel(), con);
	}
	
	private JPanel createPathPanel() {
		JPanel pathPanel = new JPanel(new GridBagLayout());
		pathPanel.setBorder(new TitledBorder("Chemin à tester")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		
		con.gridx = 0;
		con.gridy = 0;
		JLabel pathLabel = new JLabel("Chemin : "); //$NON-NLS-1$
		pathPanel.add(pathLabel, con);
		
		path = new JTextField();
		new PathDropTarget(new DragNDropPathListener(path, null));
		con.weightx = 1.0d;
		con.gridx++;
		pathPanel.add(path, con);
		
		chooseFile = new JButton("Fichier..."); //$NON-NLS-1$
		chooseFile.addActionListener(this);
		con.weightx = 0.0d;
		con.gridx++;
		pathPanel.add(chooseFile, con);
		
		fileChooser = new JFileChooser();
		// Left in the default files-only mode; directories are picked through
		// DirectoryChooserUtils instead.
		fileChooser.setMultiSelectionEnabled(false);
		
		chooseDirectory = new JButton("Répertoire..."); //$NON-NLS-1$
		chooseDirectory.addActionListener(this);
		con.gridx++;
		pathPanel.add(chooseDirectory, con);
		
		JLabel absolutePathLabel = new JLabel("Chemin absolu : "); //$NON-NLS-1$
		con.gridx = 0;
		con.gridy++;
		pathPanel.add(absolutePathLabel, con);
		
		absolutePath = new JLabel();
		
		// The absolute path spans columns 1 to 3, under the text field and both chooser buttons.
		con.gridwidth = 3;
		con.gridx++;
		pathPanel.add(absolutePath, con);
		
		return pathPanel;
	}
	
	private JPanel createOperationsPanel() {
		JPanel panel = new JPanel();
		panel.setBorder(new TitledBorder("Opérations")); //$NON-NLS-1$
		
		test = new JButton("Tester"); //$NON-NLS-1$
		test.addActionListener(this);
		panel.add(test);
		
		open = new JButton("Ouvrir"); //$NON-NLS-1$
		open.addActionListener(this);
		panel.add(open);
		
		createNewFile = new JButton("Créer le fichier"); //$NON-NLS-1$
		createNewFile.addActionListener(this);
		panel.add(createNewFile);
		
		mkdirs = new JButton("Créer les répertoires"); //$NON-NLS-1$
		mkdirs.addActionListener(this);
		panel.add(mkdirs);
		
		delete = new JButton("Supprimer"); //$NON-NLS-1$
		delete.addActionListener(this);
		panel.add(delete);
		
		return panel;
	}
	
	private JPanel createSummaryPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Résumé")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		con.weightx = 1.0d;
		
		con.gridx = 0;
		con.gridy = 0;
		JLabel lengthLabel = new JLabel("Taille : "); //$NON-NLS-1$
		panel.add(lengthLabel, con);
		
		con.gridx++;
		length = new JLabel();
		panel.add(length, con);
		
		con.gridx--;
		con.gridy++;
		JLabel lastModifiedLabel = new JLabel("Dernière modification : "); //$NON-NLS-1$
		panel.add(lastModifiedLabel, con);
		
		con.gridx++;
		lastModified = new JLabel();
		panel.add(lastModified, con);
		
		con.gridx--;
		con.gridy++;
		JLabel existsLabel = new JLabel("Existe : "); //$NON-NLS-1$
		panel.add(existsLabel, con);
		
		con.gridx++;
		exists = new JLabel();
		panel.add(exists, con);
		
		con.gridx--;
		con.gridy++;
		JLabel directoryLabel = new JLabel("Répertoire : "); //$NON-NLS-1$
		panel.add(directoryLabel, con);
		
		con.gridx++;
		directory = new JLabel();
		panel.add(directory, con);
		
		con.gridx--;
		con.gridy++;
		JLabel fileLabel= new JLabel("Fichier : "); //$NON-NLS-1$
		panel.add(fileLabel, con);
		
		con.gridx++;
		file = new JLabel();
		panel.add(file, con);
		
		con.gridx--;
		con.gridy++;
		JLabel hiddenLabel = new JLabel("Caché : "); //$NON-NLS-1$
		panel.add(hiddenLabel, con);
		
		con.gridx++;
		hidden = new JLabel();
		panel.add(hidden, con);
		
		return panel;
	}
	
	private JPanel createRightsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Droits")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		con.weightx = 1.0d;
		
		con.gridx = 0;
		con.gridy = 0;
		JLabel canExecuteLabel = new JLabel("Exécution : "); //$NON-NLS-1$
		panel.add(canExecuteLabel, con);
		
		con.gridx++;
		canExecute = new JLabel();
		panel.add(canExecute, con);
		
		con.gridx--;
		con.gridy++;
		JLabel canReadLabel = new JLabel("Lecture : "); //$NON-NLS-1$
		panel.add(canReadLabel, con);
		
		con.gridx++;
		canRead = new JLabel();
		panel.add(canRead, con);
		
		con.gridx--;
		con.gridy++;
		JLabel canWriteLabel= new JLabel("Ecriture : "); //$NON-NLS-1$
		panel.add(canWriteLabel, con);
		
		con.gridx++;
		canWrite = new JLabel();
		panel.add(canWrite, con);
		
		return panel;
	}
	
	private JPanel createSpacePanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Espace disque")); //$NON-NLS-1$

		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		con.weightx = 1.0d;

		con.gridx = 0;
		con.gridy = 0;
		JLabel totalSpaceLabel = new JLabel("Espace total : "); //$NON-NLS-1$
		panel.add(totalSpaceLabel, con);

		con.gridx++;
		totalSpace = new JLabel();
		panel.add(totalSpace, con);

		con.gridx--;
		con.gridy++;
		JLabel freeSpaceLabel = new JLabel("Espace libre : "); //$NON-NLS-1$
		panel.add(freeSpaceLabel, con);

		con.gridx++;
		freeSpace = new JLabel();
		panel.add(freeSpace, con);

		con.gridx--;
		con.gridy++;
		JLabel usableSpaceLabel = new JLabel("Espace utilisable : "); //$NON-NLS-1$
		panel.add(usableSpaceLabel, con);

		con.gridx++;
		usableSpace = new JLabel();
		panel.add(usableSpace, con);

		return panel;
	}
	
	private JPanel createSystemRootsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder("Racines du système")); //$NON-NLS-1$
		
		GridBagConstraints con = new GridBagConstraints();
		con.anchor = GridBagConstraints.WEST;
		con.fill = GridBagConstraints.HORIZONTAL;
		con.insets = new Insets(2, 4, 2, 4);
		con.weightx = 1.0d;
		
		con.gridx = 0;
		con.gridy = 0;
		// Read once when the panel is built; roots that appear later show up only in a newly built
		// panel.
		File[] roots = File.listRoots();
		String rootsImploded = ArrayUtils.implode(roots, ", "); //$NON-NLS-1$
		panel.add(new JLabel(rootsImploded), con);
		
		return panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		
		// Compared by identity against the button fields; events from any other source are
		// ignored.
		if (source == chooseFile)
			chooseFile();
		else if (source == chooseDirectory)
			chooseDirectory();
		else if (source == test)
			test();
		else if (source == open)
			open();
		else if (source == createNewFile)
			createNewFile();
		else if (source == mkdirs)
			mkdirs();
		else if (source == delete)
			delete();
	}
	
	private void chooseFile() {
		int result = fileChooser.showOpenDialog(this);
		// Cancelling or an error in the dialog leaves the text field unchanged.
		if (result == JFileChooser.APPROVE_OPTION)
			path.setText(fileChooser.getSelectedFile().getAbsolutePath());
	}
	
	private void chooseDirectory() {
		File selectedDirectory = DirectoryChooserUtils.selectDirectory(this, "", null); //$NON-NLS-1$
		
		// A null result leaves the text field unchanged.
		if (selectedDirectory != null)
			path.setText(selectedDirectory.getAbsolutePath());
	}
	
	private void test() {
		try {
			File testedFile = new File(path.getText());
			// Canonicalizing removes "." and ".." and resolves symbolic links, so a link is
			// reported as its target; an IOException here goes to the catch below.
			testedFile = testedFile.getCanonicalFile();
			
			absolutePath.setText(testedFile.getAbsolutePath());
			
			length.setText(FileSizeDisplayer.getFileSize(testedFile, (short) 1));
			
			// lastModified() returns 0 for a missing file, so the label then shows the epoch
			// instant rather than an error.
			lastModified.setText(new Date(testedFile.lastModified()).toString());
			
			exists.setIcon(testedFile.exists() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			directory.setIcon(testedFile.isDirectory() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			file.setIcon(testedFile.isFile() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			hidden.setIcon(testedFile.isHidden() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			
			canExecute.setIcon(testedFile.canExecute() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			canRead.setIcon(testedFile.canRead() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			canWrite.setIcon(testedFile.canWrite() ? UIUtilsResources.getGreen16x16() : UIUtilsResources.getRed16x16());
			
			// These calls return 0 when the path does not name a partition; usable space takes
			// write permissions into account, so it can be smaller than free space.
			totalSpace.setText(FileSizeDisplayer.getFileSize(testedFile.getTotalSpace(), (short) 1));
			freeSpace.setText(FileSizeDisplayer.getFileSize(testedFile.getFreeSpace(), (short) 1));
			usableSpace.setText(FileSizeDisplayer.getFileSize(testedFile.getUsableSpace(), (short) 1));
		} catch (Exception e) {
			final Window owner = SwingUtilities.getWindowAncestor(this);
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
	
	private void open() {
		try {
			// Canonical like test(), so a symbolic link opens its target.
			File testedFile = createCanonicalFile();
			BareBonesBrowserLaunch.openURL(testedFile.getAbsolutePath());
		} catch (Exception e) {
			final Window owner = SwingUtilities.getWindowAncestor(this);
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
	
	private void createNewFile() {
		final Window owner = SwingUtilities.getWindowAncestor(this);
		
		try {
			File testedFile = createCanonicalFile();
			
			// Returns false when the file already exists, which reports failure instead of
			// throwing; a missing parent directory throws an IOException, shown by the catch
			// below.
			boolean result = testedFile.createNewFile();
			if (result)
				diagnosticInformation(owner, "Création du fichier réussie"); //$NON-NLS-1$
			else
				diagnosticError(owner, "Création du fichier échouée"); //$NON-NLS-1$
		} catch (Exception e) {
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
	
	private void mkdirs() {
		final Window owner = SwingUtilities.getWindowAncestor(this);
		
		try {
			File testedFile = createCanonicalFile();
			
			// Returns false when the directory already exists; on failure some parent directories
			// may already have been created.
			boolean result = testedFile.mkdirs();
			if (result)
				diagnosticInformation(owner, "Création du répertoire réussie"); //$NON-NLS-1$
			else
				diagnosticError(owner, "Création du répertoire échouée"); //$NON-NLS-1$
		} catch (Exception e) {
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
	
	private void delete() {
		final Window owner = SwingUtilities.getWindowAncestor(this);
		
		try {
			final int result = JOptionPane.showConfirmDialog(owner, "Etes-vous sûr de supprimer définitivement cet élément ?", "Confirmation", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE); //$NON-NLS-1$ //$NON-NLS-2$
			// Only Yes proceeds; No or closing the dialog does nothing.
			if (result == JOptionPane.YES_OPTION) {
				// Not canonicalized, so a symbolic link is deleted and not the file it points to.
				File testedFile = new File(path.getText()).getAbsoluteFile();
				
				// Throws NoSuchFileException for a missing path and DirectoryNotEmptyException for
				// a non-empty directory, both shown by the catch below.
				Files.delete(testedFile.toPath());
				diagnosticInformation(owner, "Suppression réussie"); //$NON-NLS-1$
			}
		} catch (Exception e) {
			ErrorDialog.showErrorWindow(owner, e);
		}
	}
	
	/**
	 * Used by open, createNewFile and mkdirs; test and delete build their File themselves, and
	 * delete skips canonicalization.
	 */
	private File createCanonicalFile() throws IOException {
		File locatedFile = new File(path.getText());
		locatedFile = locatedFile.getCanonicalFile();
		return locatedFile;
	}
	
	/**
	 * The two helpers differ only in the title and InfoLevel they pass to diagnosticDetails.
	 */
	private void diagnosticInformation(Window owner, String message) {
		diagnosticDetails(owner, "Information", message, InfoLevel.INFO); //$NON-NLS-1$
	}
	
	private void diagnosticError(Window owner, String message) {
		diagnosticDetails(owner, "Erreur", message, InfoLevel.ERROR); //$NON-NLS-1$
	}
	
	private void diagnosticDetails(final Window owner, final String title, final String message, InfoLevel level) {
		new ErrorDialog(owner, title, message, level, null);
	}
}
