// Stand-in for WebObjects (NSValidation): the exception a refused validation throws.
package com.webobjects.foundation;

/**
 * Validation of values; here only its exception.
 */
public interface NSValidation {

	/**
	 * Thrown by validateForSave (and the like) when a value is refused; its message is shown to the user.
	 */
	public static class ValidationException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public ValidationException(String message) {
			super(message);
		}
	}
}
