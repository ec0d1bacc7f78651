/*
 * Subtype of ExceptionPrimaryKey adding no state; its four pass-through constructors let a catch
 * of ExceptionPrimaryKey handle it as well.
 */
package org.zalmerix.melvolix.client.exception;

public class ExceptionNullPrimaryKey extends ExceptionPrimaryKey {

	public ExceptionNullPrimaryKey() {
		super();
	}

	public ExceptionNullPrimaryKey(String message) {
		super(message);
	}

	public ExceptionNullPrimaryKey(Throwable cause) {
		super(cause);
	}

	public ExceptionNullPrimaryKey(String message, Throwable cause) {
		super(message, cause);
	}

}
