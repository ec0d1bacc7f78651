/*
 * Builds one new amendment of a convention in the editing context. The required arguments are
 * checked first, then each given value is copied onto the amendment. The tax-inclusive amount is
 * derived from the net amount and the rate through FactoryConvention.montantTTC, fixed defaults
 * are set, and the amendment is added to the convention's amendments. No save is requested, so the
 * caller commits or reverts the editing context.
 */
package org.zalmerix.melvolix.client.metier.convention.factory;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeAvenant;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionArgument;
import org.zalmerix.javaclientutilities.factory.Factory;

/**
 * Fabrique des avenants d'une convention. Rien n'est enregistre ici.
 */
public class FactoryAvenant extends Factory {

	public FactoryAvenant(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

	/**
	 * Cree l'avenant numero <code>index</code> de la convention.
	 * @param modeGestion Mode de gestion de l'avenant, ou null.
	 */
	public Avenant creerAvenant(Contrat contrat, Integer index, TypeAvenant typeAvenant, ModeGestion modeGestion,
			String referenceExterne, String objet, String observations,
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution,
			NSTimestamp dateSignature, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, Utilisateur createur)
	throws ExceptionArgument, InstantiationException {
		// Only the convention, the index and the two main dates are required; every other argument
		// may be null and is then stored as null.
		if (contrat == null || index == null)
			throw new ExceptionArgument("La convention et le num\u00e9ro de l'avenant sont requis.");
		if (dateDebut == null || dateFin == null)
			throw new ExceptionArgument("Les dates de d\u00e9but et de fin de l'avenant sont requises.");

		Avenant avenant = Avenant.instanciate(ec);
		avenant.setAvtIndex(index);
		avenant.setTypeAvenantRelationship(typeAvenant);
		avenant.setModeGestionRelationship(modeGestion);
		avenant.setAvtRefExterne(referenceExterne);
		avenant.setAvtObjet(objet);
		avenant.setAvtObservations(observations);
		avenant.setAvtDateDeb(dateDebut);
		avenant.setAvtDateFin(dateFin);
		avenant.setAvtDateDebExec(dateDebutExecution);
		avenant.setAvtDateFinExec(dateFinExecution);
		avenant.setAvtDateSignature(dateSignature);
		avenant.setAvtMontantHt(montantGlobalHT);
		// A null rate keeps the net amount and a null net amount gives null; for 1000 at a rate of
		// 20, 1000 × 1.20 gives 1200.00.
		avenant.setAvtMontantTtc(FactoryConvention.montantTTC(montantGlobalHT, tauxTva));
		avenant.setAvtLimitatifBoolean(creditsLimitatifs);
		avenant.setAvtLucrativiteBoolean(lucratif);
		avenant.setAvtRecupTvaBoolean(tvaRecuperable);
		avenant.setAvtMonnaie(Avenant.AVT_MONNAIE);
		// Currency and the not-deleted flag come from Avenant constants, and the creation time is
		// the moment of the call.
		avenant.setAvtSuppr(Avenant.AVT_SUPPR_NON);
		avenant.setAvtDateCreation(new NSTimestamp());
		avenant.setUtilisateurCreationRelationship(createur);
		contrat.addToAvenantsRelationship(avenant);
		return avenant;
	}
}
