// Stand-in for javaclientutilities (exception.ExceptionFinder): a search of a finder failed or its criteria are insufficient.
package org.zalmerix.javaclientutilities.exception;

/**
 * Erreur lors d'une recherche (critères insuffisants ou échec de la lecture des données).
 */
public class ExceptionFinder extends Exception {

	public ExceptionFinder(String message) {
		super(message);
	}

	public ExceptionFinder(String message, Throwable cause) {
		super(message, cause);
	}

}
