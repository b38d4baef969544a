/* Stand-in for the maker's commons library, which can't be had here: a safely set up XML parser factory. */
package com.tordafen.commons.xml;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Creates XML parser factories that read nothing from outside the document.
 */
public final class DocumentBuilderFactoryUtils {

	private DocumentBuilderFactoryUtils() {
	}

	/**
	 * @return a factory with secure processing on and external entities and DTDs off
	 * @throws ParserConfigurationException when the parser does not support one of these features
	 */
	public static DocumentBuilderFactory createSecureDocumentBuilderFactory() throws ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory;
	}
}
