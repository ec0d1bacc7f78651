// Stand-in for javaclientutilities (reporting.client.ReporterException): failure while building or opening a report.
package org.zalmerix.javaclientutilities.reporting.client;

/**
 * Erreur survenue lors de la préparation, de la génération ou de l'ouverture d'une édition.
 */
public class ReporterException extends Exception {

	public ReporterException(String message) {
		super(message);
	}

	public ReporterException(String message, Throwable cause) {
		super(message, cause);
	}

}
