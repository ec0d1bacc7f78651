// Stand-in for javaclientutilities (reporting.client.ReporterParamException): a required report parameter is missing or wrong.
package org.zalmerix.javaclientutilities.reporting.client;

/**
 * Paramètre d'édition manquant ou incorrect.
 */
public class ReporterParamException extends Exception {

	public ReporterParamException(String message) {
		super(message);
	}

}
