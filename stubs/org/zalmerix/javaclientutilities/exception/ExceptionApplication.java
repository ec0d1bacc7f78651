// Stand-in for javaclientutilities (exception.ExceptionApplication): a business-level error of the application.
package org.zalmerix.javaclientutilities.exception;

/**
 * Erreur applicative (règle métier non respectée, calcul impossible...).
 */
public class ExceptionApplication extends Exception {

	public ExceptionApplication(String message) {
		super(message);
	}

}
