// Stand-in for javaclientutilities (exception.ExceptionFetch): reading objects from the data store gave no or too many results.
package org.zalmerix.javaclientutilities.exception;

/**
 * Erreur lors de la lecture d'objets (aucun ou trop de résultats).
 */
public class ExceptionFetch extends Exception {

	public ExceptionFetch(String message) {
		super(message);
	}

}
