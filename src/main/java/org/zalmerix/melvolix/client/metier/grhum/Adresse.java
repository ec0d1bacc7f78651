/*
 * Subclass of STAdresse giving its entity name and a one-line display text.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STAdresse;

public class Adresse extends STAdresse {

	public static final String ENTITY_NAME = "STAdresse";
	
	/**
	 * Null parts print as "null"; unlike AdresseUtilities, no part is skipped.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(adrAdresse1());
		buf.append(" ");
		buf.append(adrAdresse2());
		buf.append(" ");
		buf.append(codePostal());
		buf.append(" ");
		buf.append(ville());
		return buf.toString();
	}


}
