// Stand-in for javaclientutilities (exception.ExceptionNotFound): an object that must exist was not found.
package org.zalmerix.javaclientutilities.exception;

/**
 * Un objet obligatoire n'a pas été trouvé.
 */
public class ExceptionNotFound extends Exception {

	public ExceptionNotFound(String message) {
		super(message);
	}

}
