// Stand-in for fr.univlr.cri (eoutilities.CRINotFoundException): no object of the entity has the value looked for.
package fr.univlr.cri.eoutilities;

/**
 * Aucun objet ne correspond à la recherche.
 */
public class CRINotFoundException extends Exception {

	public CRINotFoundException(String message) {
		super(message);
	}

}
