package org.zalmerix.melvolix.client.process;

import Structure.client.STPersonne;
import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionAvenantPartenaireModification;
import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.Tranche;
import org.zalmerix.melvolix.client.metier.convention.TypeAvenant;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryAvenant;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryAvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryConvention;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryTranche;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPersonne;
import org.zalmerix.javaclientutilities.exception.ExceptionArgument;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;

/**
 * 
 * CONTROLLEUR (MVC) - Gestion des conventions de travail.
 * <BR>
 * Les methodes utilisent les factories du package metier.
 * 
 */
public class ProcessConvention extends org.zalmerix.javaclientutilities.process.Process {

	/**
	 * Convention currently selected, or null when none is. Methods that need it go through
	 * getCurrentConvention().
	 */
	private Contrat contrat;

	protected FactoryConvention conventionFactory;
	protected FactoryAvenant avenantFactory;
	protected FactoryAvenantPartenaire avenantPartenaireFactory;
	protected FactoryTranche trancheFactory;
	
	protected ProcessPartenariat partenariatProcess;

	/**
	 * All factories and the partenariat process share the same editing context and log flag, so
	 * everything they create or change lives in ec.
	 */
	public ProcessConvention(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		conventionFactory = new FactoryConvention(ec, withlog);
		avenantFactory = new FactoryAvenant(ec, withlog);
		avenantPartenaireFactory = new FactoryAvenantPartenaire(ec, withlog);
		trancheFactory = new FactoryTranche(ec, withlog);
		
		partenariatProcess = new ProcessPartenariat(ec, withlog);
		
	}

	/**
	 * Charge la convention courante (si ordre renseigné) correspondant à la clé primaire spécifiée.
	 * @param conOrdre
	 */
	public void setConvention(Number conOrdre) throws ExceptionFinder {
		// A null key clears the selection. If the finder throws ExceptionFinder, the exception
		// propagates before setConvention is reached and the previous selection is kept.
		if (conOrdre != null)
			setConvention(new FinderConvention(ec).findWithConOrdre(conOrdre));
		else
			setConvention((Contrat)null);
	}
	
	public void setConvention(Contrat contrat) {
		this.contrat = contrat;
	}

	public Contrat getConvention() {
		return contrat;
	}
	
	/**
	 * Guard used by every operation on the current convention. Throws IllegalStateException when
	 * none is selected.
	 */
	protected Contrat getCurrentConvention() {
		if (getConvention() == null)
			throw new IllegalStateException("Aucune convention de travail n'a été spécifiée.");
		return getConvention();
	}

	/**
	 * Crée une nouvelle convention (et la sélectionne).
	 * 
	 * @param etablissementGestionnaire Etablissement Gestionnaire de la Structure (@see Structure.client)
	 * @param centreResponsabiliteGestionnaire Centre de Responsabilité Gestionnaire de la Structure (@see Structure.client)
	 * @param typeContrat Type de contrat
	 * @param modeGestion Mode de gestion
	 * @param referenceExterne Identifiant du contrat.
	 * @param objet Objet du contrat.
	 * @param observations Observations.
	 * @param dateDebut Date de debut de la convention.
	 * @param dateFin Date de fin de la convention.
	 * @param dateDebutExecution Date de début d'execution du contrat.
	 * @param dateFinExecution Date de fin d'execution du contrat.
	 * @param dateSignature Date de signature du contrat.
	 * @param dateCloture Date de clôture du contrat.
	 * @param montantGlobalHT Montant global HT.
	 * @param tauxTva Taux de TVA à appliquer.
	 * @param creditsLimitatifs Les crédits sont-ils limitatifs ?
	 * @param lucratif La convention permet-elle d'effectuer des actions lucratives ?
	 * @param tvaRecuperable Le taux de tva doit-il être remboursé ?
	 * @param typeReconduction Type de reconduction de la convention.
	 * @param createur Utilisateur créateur de la convention.
	 */
	public Contrat creerConvention(
			STStructureUlr etablissementGestionnaire, STStructureUlr centreResponsabiliteGestionnaire, 
			TypeContrat typeContrat, ModeGestion modeGestion, 
			String referenceExterne, String objet, String observations, 
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, TypeReconduction typeReconduction,
			Utilisateur createur)
	throws ExceptionConventionCreation {

		Contrat contrat = null;
		try {
			// Finder and argument errors keep their message. InstantiationException is prefixed
			// with "Problème grave : ".
			contrat = conventionFactory.creerConvention( 
					etablissementGestionnaire, centreResponsabiliteGestionnaire, 
					typeContrat, modeGestion,
					referenceExterne, objet, observations, 
					dateDebut, dateFin, dateDebutExecution,dateFinExecution, 
					dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable,
					typeReconduction, createur);
		} catch (ExceptionFinder e) {			
			e.printStackTrace();
			throw new ExceptionConventionCreation(e.getMessage(), e);
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionCreation(e.getMessage(), e);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ExceptionConventionCreation("Problème grave : " + e.getMessage(), e);
		}		
		
		// The selection is replaced only when creation succeeds. On any exception the previously
		// selected convention stays current.
		setConvention(contrat);
		return contrat;
	}

	/**
	 * Crée une nouvelle convention quasiment vierge (et la sélectionne).
	 * 
	 * @param createur Utilisateur créateur de la convention.
	 * @return Convention créée.
	 */
	public Contrat creerConventionVierge(Utilisateur createur) 
	throws ExceptionConventionCreation {

 		Contrat contrat = null;
		try {
			// Unlike creerConvention, an ExceptionFinder here also gets the "Problème grave : "
			// prefix.
			contrat = conventionFactory.creerConventionVierge(createur);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ExceptionConventionCreation("Problème grave : " + e.getMessage(), e);
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionCreation(e.getMessage(), e);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			throw new ExceptionConventionCreation("Problème grave : " + e.getMessage(), e);
		}
		
		// Selects the new convention only when the factory call returns without exception.
		setConvention(contrat);
		return contrat;
	}

	/**
	 * Modifie la convention courante avec les valeurs spécifiées.
	 * @param etablissementGestionnaire Etablissement Gestionnaire de la Structure (@see Structure.client)
	 * @param centreResponsabiliteGestionnaire Centre de Responsabilité Gestionnaire de la Structure (@see Structure.client)
	 * @param typeContrat Type de contrat
	 * @param modeGestion Mode de gestion
	 * @param referenceExterne Identifiant du contrat.
	 * @param objet Objet du contrat.
	 * @param observations Observations.
	 * @param dateDebut Date de debut de la convention.
	 * @param dateFin Date de fin de la convention.
	 * @param dateDebutExecution Date de début d'execution du contrat.
	 * @param dateFinExecution Date de fin d'execution du contrat.
	 * @param dateSignature Date de signature du contrat.
	 * @param dateCloture Date de clôture du contrat.
	 * @param montantGlobalHT Montant global HT.
	 * @param tauxTva Taux de TVA à appliquer.
	 * @param creditsLimitatifs Les crédits sont-ils limitatifs ?
	 * @param lucratif La convention permet-elle d'effectuer des actions lucratives ?
	 * @param tvaRecuperable Le taux de tva doit-il être remboursé ?
	 * @param typeReconduction Type de reconduction de la convention.
	 * @param utilisateur Utilisateur effectuant la modification.
	 * @param dateModification Date de la modification.
	 */
	public void modifierConvention(
			STStructureUlr etablissementGestionnaire, STStructureUlr centreResponsabiliteGestionnaire, 
			TypeContrat typeContrat, ModeGestion modeGestion, 
			String referenceExterne, String objet, String observations, 
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, 
			TypeReconduction typeReconduction, Utilisateur utilisateur, NSTimestamp dateModification)
	throws ExceptionConventionModification
	{
		try {
			// getCurrentConvention() is evaluated first, so a missing selection raises
			// IllegalStateException rather than ExceptionConventionModification.
			conventionFactory.modifierConvention(getCurrentConvention(), 
					etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContrat, modeGestion, 
					referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExecution, dateFinExecution, 
					dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable,
					typeReconduction, utilisateur, dateModification);			
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
	}
	
	/**
	 * Supprime la convention courante.
	 */
	public void supprimerConvention() throws ExceptionConventionModification {
		
		try {
			conventionFactory.supprimerConvention(getCurrentConvention());
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
		// The selection is cleared only after the factory call returns. If ExceptionArgument is
		// thrown, the convention stays selected.
		setConvention((Contrat)null);
		
	}

	/**
	 * Crée un nouvel avenant pour la convention courante, numéroté à la suite
	 * des avenants existants.
	 */
	public Avenant creerNouvelAvenant(TypeAvenant typeAvenant, String referenceExterne, String objet, String observations, 
			NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, BigDecimal montantGlobalHT,
			Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, Utilisateur createur)
	throws ExceptionConventionModification {

		Avenant avenant = null;
		try {
			// The number is contrat.avenantsCount() + 1, so with 2 existing avenants the new one
			// is numbered 3. Java evaluates arguments left to right, so getCurrentConvention()
			// throws IllegalStateException before the contrat field is dereferenced when nothing
			// is selected. The selection itself is not changed by this method.
			avenant = avenantFactory.creerAvenant(
					getCurrentConvention(),
					new Integer(contrat.avenantsCount()+1), 
					typeAvenant, null,
					referenceExterne, objet, observations, 
					dateDebut, dateFin, dateDebutExecution, dateFinExecution, dateSignature, 
					montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable,					
					createur);
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		} catch (InstantiationException e) {			
			e.printStackTrace();
			throw new ExceptionConventionModification("Problème grave : " + e.getMessage(), e);
		}

		return avenant;
	}

	/**
	 * Throws IllegalStateException when no convention is selected.
	 */
	public void invalidateConvention() {
		conventionFactory.invalidateConvention(getCurrentConvention());
	}

	/**
	 * Ajoute un partenaire à la convention courante.
	 * @param personne
	 * @param typePartenaire
	 * @param partenairePrincipal
	 * @param montantApporte
	 * @return Partenariat créé.
	 */
	public AvenantPartenaire ajouterPartenaire(
			STPersonne personne, TypePartenaire typePartenaire,
			Boolean partenairePrincipal, BigDecimal montantApporte) 
	throws ExceptionConventionModification {		
		try {
			// ExceptionArgument keeps its message; InstantiationException is prefixed with
			// "Problème grave : ". Both are rethrown as ExceptionConventionModification.
			return conventionFactory.ajouterPartenaire(getCurrentConvention(), personne, typePartenaire,
					partenairePrincipal, montantApporte);
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ExceptionConventionModification("Problème grave : " + e.getMessage(), e);
		}		
	}
	
	/**
	 * Ajoute à la convention courante le partenaire désigné par son persId.
	 * @param persIdPartenaire
	 * @param typePartenaire
	 * @param partenairePrincipal
	 * @param montantApporte
	 * @return Partenariat créé.
	 */
	public AvenantPartenaire ajouterPartenaire(
			Number persIdPartenaire, TypePartenaire typePartenaire,
			Boolean partenairePrincipal, BigDecimal montantApporte) 
	throws ExceptionConventionModification {		
		try {
			// The persId lookup is inside the try, so a lookup failure is reported as
			// ExceptionConventionModification like the other errors.
			STPersonne partenaire = new FinderPersonne(ec).findWithPersId(persIdPartenaire);
			return conventionFactory.ajouterPartenaire(getCurrentConvention(), partenaire, typePartenaire,
					partenairePrincipal, montantApporte);
		} catch (ExceptionArgument e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ExceptionConventionModification("Problème grave : " + e.getMessage(), e);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);			
		}
	}
	
	/**
	 * Ajoute plusieurs partenaires à la convention courante ; les entrées NullValue
	 * prennent une valeur par défaut.
	 * @param personnes
	 * @param typesPartenaires
	 * @param flagsPartenairePrincipal
	 * @param montantsApportes
	 * @return Tableau de AvenantPartenaire représentant ces nouveaux partenariats.
	 */
	public NSArray ajouterPartenaires(
			NSArray personnes, 
			NSArray typesPartenaires, 
			NSArray flagsPartenairePrincipal,
			NSArray montantsApportes) 
	throws ExceptionConventionModification {
		
		// Only personnes is checked up front; the other arrays are not.
		if (personnes == null)
			throw new NullPointerException("La liste de personnes partenaires est null.");
		
		Object typePartenaire;
		Object partenairePrincipal;
		Object montantApporte;
		STPersonne partenaire;
		AvenantPartenaire partenariat;
		NSMutableArray partenariats = new NSMutableArray();
		// The loop runs over personnes.count(). typesPartenaires, flagsPartenairePrincipal and
		// montantsApportes are read at the same index, so each must be non-null and at least as
		// long as personnes or objectAtIndex fails.
		for(int i = 0; i < personnes.count(); i++) {
			partenaire = NSKeyValueCoding.NullValue.equals(personnes.objectAtIndex(i)) ? null : (STPersonne)personnes.objectAtIndex(i);
			typePartenaire = typesPartenaires.objectAtIndex(i);
			partenairePrincipal = flagsPartenairePrincipal.objectAtIndex(i);
			montantApporte = montantsApportes.objectAtIndex(i);

			// Entries that are Java null or NSKeyValueCoding.NullValue are skipped. The returned
			// array can therefore be shorter than personnes, and its indexes need not match the
			// input indexes.
			if (partenaire != null && !partenaire.equals(NSKeyValueCoding.NullValue)) {
				// NullValue defaults are a null type, Boolean.FALSE for partenaire principal and
				// an amount of 0. If one call throws, the partenariats already added in earlier
				// iterations are not undone here.
				partenariat = ajouterPartenaire(
						partenaire,
						NSKeyValueCoding.NullValue.equals(typePartenaire) ? null : (TypePartenaire)typePartenaire,
						NSKeyValueCoding.NullValue.equals(partenairePrincipal) ? Boolean.FALSE :(Boolean) partenairePrincipal,
						NSKeyValueCoding.NullValue.equals(montantApporte) ? new BigDecimal(0) : (BigDecimal) montantApporte);
				partenariats.addObject(partenariat);
			}
		}
		
		return partenariats;		
				
	}

	/**
	 * Modifie le partenariat du partenaire spécifié dans la convention courante.
	 * @param partenaire
	 * @param typePartenaire
	 * @param partenairePrincipal
	 * @param montantApporte
	 * @param strategiePourMontantApporte Stratégie à appliquer au montant apporté.
	 * @param creerSiInexistant si true, le partenariat sera créé s'il n'existe pas.
	 * @return Partenariat modifié.
	 * @throws ExceptionConventionModification
	 */
	public AvenantPartenaire modifierPartenariat(
			STPersonne partenaire, 
			TypePartenaire typePartenaire,
            Boolean partenairePrincipal,
            BigDecimal montantApporte,
            Integer strategiePourMontantApporte,
            boolean creerSiInexistant) 
	throws ExceptionConventionModification {
		try {
			// Passes the contrat field as is rather than getCurrentConvention(), so with no
			// selection no IllegalStateException is raised here and null is handed to
			// partenariatProcess.
			return partenariatProcess.modifierPartenariat(contrat, partenaire, typePartenaire,
					partenairePrincipal, montantApporte, strategiePourMontantApporte, creerSiInexistant);
		} catch (ExceptionAvenantPartenaireModification e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
	}


	/**
	 * Modifie le partenariat du partenaire désigné par son persId.
	 * @param persIdPartenaire
	 * @param typePartenaire
	 * @param partenairePrincipal
	 * @param montantApporte
	 * @param strategiePourMontantApporte Stratégie à appliquer au montant apporté.
	 * @param creerSiInexistant si true, le partenariat sera créé s'il n'existe pas.
	 * @return Partenariat modifié.
	 * @throws ExceptionConventionModification
	 */
	public AvenantPartenaire modifierPartenariat(
			Number persIdPartenaire,
			TypePartenaire typePartenaire,
            Boolean partenairePrincipal,
            BigDecimal montantApporte,
            Integer strategiePourMontantApporte,
            boolean creerSiInexistant
			) 
	throws ExceptionConventionModification {
		STPersonne partenaire = null;
		try {
			// The partner is resolved before any change is made, so a lookup failure leaves the
			// partenariats untouched.
			partenaire = new FinderPersonne(ec).findWithPersId(persIdPartenaire);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
		// Delegates to the STPersonne overload, which uses the contrat field directly.
		return modifierPartenariat(partenaire, typePartenaire, partenairePrincipal,
				montantApporte, strategiePourMontantApporte, creerSiInexistant);
	}

	public void supprimerPartenariat(STPersonne partenaire) 
	throws ExceptionConventionModification {
		// This check runs before getCurrentConvention(), so a null partenaire raises
		// NullPointerException even when no convention is selected.
		if (partenaire == null)
			throw new NullPointerException("Personne physique ou morale partenaire requise.");
		try {
			// ExceptionNotFound is rethrown as ExceptionConventionModification.
			partenariatProcess.supprimerPartenariat(getCurrentConvention(), partenaire);
		} catch (ExceptionNotFound e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
	}

	/**
	 * Supprime tous les partenariats de la convention.
	 */
	public int supprimerPartenariats() {
		// Returns the int given by partenariatProcess. Throws IllegalStateException when no
		// convention is selected.
		return partenariatProcess.supprimerPartenariats(getCurrentConvention());
	}

	/**
	 * Ajout d'une tranche a la convention en cours.
	 * @param exercice
	 * @param montantDepenses
	 * @param montantRecettes
	 * @param natureMontant
	 * @param utilisateur
	 * @return Tranche créée.
	 * @throws ExceptionConventionModification
	 */
	public Tranche ajouterTranche(ExerciceCocktail exercice, BigDecimal montantDepenses, BigDecimal montantRecettes, String natureMontant, Utilisateur utilisateur)
	throws ExceptionConventionModification {
		try {
			// Only InstantiationException is wrapped here. A missing selection still surfaces as
			// IllegalStateException.
			return trancheFactory.creerTranche(getCurrentConvention(), exercice, montantDepenses, montantRecettes, natureMontant, utilisateur);
		} catch (InstantiationException e) {
			e.printStackTrace();
			throw new ExceptionConventionModification("Problème grave : " + e.getMessage(), e);
	}
	}

	
}
