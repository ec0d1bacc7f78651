// Stand-in for javaclientutilities (exception.ExceptionArgument): an argument given to a method is missing or invalid.
package org.zalmerix.javaclientutilities.exception;

/**
 * Argument manquant ou invalide.
 */
public class ExceptionArgument extends Exception {

	public ExceptionArgument(String message) {
		super(message);
	}

}
