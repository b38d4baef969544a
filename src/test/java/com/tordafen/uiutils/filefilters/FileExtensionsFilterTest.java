/*
 * Checks that every file filter's description comes out in the expected French wording, in the
 * same order the filters are built.
 */
package com.tordafen.uiutils.filefilters;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.filechooser.FileFilter;

import org.junit.jupiter.api.Test;

class FileExtensionsFilterTest {

	@Test
	void descriptionsComeFromTheBundlesWithTheExtensions() {
		// An empty extension array gives "Aucun fichier". A pattern with {0} receives the
		// extensions as "*.ext" joined by ", ", so doc and odt give "Documents (*.doc, *.odt)".
		List<String> descriptions = Stream.of(new PDFFileFilter(), new XMLFileFilter(), new LP7FileFilter(),
				new CertificateFileFilter(), new TrustCertificateFileFilter(), new PKCS12FileFilter(),
				new ExtendedImageFileFilter(), new FileExtensionsFilter(new String[0]),
				new FileExtensionsFilter("Documents ({0})", new String[] {"doc", "odt"}))
				.map(FileFilter::getDescription).collect(Collectors.toList());
		assertEquals(List.of("Fichiers PDF", "Fichiers XML", "Fichiers LP7", "Certificats (*.cer, *.crt)",
				"Certificats de confiance (*.cer, *.crt, *.der, *.per, *.p7b)",
				"Magasins de clés PKCS#12 (*.p12, *.pfx)",
				"Images (*.png, *.gif, *.jpg, *.jpeg, *.tif, *.tiff)", "Aucun fichier",
				"Documents (*.doc, *.odt)"), descriptions);
	}
}
