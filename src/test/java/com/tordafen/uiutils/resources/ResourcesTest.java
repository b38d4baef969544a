/*
 * Loads test pictures, XML and text by name through a ResourcesFactory anchored on this class,
 * checks the library's built-in icons and words, and checks which lookups give null for missing or
 * unreadable resources. PicturesRepository is expected to return a 1×1 placeholder icon where the
 * image lookup returns null.
 */
package com.tordafen.uiutils.resources;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.tordafen.uiutils.CommonWords;

import java.awt.Image;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.swing.Icon;

import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

/**
 * The resources read here are in src/test/resources/com/tordafen/uiutils/resources/{images,xml,text}.
 */
class ResourcesTest {

	/**
	 * Anchored on ResourcesTest, so names resolve within this package's resource folders.
	 */
	private final ResourcesFactory factory = new ResourcesFactory(ResourcesTest.class);

	@Test
	@DisplayName("pictures, XML and text load by name, beside the library's icons and words")
	void picturesXmlAndTextLoadByName() throws IOException {
		PicturesRepository pictures = new PicturesRepository(factory);
		Icon icon = pictures.retrieveIcon("sample.png");
		Image image = pictures.retrieveImage("sample.png");
		// sample.png is 3 by 2 pixels, and the icon must report both sizes.
		assertEquals(List.of(3, 2), List.of(icon.getIconWidth(), icon.getIconHeight()));
		// With no observer, getWidth gives 3 only if the image is already fully loaded.
		assertEquals(3, image.getWidth(null));
		try (InputStream xml = factory.createXMLResourceInputStream("sample.xml");
				InputStream text = factory.createTextResourceURL("sample.txt").openStream()) {
			assertTrue(new String(xml.readAllBytes(), UTF_8).contains("<sample name=\"test\"/>"));
			// The text is read as UTF-8, and the trailing newline is part of the expected content.
			assertEquals("bonjour\n", new String(text.readAllBytes(), UTF_8));
		}

		assertEquals(16, UIUtilsResources.getError16x16().getIconWidth());
		assertEquals(32, UIUtilsResources.getWarning32x32().getIconHeight());
		assertEquals(300, UIUtilsResources.getLogo().getIconWidth());
		assertEquals(List.of("Démarrer", "Arrêter", "Erreur", "Quitter"),
				List.of(CommonWords.START, CommonWords.STOP, CommonWords.ERROR, CommonWords.QUIT));
	}

	@Test
	void missingOrUnreadableResourcesGiveNullOrAPlaceholder() {
		assertNull(new IconsRepository(factory).retrieveIcon("missing.png"));
		assertNull(new ImagesRepository(factory).retrieveImage("broken.png"));
		assertNull(factory.createXMLResourceInputStream("missing.xml"));
		assertNull(factory.createTextResourceURL("missing.txt"));
		// An anonymous subclass whose loadImage always throws, used to check that
		// ImagesRepository.loadImage turns the IOException into null.
		ResourcesFactory failing = new ResourcesFactory(ResourcesTest.class) {
			@Override
			public Image loadImage(String name) throws IOException {
				throw new IOException("unreadable " + name);
			}
		};
		assertNull(new ImagesRepository(failing).loadImage("sample.png"));

		PicturesRepository pictures = new PicturesRepository(factory);
		assertNull(pictures.retrieveImage("missing.png"));
		// Unlike retrieveImage just above, a missing icon gives a 1×1 placeholder rather than
		// null.
		Icon placeholder = pictures.retrieveIcon("missing.png");
		assertEquals(List.of(1, 1), List.of(placeholder.getIconWidth(), placeholder.getIconHeight()));
	}
}
