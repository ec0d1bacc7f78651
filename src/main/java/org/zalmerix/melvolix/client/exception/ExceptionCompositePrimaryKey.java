/*
 * Subtype of ExceptionPrimaryKey that adds no state; its four constructors pass straight through,
 * so any handler catching ExceptionPrimaryKey catches it too.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionCompositePrimaryKey extends ExceptionPrimaryKey {

	public ExceptionCompositePrimaryKey() {
		super();
	}

	public ExceptionCompositePrimaryKey(String message) {
		super(message);
	}

	public ExceptionCompositePrimaryKey(Throwable cause) {
		super(cause);
	}

	public ExceptionCompositePrimaryKey(String message, Throwable cause) {
		super(message, cause);
	}

}
