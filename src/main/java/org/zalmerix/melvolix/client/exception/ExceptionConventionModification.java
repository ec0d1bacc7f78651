/*
 * Checked exception with no fields of its own; each of its four constructors hands the optional
 * message and cause directly to Exception unchanged.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionConventionModification extends Exception {

	public ExceptionConventionModification() {
		super();
	}

	public ExceptionConventionModification(String message) {
		super(message);
	}

	public ExceptionConventionModification(Throwable cause) {
		super(cause);
	}

	public ExceptionConventionModification(String message, Throwable cause) {
		super(message, cause);
	}

}
