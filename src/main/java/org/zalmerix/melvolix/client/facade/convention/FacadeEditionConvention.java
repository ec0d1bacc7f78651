/*
 * Edits a single convention by fronting two sub-facades built on one editing context: one for the
 * general fields and one for the partners. Lifecycle calls (setting the user, opening, applying,
 * saving, cancelling) go to both sub-facades, always general fields first and partners second.
 * Each field or partner accessor goes to just one of them. getConvention and getEditingContext
 * check that the two sub-facades still agree before answering. Creating a convention also runs in
 * two steps: the general facade creates the Contrat, then the queued partners are applied to it.
 */
package org.zalmerix.melvolix.client.facade.convention;

import Structure.client.STPersonne;
import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionCompositePrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionContrainteViolee;
import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.exception.ExceptionNullPrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionTemporaryPrimaryKey;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.convention.editor.generalites.ContrainteSaisieGeneralites;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

public class FacadeEditionConvention extends FacadeConvention {

	/**
	 * Owns the general fields (dates, amounts, type, management mode, input constraint). It is the
	 * source of truth for getConvention, getEditingContext and isNouvelleConvention.
	 */
	protected FacadeEditionGeneralitesConvention facadeEditionGeneralitesConvention;
	/**
	 * Owns the partner list with each partner's main-partner flag, type and contributed amount.
	 * creerNouvelleConvention checks this field for null, but every other partner method calls it
	 * directly.
	 */
	protected FacadeEditionPartenairesConvention facadeEditionPartenairesConvention;

	/**
	 * Both sub-facades get the same editing context and log flag, which is what the consistency
	 * checks in getEditingContext and getConvention rely on.
	 */
	public FacadeEditionConvention(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		facadeEditionGeneralitesConvention = new FacadeEditionGeneralitesConvention(ec, withlog);
		facadeEditionPartenairesConvention = new FacadeEditionPartenairesConvention(ec, withlog);
	}

	
	public FacadeEditionGeneralitesConvention getFacadeEditionGeneralitesConvention() {
		return facadeEditionGeneralitesConvention;
	}
	
	/**
	 * Swapping in a facade whose editing context or convention differs from the partner facade's
	 * makes getEditingContext or getConvention throw IllegalStateException.
	 */
	public void setFacadeEditionGeneralitesConvention(FacadeEditionGeneralitesConvention facadeEditionGeneralitesConvention) {
		this.facadeEditionGeneralitesConvention = facadeEditionGeneralitesConvention;
	}
	
	public FacadeEditionPartenairesConvention getFacadeEditionPartenairesConvention() {
		return facadeEditionPartenairesConvention;
	}
	
	/**
	 * The same agreement rule as the general-fields setter applies here: the new facade must share
	 * the editing context and convention of the other one.
	 */
	public void setFacadeEditionPartenairesConvention(FacadeEditionPartenairesConvention facadeEditionPartenairesConvention) {
		this.facadeEditionPartenairesConvention = facadeEditionPartenairesConvention;
	}

	
	
	/**
	 * The mismatch check runs only when both contexts are non-null. If either is null, the general
	 * facade's context is returned unchecked, which may itself be null.
	 */
	public EOEditingContext getEditingContext() {
		if (getFacadeEditionGeneralitesConvention().getEditingContext() != null && getFacadeEditionPartenairesConvention().getEditingContext() != null &&
				! getFacadeEditionGeneralitesConvention().getEditingContext().equals(getFacadeEditionPartenairesConvention().getEditingContext()))
			throw new IllegalStateException("Les 2 façades d'édition n'utilisent pas le même editing context.");
		return facadeEditionGeneralitesConvention.getEditingContext();
	}
	
	/**
	 * Copies state in three steps: the inherited part first, then each sub-facade from its
	 * counterpart in the source facade. A null source is rejected before anything is copied, so
	 * this facade stays untouched.
	 */
	public void takeAllValuesFrom(FacadeEditionConvention facade) {
		if (facade == null)
			throw new NullPointerException("Façade pré-remplie requise.");
		super.takeAllValuesFrom(facade);
		getFacadeEditionGeneralitesConvention().takeAllValuesFrom(facade.getFacadeEditionGeneralitesConvention());
		getFacadeEditionPartenairesConvention().takeAllValuesFrom(facade.getFacadeEditionPartenairesConvention());
	}

	
	
	/**
	 * Uses the same rule as getEditingContext: two non-null conventions that are not equal raise
	 * IllegalStateException. Otherwise the general facade's convention is returned, even when only
	 * the partner facade has one.
	 */
	public Contrat getConvention() {
		if (getFacadeEditionGeneralitesConvention().getConvention() != null && getFacadeEditionPartenairesConvention().getConvention() != null &&
				! getFacadeEditionGeneralitesConvention().getConvention().equals(getFacadeEditionPartenairesConvention().getConvention()))
			throw new IllegalStateException("Les 2 façades d'édition ne pointent pas sur la même convention.");
		return facadeEditionGeneralitesConvention.getConvention();
	}

	/**
	 * The user is pushed to both sub-facades so that both record the same user in their later
	 * changes.
	 */
	public void setUtilisateur(Utilisateur utilisateur) {
		facadeEditionGeneralitesConvention.setUtilisateur(utilisateur);
		facadeEditionPartenairesConvention.setUtilisateur(utilisateur);
	}

	/**
	 * If the general facade throws while resolving the record, the partner facade is not updated
	 * and keeps its previous user.
	 */
	public void setUtilisateur(EOGenericRecord utilisateur) throws ExceptionFinder, ExceptionPrimaryKey{
		facadeEditionGeneralitesConvention.setUtilisateur(utilisateur);
		facadeEditionPartenairesConvention.setUtilisateur(utilisateur);
	}

	
	

	
	/**
	 * Opens the same Contrat in both sub-facades, which keeps getConvention consistent afterwards.
	 */
	public void ouvrirConvention(Contrat contrat) {
		facadeEditionGeneralitesConvention.ouvrirConvention(contrat);
		facadeEditionPartenairesConvention.ouvrirConvention(contrat);
	}

	/**
	 * If the general facade fails to find the record, the partner facade is never opened on it.
	 */
	public void ouvrirConvention(EOGenericRecord contrat) throws ExceptionFinder {
		facadeEditionGeneralitesConvention.ouvrirConvention(contrat);
		facadeEditionPartenairesConvention.ouvrirConvention(contrat);
	}

	/**
	 * Both sub-facades look up the contract by its number separately, so a lookup failure in the
	 * first stops the second.
	 */
	public void ouvrirConvention(Number conOrdre) throws ExceptionFinder {
		facadeEditionGeneralitesConvention.ouvrirConvention(conOrdre);
		facadeEditionPartenairesConvention.ouvrirConvention(conOrdre);
	}

	/**
	 * Only the general facade's state decides whether the convention is new.
	 */
	public boolean isNouvelleConvention() {
		return getFacadeEditionGeneralitesConvention().isNouvelleConvention();
	}

	public NSArray getEtablissementsGestionnairesPossibles() {
		return getFacadeEditionGeneralitesConvention().getEtablissementsGestionnairesPossibles();
	}

	public void setEtablissementGestionnaire(STStructureUlr etablissementGestionnaire) {
		getFacadeEditionGeneralitesConvention().setEtablissementGestionnaire(etablissementGestionnaire);
	}
	
	

	
	

	/**
	 * The general facade creates the convention first. The partner check runs afterwards, so a
	 * missing partner is reported only after that creation step. Example: with an empty partner
	 * list, count() is 0, 0 < 1 holds, and ExceptionConventionCreation is thrown.
	 */
	public void creerNouvelleConvention() throws ExceptionConventionCreation {
		getFacadeEditionGeneralitesConvention().creerNouvelleConvention();
		
		if (getFacadeEditionPartenairesConvention() != null) {
			NSArray partenaires = getFacadeEditionPartenairesConvention().getPartenaires();
			// A null list is treated the same as an empty one. At least one partner is required,
			// as the message says.
			if (partenaires == null || partenaires.count() < 1)
				throw new ExceptionConventionCreation("Aucun partenaire n'a pu être trouvé. Il faut au moins le client.");
			// Applies the queued partners to the newly created convention, then reopens the partner
			// facade on it so both sub-facades point to the same Contrat. Without this,
			// getConvention would throw once both are set.
			Contrat contrat = getFacadeEditionGeneralitesConvention().getConvention();
			try {
				getFacadeEditionPartenairesConvention().appliquerModifications(contrat);
			} catch (ExceptionConventionModification e) {
				throw new ExceptionConventionCreation(e.getMessage(), e);
			} catch (ExceptionContrainteViolee e) {
				throw new ExceptionConventionCreation(e.getMessage(), e);
			}
			getFacadeEditionPartenairesConvention().ouvrirConvention(contrat);
		}
	}
	
	

	/**
	 * Deletion goes only through the general facade. The partner facade is not told about it.
	 */
	public void supprimerConvention(EOGenericRecord contrat) throws ExceptionFinder, ExceptionConventionModification {
		getFacadeEditionGeneralitesConvention().supprimerConvention(contrat);
	}
	

	/**
	 * Applies changes to the given record in both sub-facades, general fields first. If the first
	 * one throws, the partner changes are not applied.
	 */
	public void appliquerModifications(EOGenericRecord contrat)
	throws ExceptionConventionModification, ExceptionContrainteViolee, ExceptionFinder {
		getFacadeEditionGeneralitesConvention().appliquerModifications(contrat);
		getFacadeEditionPartenairesConvention().appliquerModifications(contrat);
	}
	

	/**
	 * Saves in fixed order, general fields then partners.
	 */
	public void enregistrerModifications() {

		
		getFacadeEditionGeneralitesConvention().enregistrerModifications();
		getFacadeEditionPartenairesConvention().enregistrerModifications();


	}
	
	
	/**
	 * Cancels in both sub-facades, same order as saving.
	 */
	public void annulerModifications() {
		

		getFacadeEditionGeneralitesConvention().annulerModifications();
		getFacadeEditionPartenairesConvention().annulerModifications();
		
	}

	
	

	/**
	 * Appends the inherited description, then the general facade's, then the partner facade's,
	 * with no separators between them.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer(super.toString());
		buf.append(facadeEditionGeneralitesConvention.toString());
		buf.append(facadeEditionPartenairesConvention.toString());		
		return buf.toString();
    }


	public ContrainteSaisieGeneralites getContrainte() {
		return facadeEditionGeneralitesConvention.getContrainte();
	}


	/**
	 * Unlike the record overload above, this one and the Contrat overload below apply only the
	 * general fields. Pending partner changes are left in the partner facade.
	 */
	public void appliquerModifications()
			throws ExceptionConventionModification,
			ExceptionContrainteViolee {
		facadeEditionGeneralitesConvention.appliquerModifications();
	}


	public void appliquerModifications(Contrat contrat)
			throws ExceptionConventionModification,
			ExceptionContrainteViolee {
		facadeEditionGeneralitesConvention.appliquerModifications(contrat);
	}


	/**
	 * Delegates to the general facade only. No partner check is made here, unlike
	 * creerNouvelleConvention.
	 */
	public void creerNouvelleConventionVierge()
			throws ExceptionConventionCreation {
		facadeEditionGeneralitesConvention
				.creerNouvelleConventionVierge();
	}


	/**
	 * This getter and the ones after it up to getTypeReconduction only forward to the general
	 * facade and hold no state here.
	 */
	public STStructureUlr getCentreResponsabiliteGestionnaire() {
		return facadeEditionGeneralitesConvention
				.getCentreResponsabiliteGestionnaire();
	}


	public Boolean getCreditsLimitatifs() {
		return facadeEditionGeneralitesConvention.getCreditsLimitatifs();
	}


	public NSTimestamp getDateCloture() {
		return facadeEditionGeneralitesConvention.getDateCloture();
	}


	public NSTimestamp getDateDebut() {
		return facadeEditionGeneralitesConvention.getDateDebut();
	}


	public NSTimestamp getDateDebutExec() {
		return facadeEditionGeneralitesConvention.getDateDebutExec();
	}


	public NSTimestamp getDateFin() {
		return facadeEditionGeneralitesConvention.getDateFin();
	}


	public NSTimestamp getDateFinExec() {
		return facadeEditionGeneralitesConvention.getDateFinExec();
	}


	public NSTimestamp getDateSignature() {
		return facadeEditionGeneralitesConvention.getDateSignature();
	}


	public STStructureUlr getEtablissementGestionnaire() {
		return facadeEditionGeneralitesConvention.getEtablissementGestionnaire();
	}


	public Boolean getLucratif() {
		return facadeEditionGeneralitesConvention.getLucratif();
	}


	public ModeGestion getModeGestion() {
		return facadeEditionGeneralitesConvention.getModeGestion();
	}


	public BigDecimal getMontantGlobalHT() {
		return facadeEditionGeneralitesConvention.getMontantGlobalHT();
	}


	public BigDecimal getMontantGlobalTTC() {
		return facadeEditionGeneralitesConvention.getMontantGlobalTTC();
	}


	public String getObjet() {
		return facadeEditionGeneralitesConvention.getObjet();
	}


	public String getObservations() {
		return facadeEditionGeneralitesConvention.getObservations();
	}


	public String getReferenceExterne() {
		return facadeEditionGeneralitesConvention.getReferenceExterne();
	}


	public Tva getTauxTva() {
		return facadeEditionGeneralitesConvention.getTauxTva();
	}


	public Boolean getTvaRecuperable() {
		return facadeEditionGeneralitesConvention.getTvaRecuperable();
	}


	public TypeContrat getTypeContrat() {
		return facadeEditionGeneralitesConvention.getTypeContrat();
	}


	public TypeReconduction getTypeReconduction() {
		return facadeEditionGeneralitesConvention.getTypeReconduction();
	}


	/**
	 * The record overload can fail while resolving the record or its primary key. The
	 * STStructureUlr overload below takes the object directly and declares no checked exception.
	 */
	public void setCentreResponsabiliteGestionnaire(
			EOGenericRecord centreResponsabiliteGestionnaire)
			throws ExceptionFinder, ExceptionNullPrimaryKey,
			ExceptionTemporaryPrimaryKey, ExceptionCompositePrimaryKey {
		facadeEditionGeneralitesConvention
				.setCentreResponsabiliteGestionnaire(centreResponsabiliteGestionnaire);

	}


	public void setCentreResponsabiliteGestionnaire(
			STStructureUlr centreResponsabiliteGestionnaire) {
		facadeEditionGeneralitesConvention
				.setCentreResponsabiliteGestionnaire(centreResponsabiliteGestionnaire);

	}


	public void setContrainte(ContrainteSaisieGeneralites contrainte) {
		facadeEditionGeneralitesConvention.setContrainte(contrainte);
	}


	public void setCreditsLimitatifs(Boolean creditsLimitatifs) {
		facadeEditionGeneralitesConvention
				.setCreditsLimitatifs(creditsLimitatifs);
	}


	public void setDateCloture(NSTimestamp dateCloture) {
		facadeEditionGeneralitesConvention.setDateCloture(dateCloture);

	}


	public void setDateDebut(NSTimestamp dateDebut) {
		facadeEditionGeneralitesConvention.setDateDebut(dateDebut);
	}


	public void setDateDebutExec(NSTimestamp dateDebutExec) {
		facadeEditionGeneralitesConvention.setDateDebutExec(dateDebutExec);
	}


	public void setDateFin(NSTimestamp dateFin) {
		facadeEditionGeneralitesConvention.setDateFin(dateFin);
	}


	public void setDateFinExec(NSTimestamp dateFinExec) {
		facadeEditionGeneralitesConvention.setDateFinExec(dateFinExec);
	}


	public void setDateSignature(NSTimestamp dateSignature) {
		facadeEditionGeneralitesConvention.setDateSignature(dateSignature);
	}


	/**
	 * The no-argument form lets the general facade look up the possible establishments itself,
	 * hence ExceptionFinder. The NSArray form takes a ready list.
	 */
	public void setEtablissementsGestionnairesPossibles()
			throws ExceptionFinder {
		facadeEditionGeneralitesConvention
				.setEtablissementsGestionnairesPossibles();

	}


	public void setEtablissementsGestionnairesPossibles(
			NSArray etablissementsGestionnaires) {
		facadeEditionGeneralitesConvention
				.setEtablissementsGestionnairesPossibles(etablissementsGestionnaires);
	}


	public void setLucratif(Boolean lucratif) {
		facadeEditionGeneralitesConvention.setLucratif(lucratif);
	}


	public void setModeGestion(ModeGestion modeGestion) {
		facadeEditionGeneralitesConvention.setModeGestion(modeGestion);
	}


	/**
	 * Looks up the management mode by its short label and can fail with ExceptionFinder. The
	 * ModeGestion overload sets the object directly.
	 */
	public void setModeGestion(String libelleCourt) throws ExceptionFinder {
		facadeEditionGeneralitesConvention.setModeGestion(libelleCourt);
	}


	/**
	 * The updateTTC flag is passed through unchanged. Whether and how the TTC amount follows is
	 * decided by the general facade.
	 */
	public void setMontantGlobalHT(BigDecimal montantGlobalHT, boolean updateTTC) {
		facadeEditionGeneralitesConvention.setMontantGlobalHT(montantGlobalHT, updateTTC);

	}


	/**
	 * Mirrors setMontantGlobalHT: updateHT tells the general facade whether to bring the HT amount
	 * into line.
	 */
	public void setMontantGlobalTTC(BigDecimal montantGlobalTTC,
			boolean updateHT) {
		facadeEditionGeneralitesConvention
				.setMontantGlobalTTC(montantGlobalTTC, updateHT);

	}


	public void setObjet(String objet) {
		facadeEditionGeneralitesConvention.setObjet(objet);
	}


	public void setObservations(String observations) {
		facadeEditionGeneralitesConvention.setObservations(observations);

	}


	public void setReferenceExterne(String referenceExterne) {
		facadeEditionGeneralitesConvention.setReferenceExterne(referenceExterne);

	}


	public void setTauxTva(Tva tauxTva) {
		facadeEditionGeneralitesConvention.setTauxTva(tauxTva);
	}


	public void setTvaRecuperable(Boolean tvaRecuperable) {
		facadeEditionGeneralitesConvention.setTvaRecuperable(tvaRecuperable);
	}


	/**
	 * This String overload and the one for the renewal type below resolve an internal id through a
	 * lookup, so they may throw ExceptionFinder. The object overloads do not.
	 */
	public void setTypeContrat(String tyconIdInterne) throws ExceptionFinder {
		facadeEditionGeneralitesConvention.setTypeContrat(tyconIdInterne);

	}


	public void setTypeContrat(TypeContrat typeContrat) {
		facadeEditionGeneralitesConvention.setTypeContrat(typeContrat);
	}


	public void setTypeReconduction(String trIdInterne) throws ExceptionFinder {
		facadeEditionGeneralitesConvention.setTypeReconduction(trIdInterne);
	}


	public void setTypeReconduction(TypeReconduction typeReconduction) {
		facadeEditionGeneralitesConvention.setTypeReconduction(typeReconduction);
	}


	/**
	 * All three supprimerConvention overloads act only on the general facade.
	 */
	public void supprimerConvention()
			throws ExceptionConventionModification {
		facadeEditionGeneralitesConvention.supprimerConvention();
	}
	

	public void supprimerConvention(Contrat contrat)
			throws ExceptionConventionModification {
		facadeEditionGeneralitesConvention.supprimerConvention(contrat);
	}
	
	

	
	/**
	 * From here to the end, every method forwards to the partner facade. The EOGenericRecord
	 * overloads convert the record first and can throw ExceptionPrimaryKey or ExceptionFinder. The
	 * STPersonne overloads declare no checked exception.
	 */
	public void ajouterAuMontantApporteParLePartenaire(
			EOGenericRecord partenaire, BigDecimal deltaMontant,
			boolean ajouterPartenaireSiAbsent) throws ExceptionPrimaryKey,
			ExceptionFinder {
		facadeEditionPartenairesConvention
				.ajouterAuMontantApporteParLePartenaire(partenaire,
						deltaMontant, ajouterPartenaireSiAbsent);

	}


	/**
	 * ajouterPartenaireSiAbsent is handed to the partner facade, which decides what to do when the
	 * person is not yet a partner.
	 */
	public void ajouterAuMontantApporteParLePartenaire(STPersonne partenaire,
			BigDecimal deltaMontant, boolean ajouterPartenaireSiAbsent) {
		facadeEditionPartenairesConvention
				.ajouterAuMontantApporteParLePartenaire(partenaire,
						deltaMontant, ajouterPartenaireSiAbsent);

	}


	public void ajouterPartenaire(EOGenericRecord partenaire,
			Boolean partenairePrincipal, String typePartenaireIdInterne,
			BigDecimal montantApporte) throws ExceptionFinder,
			ExceptionPrimaryKey {
		facadeEditionPartenairesConvention.ajouterPartenaire(partenaire,
				partenairePrincipal, typePartenaireIdInterne, montantApporte);

	}


	public void ajouterPartenaire(STPersonne partenaire,
			Boolean partenairePrincipal, TypePartenaire typePartenaire,
			BigDecimal montantApporte) {
		facadeEditionPartenairesConvention.ajouterPartenaire(partenaire,
				partenairePrincipal, typePartenaire, montantApporte);

	}


	/**
	 * This list and the partner, amount and type lists below all come from the partner facade.
	 * Their correspondence is handled there.
	 */
	public NSArray getFlagsPartenairePrincipal() {
		return facadeEditionPartenairesConvention.getFlagsPartenairePrincipal();
	}


	public NSArray getMontantsApportes() {
		return facadeEditionPartenairesConvention.getMontantsApportes();
	}


	public NSArray getPartenaires() {
		return facadeEditionPartenairesConvention.getPartenaires();
	}


	public NSArray getTypesPartenaires() {
		return facadeEditionPartenairesConvention.getTypesPartenaires();
	}


	/**
	 * ajouterSiAbsent is passed through, and the partner facade handles the case where the partner
	 * is not found.
	 */
	public void modifierPartenaire(EOGenericRecord partenaire,
			Boolean partenairePrincipal, String typePartenaireIdInterne,
			BigDecimal montantApporte, boolean ajouterSiAbsent)
			throws ExceptionPrimaryKey, ExceptionFinder {
		facadeEditionPartenairesConvention.modifierPartenaire(partenaire,
				partenairePrincipal, typePartenaireIdInterne, montantApporte,
				ajouterSiAbsent);

	}


	public void modifierPartenaire(STPersonne partenaire,
			Boolean partenairePrincipal, TypePartenaire typePartenaire,
			BigDecimal montantApporte, boolean ajouterSiAbsent) {
		facadeEditionPartenairesConvention.modifierPartenaire(partenaire,
				partenairePrincipal, typePartenaire, montantApporte,
				ajouterSiAbsent);

	}


	public void supprimerPartenaire(EOGenericRecord partenaire)
			throws ExceptionPrimaryKey, ExceptionFinder {
		facadeEditionPartenairesConvention.supprimerPartenaire(partenaire);
	}


	public void supprimerPartenaire(STPersonne partenaire) {
		facadeEditionPartenairesConvention.supprimerPartenaire(partenaire);
	}


	/**
	 * Clears the partner facade's list. A later creerNouvelleConvention would then fail its
	 * at-least-one-partner check.
	 */
	public void supprimerPartenaires() {
		facadeEditionPartenairesConvention.supprimerPartenaires();
	}
	

}
