// Stand-in for fr.univlr.cri (eoutilities.CRIMoreThanOneException): several objects of the entity have the value looked for, one was expected.
package fr.univlr.cri.eoutilities;

/**
 * Plusieurs objets correspondent à une recherche qui devait en trouver un seul.
 */
public class CRIMoreThanOneException extends Exception {

	public CRIMoreThanOneException(String message) {
		super(message);
	}

}
