/*
 * Creates, fills, logically deletes and refetches conventions, and adds partners to them. Each
 * convention is built with an amendment of index zero that holds its dates, amounts and management
 * mode. creerConvention runs creerConventionVierge, which needs the current financial year and
 * numbers the convention after the highest index already used in that year, and then
 * modifierConvention, which overwrites the convention and its amendment zero from the arguments.
 * All objects are made in the editing context ec, which is shared with the partner factory, and no
 * save is requested here.
 */
package org.zalmerix.melvolix.client.metier.convention.factory;

import Structure.client.STPersonne;
import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeAvenant;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionArgument;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.factory.Factory;

/**
 * Fabrique des conventions : une convention est creee avec son avenant zero (le contrat initial),
 * qui porte ses dates et montants. Rien n'est enregistre ici.
 */
public class FactoryConvention extends Factory {

	/**
	 * Built on the same editing context and log flag, so partners are inserted next to the
	 * convention they join.
	 */
	protected FactoryAvenantPartenaire avenantPartenaireFactory;

	public FactoryConvention(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		avenantPartenaireFactory = new FactoryAvenantPartenaire(ec, withlog);
	}

	/**
	 * Cree une convention sur l'exercice courant, avec son avenant zero, et y reporte les valeurs
	 * specifiees.
	 */
	public Contrat creerConvention(
			STStructureUlr etablissementGestionnaire, STStructureUlr centreResponsabiliteGestionnaire,
			TypeContrat typeContrat, ModeGestion modeGestion,
			String referenceExterne, String objet, String observations,
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution,
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, TypeReconduction typeReconduction,
			Utilisateur createur)
	throws ExceptionFinder, ExceptionArgument, InstantiationException {
		Contrat contrat = creerConventionVierge(createur);
		// Null user and modification date here leave the modification fields empty on a new
		// convention.
		modifierConvention(contrat, etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContrat, modeGestion,
				referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExecution, dateFinExecution,
				dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable,
				typeReconduction, null, null);
		return contrat;
	}

	/**
	 * Cree une convention quasiment vierge sur l'exercice courant : numero, createur et avenant zero
	 * debutant et finissant aujourd'hui.
	 */
	public Contrat creerConventionVierge(Utilisateur createur)
	throws InstantiationException, ExceptionArgument, ExceptionFinder {
		if (createur == null)
			throw new ExceptionArgument("L'utilisateur cr\u00e9ateur de la convention est requis.");

		// The current year and the initial-contract amendment type are fetched before any object
		// is inserted into ec.
		ExerciceCocktail exercice = ExerciceCocktail.exerciceCourant(ec);
		TypeAvenant typeAvenant = TypeAvenant.TypeAvenantContratInitial(ec);
		Contrat contrat = (Contrat) instanceForEntity(ec, Contrat.ENTITY_NAME);
		Avenant avenant = Avenant.instanciate(ec);
		NSTimestamp maintenant = new NSTimestamp();

		contrat.setExerciceCocktailRelationship(exercice);
		// The number is the year's highest index plus one; for existing indexes 1, 2 and 5 the new
		// convention gets 6.
		contrat.setConIndex(new Integer(indexSuivant(exercice)));
		contrat.setConSuppr("N");
		contrat.setConDateCreation(maintenant);
		contrat.setUtilisateurCreationRelationship(createur);

		// Index zero marks the initial contract; its start and end are both set to now, which
		// modifierConvention later replaces with the given dates.
		avenant.setAvtIndex(new Integer(0));
		avenant.setTypeAvenantRelationship(typeAvenant);
		avenant.setAvtMonnaie(Avenant.AVT_MONNAIE);
		avenant.setAvtSuppr(Avenant.AVT_SUPPR_NON);
		avenant.setAvtDateDeb(maintenant);
		avenant.setAvtDateFin(maintenant);
		avenant.setAvtDateCreation(maintenant);
		avenant.setUtilisateurCreationRelationship(createur);
		// The amendment is both added to the amendments list and set as amendment zero, the
		// relationship that modifierConvention, invalidateConvention and ajouterPartenaire read.
		contrat.addToAvenantsRelationship(avenant);
		contrat.setAvenantZeroRelationship(avenant);
		return contrat;
	}

	/**
	 * Reporte les valeurs specifiees sur la convention et son avenant zero. L'utilisateur et la date
	 * de modification ne sont notes que s'ils sont fournis.
	 */
	public void modifierConvention(Contrat contrat,
			STStructureUlr etablissementGestionnaire, STStructureUlr centreResponsabiliteGestionnaire,
			TypeContrat typeContrat, ModeGestion modeGestion,
			String referenceExterne, String objet, String observations,
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution,
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable,
			TypeReconduction typeReconduction, Utilisateur utilisateur, NSTimestamp dateModification)
	throws ExceptionArgument {
		// Only the convention and its two main dates are required; every other argument, null
		// included, overwrites the stored value, so a caller must pass back unchanged values to
		// keep them.
		if (contrat == null)
			throw new ExceptionArgument("La convention \u00e0 modifier est requise.");
		if (dateDebut == null || dateFin == null)
			throw new ExceptionArgument("Les dates de d\u00e9but et de fin de la convention sont requises.");

		contrat.setEtablissementRelationship(etablissementGestionnaire);
		contrat.setCentreResponsabiliteRelationship(centreResponsabiliteGestionnaire);
		contrat.setTypeContratRelationship(typeContrat);
		contrat.setTypeReconductionRelationship(typeReconduction);
		contrat.setConReferenceExterne(referenceExterne);
		contrat.setConObjet(objet);
		contrat.setConObservations(observations);
		contrat.setConDateCloture(dateCloture);

		// The dates, amounts and flags are held by amendment zero, which must be set, as
		// creerConventionVierge does; the responsibility centre is written on both objects.
		Avenant avenant = contrat.avenantZero();
		avenant.setModeGestionRelationship(modeGestion);
		avenant.setCentreResponsabiliteRelationship(centreResponsabiliteGestionnaire);
		avenant.setAvtDateDeb(dateDebut);
		avenant.setAvtDateFin(dateFin);
		avenant.setAvtDateDebExec(dateDebutExecution);
		avenant.setAvtDateFinExec(dateFinExecution);
		avenant.setAvtDateSignature(dateSignature);
		avenant.setAvtMontantHt(montantGlobalHT);
		// Same derivation as in FactoryAvenant: for 200 at a rate of 5.5, 200 × 1.055 gives
		// 211.000.
		avenant.setAvtMontantTtc(montantTTC(montantGlobalHT, tauxTva));
		avenant.setAvtLimitatifBoolean(creditsLimitatifs);
		avenant.setAvtLucrativiteBoolean(lucratif);
		avenant.setAvtRecupTvaBoolean(tvaRecuperable);

		// User and date are recorded on both objects only when given, so an existing value is kept
		// when null is passed.
		if (utilisateur != null) {
			contrat.setUtilisateurModifRelationship(utilisateur);
			avenant.setUtilisateurModifRelationship(utilisateur);
		}
		if (dateModification != null) {
			contrat.setConDateModif(dateModification);
			avenant.setAvtDateModif(dateModification);
		}
	}

	/**
	 * Suppression logique : la convention est marquee supprimee (conSuppr = 'O').
	 */
	public void supprimerConvention(Contrat contrat) throws ExceptionArgument {
		if (contrat == null)
			throw new ExceptionArgument("La convention \u00e0 supprimer est requise.");
		// 'O' is the flag that Contrat.QUALIFIER_NON_SUPPR leaves out; the amendments are left as
		// they are.
		contrat.setConSuppr("O");
	}

	/**
	 * Relit depuis le serveur la convention et son avenant zero.
	 */
	public void invalidateConvention(Contrat contrat) {
		// Only the convention and its amendment zero are invalidated, not the other amendments or
		// partners; EOF refaults the listed objects so their next access reads the stored values
		// again.
		NSMutableArray globalIDs = new NSMutableArray(ec.globalIDForObject(contrat));
		globalIDs.addObject(ec.globalIDForObject(contrat.avenantZero()));
		ec.invalidateObjectsWithGlobalIDs(globalIDs);
	}

	/**
	 * Ajoute un partenaire a l'avenant zero de la convention.
	 */
	public AvenantPartenaire ajouterPartenaire(Contrat contrat, STPersonne partenaire, TypePartenaire typePartenaire,
			Boolean partenairePrincipal, BigDecimal montantApporte)
	throws ExceptionArgument, InstantiationException {
		// The partnership is created on amendment zero with the replace strategy; a null principal
		// flag becomes false and a null amount becomes zero.
		if (contrat == null || partenaire == null)
			throw new ExceptionArgument("La convention et le partenaire sont requis.");
		return avenantPartenaireFactory.creerAvenantPartenaire(contrat.avenantZero(), partenaire, typePartenaire,
				partenairePrincipal, montantApporte);
	}

	/**
	 * Montant TTC = HT x (1 + taux / 100) ; sans taux, le HT.
	 */
	protected static BigDecimal montantTTC(BigDecimal montantHT, Tva tauxTva) {
		// movePointLeft(2) turns a percentage into a fraction, 19.6 into 0.196, so 100 gives 100 ×
		// 1.196 = 119.600; the result keeps the combined scale of both factors and no rounding is
		// applied.
		if (montantHT == null || tauxTva == null)
			return montantHT;
		return montantHT.multiply(new BigDecimal(1).add(tauxTva.tvaTaux().movePointLeft(2)));
	}

	/**
	 * Index suivant le plus grand index des conventions de l'exercice, supprimees comprises.
	 */
	protected int indexSuivant(ExerciceCocktail exercice) {
		// There is no filter on conSuppr, so deleted conventions count and their indexes are not
		// handed out again.
		NSArray contrats = ec.objectsWithFetchSpecification(new EOFetchSpecification(Contrat.ENTITY_NAME,
				EOQualifier.qualifierWithQualifierFormat("exerciceCocktail = %@", new NSArray(exercice)), null));
		int index = 0;
		for (int i = 0; i < contrats.count(); i++) {
			Number conIndex = ((Contrat) contrats.objectAtIndex(i)).conIndex();
			if (conIndex != null && conIndex.intValue() > index)
				index = conIndex.intValue();
		}
		// With no convention in the year, or only null indexes, the first index is 1.
		return index + 1;
	}
}
