/*
 * Creates a Tranche for one exercise of a contract in the factory's editing context and adds it to
 * that contract's tranches, without saving anything.
 */
package org.zalmerix.melvolix.client.metier.convention.factory;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.Tranche;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.factory.Factory;

/**
 * Fabrique des tranches annuelles d'une convention.
 */
public class FactoryTranche extends Factory {

	public FactoryTranche(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

	/**
	 * Cree la tranche de l'exercice pour la convention ; son montant est celui des depenses.
	 */
	public Tranche creerTranche(Contrat contrat, ExerciceCocktail exercice, BigDecimal montantDepenses,
			BigDecimal montantRecettes, String natureMontant, Utilisateur utilisateur)
	throws InstantiationException {
		// The base Factory creates the record from its entity name; a null result becomes an
		// InstantiationException, so a caller never receives a half-built tranche.
		Tranche tranche = (Tranche) instanceForEntity(ec, Tranche.ENTITY_NAME);
		if (tranche == null)
			throw new InstantiationException("Impossible d'instancier un nouvel objet (entit\u00e9 " + Tranche.ENTITY_NAME + ")");
		tranche.setExerciceCocktailRelationship(exercice);
		tranche.setTraMontant(montantDepenses);
		// The initial amount starts equal to the current amount, both taken from the spending
		// total.
		tranche.setTraMontantInit(montantDepenses);
		tranche.setTraNatureMontant(natureMontant);
		tranche.setTraSuppr("N");
		tranche.setTraDateCreation(new NSTimestamp());
		tranche.setUtilisateurCreationRelationship(utilisateur);
		// The tranche joins the contract only through this call, and it stays in memory until the
		// editing context is saved.
		contrat.addToTranchesRelationship(tranche);
		return tranche;
	}
}
