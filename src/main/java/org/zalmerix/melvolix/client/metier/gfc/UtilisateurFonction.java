/*
 * Adds lookups over the contract links of a user function: whether any link exists, and which
 * link, if any, matches a given contract.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.UtilisateurFonctionContrat;

public class UtilisateurFonction extends EOUtilisateurFonction {
	
	public boolean hasRestrictions() {
		return utilisateurFonctionContrats().count() > 0;
	}
	
	public UtilisateurFonctionContrat utilisateurFonctionContrat(Contrat contrat) {
		if (contrat == null) return null;
		
		// Filters the relationship's array in memory; if several links share the contract, the
		// first one in array order is returned.
		NSArray utilisateurFonctContrats = EOQualifier.filteredArrayWithQualifier(
				utilisateurFonctionContrats(),
				EOQualifier.qualifierWithQualifierFormat("contrat=%@", new NSArray(contrat)));
		if (utilisateurFonctContrats.count() > 0) {
			return (UtilisateurFonctionContrat) utilisateurFonctContrats.objectAtIndex(0);
		} else {
			return null;
		}
	}

}
