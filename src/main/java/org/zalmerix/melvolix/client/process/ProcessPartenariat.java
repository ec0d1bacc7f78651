/*
 * Manages the partner records hanging off a contract's avenantZero: it creates or updates the
 * record for one partner, removes one, or removes all of them. Each operation first finds the
 * matching AvenantPartenaire by filtering avenantZero().avenantPartenaires() in memory on the
 * partenaire key. The persistence work is handed to FactoryAvenantPartenaire, built on the same
 * editing context as this process.
 */
package org.zalmerix.melvolix.client.process;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionAvenantPartenaireModification;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryAvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryConvention;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;

public class ProcessPartenariat extends org.zalmerix.javaclientutilities.process.Process {

	protected FactoryConvention conventionFactory;
	protected FactoryAvenantPartenaire avenantPartenaireFactory;

	public ProcessPartenariat(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		this.conventionFactory = new FactoryConvention(ec, withlog);
		this.avenantPartenaireFactory = new FactoryAvenantPartenaire(ec, withlog);
	}

	/**
	 * Returns the created or updated record. strategiePourMontantApporte is only forwarded on the
	 * update path and is ignored when a record is created.
	 */
	public AvenantPartenaire modifierPartenariat(Contrat contrat, STPersonne partenaire, TypePartenaire typePartenaire,
			Boolean partenairePrincipal, BigDecimal montantApporte, Integer strategiePourMontantApporte, boolean creerSiInexistant) 
			throws ExceptionAvenantPartenaireModification {
		
		if (contrat == null)
			throw new NullPointerException("Contrat requis.");		
		
		if (partenaire == null)
			throw new NullPointerException("Personne physique ou morale partenaire requise.");
		
		NSArray avenantPartenaires = EOQualifier.filteredArrayWithQualifier(
				contrat.avenantZero().avenantPartenaires(),
				EOQualifier.qualifierWithQualifierFormat("partenaire = %@", new NSArray(partenaire))
		);
		
		
		// Without creerSiInexistant, a contract with no record for this partner is an error rather
		// than a creation.
		if (!creerSiInexistant && avenantPartenaires != null && avenantPartenaires.count() < 1)
			throw new ExceptionAvenantPartenaireModification("Aucun partenariat n'a été trouvé pour cette \n" +
					"convention et ce partenaire.");

		// Duplicates are rejected whether or not creation is allowed, so past this check the list
		// holds zero or one element.
		if (avenantPartenaires.count() > 1)
			throw new ExceptionAvenantPartenaireModification("Plusieurs partenariats ont été trouvés pour cette \n" +
					"convention et ce partenaire. Ceci n'est pas normal.");
		
		AvenantPartenaire avenantPartenaire;
		// Creation happens only when nothing matched and creation was requested; otherwise exactly
		// one match remains.
		if (avenantPartenaires.count() == 0 && creerSiInexistant) {
			
			try {
				
				avenantPartenaire = avenantPartenaireFactory.creerAvenantPartenaire(
										contrat.avenantZero(),
										partenaire, 
										typePartenaire,
										partenairePrincipal,
										montantApporte);
				
			} catch (InstantiationException e) {
				e.printStackTrace();
				// The factory's InstantiationException is wrapped so callers only deal with the
				// modification exception.
				throw new ExceptionAvenantPartenaireModification("Problème grave : " + e.getMessage(), e);
			}
			
		} else {
			
			// With a single match, lastObject is that match.
			avenantPartenaire = (AvenantPartenaire) avenantPartenaires.lastObject();
			
			avenantPartenaireFactory.modifierAvenantPartenaire(
					avenantPartenaire,
					contrat.avenantZero(),
					partenaire, 
					typePartenaire,
					partenairePrincipal,
					montantApporte,
					strategiePourMontantApporte);
		}
		
		return avenantPartenaire;
		
	}
	
	/**
	 * Throws ExceptionNotFound when the partner has no record; if several match, only the last is
	 * removed.
	 */
	public void supprimerPartenariat(Contrat contrat, STPersonne partenaire) throws ExceptionNotFound {
		
		if (contrat == null)
			throw new NullPointerException("Contrat requis.");		
		
		if (partenaire == null)
			throw new NullPointerException("Personne physique ou morale partenaire requise.");
		
		NSArray avenantPartenaires = EOQualifier.filteredArrayWithQualifier(
				contrat.avenantZero().avenantPartenaires(),
				EOQualifier.qualifierWithQualifierFormat("partenaire = %@", new NSArray(partenaire))
		);
		
		
		if (avenantPartenaires == null || avenantPartenaires.count() < 1)
			throw new ExceptionNotFound("Aucun partenariat n'a été trouvé pour cette \n" +
					"convention et ce partenaire.");

		AvenantPartenaire avenantPartenaire = (AvenantPartenaire) avenantPartenaires.lastObject();
		// The record is detached from avenantZero's relationship before the factory deletes it.
		contrat.avenantZero().removeFromAvenantPartenairesRelationship(avenantPartenaire);
		avenantPartenaireFactory.supprimerAvenantPartenaire(avenantPartenaire);
	}
	
	public int supprimerPartenariats(Contrat contrat) {
		
		if (contrat == null)
			throw new NullPointerException("Contrat requis.");

		int nbSupprimes = 0;
		// A snapshot is iterated because each deletion removes the record from the live
		// relationship.
		NSArray partenariats = contrat.avenantZero().avenantPartenaires().immutableClone();
		for (int i=0; i<partenariats.count(); i++) {
			AvenantPartenaire ap = (AvenantPartenaire) partenariats.objectAtIndex(i);
			try {
				supprimerPartenariat(contrat, ap.partenaire());
			} catch (ExceptionNotFound e) {
				e.printStackTrace();
			}
			// The counter grows even when the deletion threw, so it counts records visited: three
			// records give 3.
			nbSupprimes++;
		}
		
		return nbSupprimes;
		
	}
	
}
