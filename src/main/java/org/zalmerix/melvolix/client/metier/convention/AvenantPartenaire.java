package org.zalmerix.melvolix.client.metier.convention;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderAvenantPartenaire;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

public class AvenantPartenaire 
	extends EOAvenantPartenaire {

	public static final String PARTENAIRE_PRINCIPAL_OUI = "O";
	public static final String PARTENAIRE_PRINCIPAL_NON = "N";	

	public static final EOQualifier QUALIFIER_PARTENAIRE_PRINCIPAL = EOQualifier.qualifierWithQualifierFormat(
            "apPrincipal = %@", new NSArray(PARTENAIRE_PRINCIPAL_OUI));

    public static final EOQualifier QUALIFIER_PARTENAIRE_NON_PRINCIPAL = EOQualifier.qualifierWithQualifierFormat(
            "apPrincipal = %@", new NSArray(PARTENAIRE_PRINCIPAL_NON));

	public void setApPrincipalBoolean(boolean value) {
		// true stores "O" and false stores "N".
		setApPrincipal(value ? PARTENAIRE_PRINCIPAL_OUI : PARTENAIRE_PRINCIPAL_NON);
	}
	public boolean apPrincipalBoolean() {
		// null or any value other than "O" reads as not principal.
		return PARTENAIRE_PRINCIPAL_OUI.equals(apPrincipal());
	}
 
	/**
	 * Recherche le partenariat correspondant, ou leve une exception si
	 * plusieurs correspondent. Retourne <code>null</code> si aucun ne correspond.
	 * 
	 * On suppose qu'il ne peut y avoir qu'un seul lien entre une convention et
	 * un partenaire. Si jamais ce n'etait pas le cas, cette methode doit etre
	 * re-ecrite.
	 */
	public static AvenantPartenaire chercherAvenantPartenaire(
			EOEditingContext ec, Contrat contrat, STPersonne partenaire) {


		FinderAvenantPartenaire apf = new FinderAvenantPartenaire(ec);
		
		apf.setContrat(contrat);
		apf.setPartenaire(partenaire);
		
		NSArray avenantPartenaires = null;
		
		try { 
			// A finder failure is printed and then raised, so it is not taken for no match.
			avenantPartenaires = apf.find();
		}
		catch (ExceptionFinder e) { 
			e.printStackTrace();
			throw new RuntimeException("Erreur lors de la recherche du partenariat.", e);
		}
		
		// More than one link breaks the one-link-per-convention-and-partner rule. The method
		// throws instead of picking one of them.
		if (avenantPartenaires != null && avenantPartenaires.count() > 1) {
			throw new IllegalStateException("Plusieurs partenariats ont \u00e9t\u00e9 trouv\u00e9s pour cette \n" +
											"convention et ce partenaire. Ce n'est pas normal.");
		}
		
		if (avenantPartenaires == null || avenantPartenaires.count() == 0) {
			return null;
		}
		
		AvenantPartenaire avenantPartenaire = (AvenantPartenaire) avenantPartenaires.objectAtIndex(0);

		return avenantPartenaire;
	}
}
