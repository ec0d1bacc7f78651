/*
 * Checked exception with no fields of its own; each of its four constructors only forwards the
 * message and cause to Exception.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionContrainteViolee extends Exception {

	public ExceptionContrainteViolee() {
		super();
	}

	public ExceptionContrainteViolee(String message) {
		super(message);
	}

	public ExceptionContrainteViolee(Throwable cause) {
		super(cause);
	}

	public ExceptionContrainteViolee(String message, Throwable cause) {
		super(message, cause);
	}

}
