package org.zalmerix.melvolix.client.metier.convention;

/**
 * Concrete class for the EOUtilisateurFonctionContrat record; it adds no behavior.
 */
public class UtilisateurFonctionContrat extends EOUtilisateurFonctionContrat {

	public UtilisateurFonctionContrat() {
		super();
	}

}
