// Stand-in for javaclientutilities (exception.ExceptionProcedure): a stored procedure could not be run or gave no usable result.
package org.zalmerix.javaclientutilities.exception;

/**
 * Erreur lors de l'exécution d'une procédure stockée.
 */
public class ExceptionProcedure extends Exception {

	public ExceptionProcedure(String message) {
		super(message);
	}

}
