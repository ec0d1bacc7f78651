/*
 * Checked base exception for the primary-key subtypes; catching it also catches the composite,
 * null and temporary variants that extend it.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionPrimaryKey extends Exception {

	public ExceptionPrimaryKey() {
		super();
	}

	public ExceptionPrimaryKey(String message) {
		super(message);
	}

	public ExceptionPrimaryKey(Throwable cause) {
		super(cause);
	}

	public ExceptionPrimaryKey(String message, Throwable cause) {
		super(message, cause);
	}

}
