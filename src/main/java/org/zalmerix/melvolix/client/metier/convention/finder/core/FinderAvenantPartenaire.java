/*
 * Builds and runs a fetch of CWAvenantPartenaire records filtered by any mix of contract, partner,
 * partner type and main-partner flag. Each setter turns its argument into a qualifier and keeps
 * that qualifier in a field next to the raw value, so a criterion lasts across calls until it is
 * changed or cleared. find() rebuilds the optional qualifier set from those four fields on every
 * call and then hands off to the inherited Finder.find().
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderAvenantPartenaire extends Finder {

	protected Contrat contrat;
	protected STPersonne partenaire;
	protected TypePartenaire typePartenaire;
	protected Boolean partenairePrincipal;

	protected EOQualifier qualifierContrat;
	protected EOQualifier qualifierPartenaire;
	protected EOQualifier qualifierTypePartenaire;
	protected EOQualifier qualifierPartenairePrincipal;
	
	public FinderAvenantPartenaire(EOEditingContext editingContext) {
		super(editingContext, "CWAvenantPartenaire");
	}

	public void setContrat(Contrat contrat) {
		// The contract is matched through its avenantZero() result, not through the contract
		// itself. A null contract passes null to createQualifier without calling avenantZero().
		qualifierContrat = createQualifier("avenant = %@", contrat != null ? contrat.avenantZero() : null);
		this.contrat = contrat;
	}
	public void setPartenaire(STPersonne partenaire) {
		qualifierPartenaire = createQualifier("partenaire = %@", partenaire);
		this.partenaire = partenaire;
	}
	public void setPartenairePrincipal(Boolean flag) {
		// Three states: null drops the criterion, and true or false picks the shared
		// AvenantPartenaire qualifier for main or non-main partners.
		if(flag != null) {
		  if(flag.booleanValue()) {
				qualifierPartenairePrincipal = AvenantPartenaire.QUALIFIER_PARTENAIRE_PRINCIPAL;
		  }
			else {
				qualifierPartenairePrincipal = AvenantPartenaire.QUALIFIER_PARTENAIRE_NON_PRINCIPAL;
			}
		}
		else {
			qualifierPartenairePrincipal = null;
		}
		this.partenairePrincipal = flag;
	}
	public void setTypePartenaire(TypePartenaire typePartenaire) {
		qualifierTypePartenaire = createQualifier("typePartenaire = %@", typePartenaire);
		this.typePartenaire = typePartenaire;
	}

	public void clearAllCriteria() {
  		setContrat(null);
  		setPartenaire(null);
  		setPartenairePrincipal(null);
  		setTypePartenaire(null);
	}

	public NSArray find() throws ExceptionFinder {

		// Clearing first stops qualifiers left by an earlier find() from piling up with the ones
		// added again below.
		removeOptionalQualifiers();
		
		addOptionalQualifier(qualifierContrat);
		addOptionalQualifier(qualifierPartenaire);
		addOptionalQualifier(qualifierPartenairePrincipal);
		addOptionalQualifier(qualifierTypePartenaire);
				
		// Rejects the search when the qualifier count reported by the base class is below one,
		// before any fetch runs.
		if (getQualifiersCount() < 1) {
			throw new ExceptionFinder("Au moins un critère doit être fourni pour rechercher une convention.");
		}
		
		
		return super.find();
	}



	/**
	 * Verifie que l'on peut effectuer la recherche (les groupes de conditions sont valides)
	 */
	public boolean canFind() {
		// Returns true whatever criteria are set.
		return true;
	}

	
	public String getCurrentWarningMessage() {
		return null;
	}
	
}
