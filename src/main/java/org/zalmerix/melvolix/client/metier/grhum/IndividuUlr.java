package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STIndividuUlr;

/**
 * Adds the entity name and a display helper to STIndividuUlr.
 */
public class IndividuUlr extends STIndividuUlr {

	public static final String ENTITY_NAME = "STIndividuUlr";
		
	/**
	 * Renvoie le nom et le prenom de l'individu.
	 * @return nom et prenom.
	 */
	public String nomEtPrenom() {
		// Usual name, one space, then first name; a null part prints as "null".
		StringBuffer buf = new StringBuffer();
		buf.append(this.nomUsuel());
		buf.append(' ');
		buf.append(this.prenom());
		return buf.toString();
	}
	
}
