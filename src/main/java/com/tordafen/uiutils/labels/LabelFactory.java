package com.tordafen.uiutils.labels;

import com.tordafen.commons.utils.ValidationUtils;
import com.tordafen.uiutils.swing.JLinkLabel;

import javax.swing.JLabel;

/**
 * Utility class that helps to create {@link JLabel} instances that helps with with the UI aspects.
 */
public final class LabelFactory {

	/**
	 * Placeholder shown whenever a value is absent.
	 */
	private static final String NO_VALUE = "-"; 

	/** We do create this class in order to call static methods only */
	private LabelFactory() {
		// The class cannot be instantiated.
	}
	
	/**
	 * If the URL is null creates an instance of {@link JLabel} otherwise {@link JLinkLabel}.
	 * @param possibleURL is probably a valid URL string
	 * @return a suitable {@link JLabel} instance.
	 */
	public static JLabel createURLLabel(String possibleURL) {
		JLabel label = null;
		// Only null gets the placeholder; an empty string still becomes a link label.
		if(possibleURL == null) {
			label = new JLabel(NO_VALUE);
		} else {
			label = new JLinkLabel(possibleURL);
		}
		return label;
	}
	
	/**
	 * If the email address location is null creates an instance of {@link JLabel} otherwise {@link JLinkLabel}.
	 * @param possibleEMailAddress is probably a valid email string
	 * @return a suitable {@link JLabel} instance.
	 */
	public static JLabel createMailToLabel(String possibleEMailAddress) {
		JLabel label = null;
		String realEMailAddress = ValidationUtils.correctMailTo(possibleEMailAddress);
		// A null result from correctMailTo means no usable address, so the placeholder is shown.
		if(realEMailAddress == null) {
			label = new JLabel(NO_VALUE);
		} else {
			// Shows the text as given but links to the corrected address.
			label = new JLinkLabel(possibleEMailAddress, realEMailAddress);
		}
		return label;
	}	
	
	/**
	 * Creates a {@link JLabel}, showing a placeholder when the value is null.
	 * @param value is the label text, may be null
	 * @return a suitable {@link JLabel} instance.
	 */
	public static JLabel createLabel(String value) {
		String realValue = null;
		if(value == null) {
			realValue = NO_VALUE;
		} else {
			// An empty string is kept, giving an empty label rather than the placeholder.
			realValue = value;
		}
		return new JLabel(realValue);
	}
}
