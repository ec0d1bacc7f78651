/*
 * Static helpers that format addresses as display text. The STRepartPersonneAdresse overload
 * writes the address type code and a principal marker, then delegates to the one-line STAdresse
 * overload. The two-line form builds the same text but breaks the line before the postal code.
 */
package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STAdresse;
import Structure.client.STRepartPersonneAdresse;

public class AdresseUtilities {

	public static String adresseToOneLineFullString(STRepartPersonneAdresse repart) {
		StringBuffer buf = new StringBuffer();
		if (repart.toTypeAdresse() != null) {
			buf.append(repart.toTypeAdresse().tadrCode());
			buf.append(" ");
		}
		if (repart.rpaPrincipal() != null) {
			buf.append(repart.rpaPrincipal().equals("O") ? "Principale " : "");
		}
		// The dash is added only after a type code or marker, e.g. type PERSO with rpaPrincipal
		// "O" gives "PERSO Principale - " followed by the address.
		if (buf.length() > 0) buf.append("- ");
		buf.append(adresseToOneLineFullString(repart.toAdresse()));
		return buf.toString();
	}
	
	/**
	 * Renvoie l'adresse formatee, sur une ligne.
	 * @param adresse: adresse.
	 * @return adresse formatee sur une ligne.
	 */
	public static String adresseToOneLineFullString(STAdresse adresse) {
		
		StringBuffer buf = new StringBuffer();
		if (adresse.adrAdresse1() != null && !"".equals(adresse.adrAdresse1())) {
			buf.append(adresse.adrAdresse1());
		}
		if (adresse.adrAdresse2() != null && !"".equals(adresse.adrAdresse2())) {
			buf.append(" - ");
			buf.append(adresse.adrAdresse2());
		}
		// Postal code and town are always written, so a null one prints as "null".
		buf.append(" ");
		buf.append(adresse.codePostal());
		buf.append(" ");
		buf.append(adresse.ville());
		if (adresse.sTPays() != null && !"".equals(adresse.sTPays().llPays())) {
			buf.append(" - ");
			buf.append(adresse.sTPays().llPays());
		}
		return buf.toString();
		
	}
	
	/**
	 * Renvoie l'adresse formatee sur deux lignes.
	 * @param adresse: adresse.
	 * @return adresse formatee sur deux lignes.
	 */
	public static String adresseToTwoLineFullString(STAdresse adresse) {
		
		StringBuffer buf = new StringBuffer();
		if (adresse.adrAdresse1() != null && !"".equals(adresse.adrAdresse1())) {
			buf.append(adresse.adrAdresse1());
		}
		if (adresse.adrAdresse2() != null && !"".equals(adresse.adrAdresse2())) {
			buf.append(" - ");
			buf.append(adresse.adrAdresse2());
		}
		buf.append("\n");
		buf.append(adresse.codePostal());
		buf.append(" ");
		buf.append(adresse.ville());
		if (adresse.sTPays() != null && !"".equals(adresse.sTPays().llPays())) {
			buf.append(" - ");
			buf.append(adresse.sTPays().llPays());
		}
		return buf.toString();
		
	}
	
}
