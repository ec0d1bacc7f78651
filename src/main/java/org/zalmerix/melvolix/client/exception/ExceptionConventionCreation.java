/*
 * Checked exception with no state of its own; its four constructors cover every combination of
 * message and cause and forward them unchanged.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionConventionCreation extends Exception {

	public ExceptionConventionCreation() {
		super();
	}

	public ExceptionConventionCreation(String message) {
		super(message);
	}

	public ExceptionConventionCreation(Throwable cause) {
		super(cause);
	}

	public ExceptionConventionCreation(String message, Throwable cause) {
		super(message, cause);
	}

}
