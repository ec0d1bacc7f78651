/*
 * Checked exception with no fields of its own; both constructors only forward a message, and
 * optionally a cause, to Exception.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionAvenantPartenaireModification extends Exception {

	public ExceptionAvenantPartenaireModification(String message) {
		super(message);
	}

	public ExceptionAvenantPartenaireModification(String message, Throwable cause) {
		super(message, cause);
	}

}
