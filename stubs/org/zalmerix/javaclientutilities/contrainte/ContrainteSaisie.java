// Stand-in for javaclientutilities (contrainte.ContrainteSaisie): base of the input-constraint holders of the editors.
package org.zalmerix.javaclientutilities.contrainte;

/**
 * Base des contraintes de saisie : une sous-classe retient les contraintes posées sur les champs d'un
 * éditeur et les vérifie à sa façon.
 */
public class ContrainteSaisie {

	public ContrainteSaisie() {
		super();
	}

}
