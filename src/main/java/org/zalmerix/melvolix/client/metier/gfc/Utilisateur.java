package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.ModelUtilities;

public class Utilisateur extends EOUtilisateur {

	/**
	 * The key is read through ModelUtilities and cast to Number.
	 */
	public Number getPrimaryKey() throws ExceptionPrimaryKey {
		return (Number) new ModelUtilities().primaryKeyForObject(this);	
	}
		
	/**
	 * retourne l'objet utilisateurFonction correspondant à la fonction en paramètre pour cet utilisateur
	 */
	public UtilisateurFonction utilisateurFonctCoconut(Fonction fonction) {
		// Filters in memory over the already loaded relationship and returns the first match, or
		// null when none matches.
		NSArray ret = EOQualifier.filteredArrayWithQualifier(utilisateurFonctionsCoconut(), EOQualifier.qualifierWithQualifierFormat("fonction=%@", new NSArray(fonction)));
		if (ret.count() > 0)
			return (UtilisateurFonction) ret.objectAtIndex(0);
		return null;
	}
	
	/**
	 * retourne l'objet utilisateurFonction correspondant à la fonction idInterne pour cet utilisateur:
	 * on prend la première qu'on trouve.
	 */
	public UtilisateurFonction utilisateurFonctCoconut(String fonIdInterne) {
		// Matches through the fonction relationship on its internal id. If several match, the
		// first in relationship order wins.
		NSArray ret = EOQualifier.filteredArrayWithQualifier(utilisateurFonctionsCoconut(), EOQualifier.qualifierWithQualifierFormat("fonction.fonIdInterne = %@", new NSArray(fonIdInterne)));
		if (ret.count() > 0)
			return (UtilisateurFonction) ret.objectAtIndex(0);
		return null;
	}

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(prenom());
		buf.append(" ");
		// Requires a non-null nomUsuel; a null prenom is appended as the text "null".
		buf.append(nomUsuel().toUpperCase());
		return buf.toString();
	}
	
}
