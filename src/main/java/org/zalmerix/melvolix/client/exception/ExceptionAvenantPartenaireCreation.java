/*
 * Checked exception with no state of its own, built from a message alone or a message plus cause.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionAvenantPartenaireCreation extends Exception {

	public ExceptionAvenantPartenaireCreation(String message) {
		super(message);
	}

	public ExceptionAvenantPartenaireCreation(String message, Throwable cause) {
		super(message, cause);
	}

}
