// Stand-in for javaclientutilities (exception.ExceptionClientSideRequest): a request sent by the client to the server side (here, the stored procedure run) failed.
package org.zalmerix.javaclientutilities.exception;

/**
 * Erreur lors d'une requête du client vers le serveur (exécution d'une procédure stockée, par exemple).
 */
public class ExceptionClientSideRequest extends Exception {

	public ExceptionClientSideRequest(String message) {
		super(message);
	}

	public ExceptionClientSideRequest(String message, Throwable cause) {
		super(message, cause);
	}

}
