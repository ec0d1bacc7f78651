/*
 * Subtype of ExceptionPrimaryKey with no state of its own; its four constructors simply forward,
 * so handlers of the parent type also receive it.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionTemporaryPrimaryKey extends ExceptionPrimaryKey {

	public ExceptionTemporaryPrimaryKey() {
		super();
	}

	public ExceptionTemporaryPrimaryKey(String message) {
		super(message);
	}

	public ExceptionTemporaryPrimaryKey(Throwable cause) {
		super(cause);
	}

	public ExceptionTemporaryPrimaryKey(String message, Throwable cause) {
		super(message, cause);
	}

}
