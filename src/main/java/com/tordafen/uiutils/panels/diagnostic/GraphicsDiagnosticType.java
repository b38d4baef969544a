package com.tordafen.uiutils.panels.diagnostic;

/**
 * Énumération des types de diagnostiques graphiques.
 */
public enum GraphicsDiagnosticType {

	/** Diagnostic graphique - Périphériques d'affichage. */
	DEVICES,

	/** Diagnostic graphique - Polices. */
	FONTS,

	/** Diagnostic graphique - Looks and Feels. */
	LOOK_AND_FEELS,

	/** Diagnostic graphique - Entrées/sorties d'images. */
	IMAGE_IO;
}
