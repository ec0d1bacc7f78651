package org.zalmerix.melvolix.client.process;

import Structure.client.STPersonne;
import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypePartenaire;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypeContrat;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderTva;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderStructure;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Gestion des conventions de formation pour l'interface cliente.
 */
public class ProcessConventionFormation extends ProcessConvention {
	
	/**
	 * Set by the constructor from this instance's editing context, so the type used for
	 * creation belongs to the same editing context as the created convention.
	 */
	private TypeContrat typeContratFormation;
	
	
	/** Constructeur
	 * @param Editing context dans lequel s'effectuent les modifications
	 */
	public ProcessConventionFormation(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		try {
			// Looked up by the internal id "CONV_FORM", the same id the modification guard checks.
			// A finder failure is only printed and construction carries on. The field then stays
			// null.
			typeContratFormation = new FinderTypeContrat(ec).findWithTyconIdInterne("CONV_FORM");
		} catch (ExceptionFinder e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * @param etablissementGestionnaire
	 * @param centreResponsabiliteGestionnaire
	 * @param modeGestion
	 * @param referenceExterne
	 * @param objet
	 * @param observations
	 * @param dateDebut
	 * @param dateFin
	 * @param dateDebutExecution
	 * @param dateFinExecution
	 * @param dateSignature
	 * @param dateCloture
	 * @param montantGlobalHT
	 * @param tauxTva
	 * @param creditsLimitatifs
	 * @param lucratif
	 * @param tvaRecuperable
	 * @param typeReconduction
	 * @param createur
	 * @return la nouvelle convention, une fois cree
	 * @throws ExceptionConventionCreation
	 */
	public Contrat creerConventionFormation(STStructureUlr etablissementGestionnaire, STStructureUlr centreResponsabiliteGestionnaire, ModeGestion modeGestion, String referenceExterne, String objet, 
			String observations, NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, NSTimestamp dateSignature, 
			NSTimestamp dateCloture, BigDecimal montantGlobalHT, Tva tauxTva, Boolean creditsLimitatifs, Boolean lucratif, Boolean tvaRecuperable, TypeReconduction typeReconduction, 
			Utilisateur createur) throws ExceptionConventionCreation {

			// The contract type is always the static formation type, never a caller-chosen one.
			// The other arguments are passed through unchanged.
			super.creerConvention(etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContratFormation, modeGestion, referenceExterne, objet, observations, dateDebut, 
					dateFin, dateDebutExecution, dateFinExecution, dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable, 
					typeReconduction, createur);
			
			// Returns whatever the parent reports as the current convention once creation has
			// returned without throwing.
			return getCurrentConvention();
	}

	
	/**
	 * On modifie une fiche de convention de formation
	 * @param centreResponsabiliteGestionnaire
	 * @param referenceExterne
	 * @param objet
	 * @param observations
	 * @param dateDebut
	 * @param dateFin
	 * @param dateDebutExecution
	 * @param dateFinExecution
	 * @param dateSignature
	 * @param dateCloture
	 * @param montantGlobalHT
	 * @param tauxTva
	 * @param utilisateur
	 * @param dateModification
	 * @throws ExceptionConventionModification
	 */
	public void modifierConvention(STStructureUlr centreResponsabiliteGestionnaire, String referenceExterne, String objet, 
			String observations, NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT, Tva tauxTva, Utilisateur utilisateur,
			NSTimestamp dateModification) throws ExceptionConventionModification {

		// Rejects any current convention whose type is not "CONV_FORM". Nothing is modified before
		// this check.
		if (! getCurrentConvention().estDeType("CONV_FORM"))
			throw new ExceptionConventionModification("La convention " + getCurrentConvention().exerciceEtIndex() + " " + 
			"n'est pas une convention de formation.");

		// The establishment, contract type, management mode, the three flags and the renewal type
		// are read back from the current convention and its avenant zero. This overload therefore
		// cannot change them; only the values passed in are updated.
		super.modifierConvention(
				getCurrentConvention().etablissement(), 
				centreResponsabiliteGestionnaire, 
				getCurrentConvention().typeContrat(), 
				getCurrentConvention().avenantZero().modeGestion(), 
				referenceExterne,
				objet, 
				observations,  
				dateDebut, 
				dateFin, 
				dateDebutExecution, 
				dateFinExecution, 
				dateSignature, 
				dateCloture, 
				montantGlobalHT, 
				tauxTva, 
				getCurrentConvention().avenantZero().avtLimitatifBoolean(), 
				getCurrentConvention().avenantZero().avtLucrativiteBoolean(),
				getCurrentConvention().avenantZero().avtRecupTvaBoolean(), 
				getCurrentConvention().typeReconduction(), 
				utilisateur, 
				dateModification);
		
	}
	
	/**
	 * Modification basique d'une convention de formation (sans la réception des criteres reliant les objets entre eux)
	 * @param cStructureCRGestionnaire
	 * @param referenceExterne
	 * @param objet
	 * @param observations
	 * @param dateDebut
	 * @param dateFin
	 * @param dateDebutExecution
	 * @param dateFinExecution
	 * @param dateSignature
	 * @param dateCloture
	 * @param montantGlobalHT
	 * @param tauxTva
	 * @param utlOrdre
	 * @param dateModification
	 * @throws ExceptionConventionModification
	 */
	public void modifierConvention(String cStructureCRGestionnaire, String referenceExterne, String objet, 
			String observations, NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT, BigDecimal tauxTva, Number utlOrdre,
			NSTimestamp dateModification) throws ExceptionConventionModification {
		
		// The TVA stays null when no rate is given or when the lookup fails. In both cases the
		// modification still goes ahead.
		Tva tva = null;
		if (tauxTva != null) {
			try {
				// The value is used as a Tva id after dropping its fractional part, e.g. 19.6
				// gives id 19. Values beyond the int range keep only their low-order 32 bits.
				tva = new FinderTva(ec).findWithTvaId(new Integer(tauxTva.toBigInteger().intValue()));
			} catch (ExceptionFinder e) {
				e.printStackTrace();
			}
		}
		
		try {
			// Unlike the TVA lookup, a failure finding the responsibility centre or the user
			// aborts the modification.
			STStructureUlr cr = new FinderStructure(ec).findWithCStructure(cStructureCRGestionnaire);
			Utilisateur util = new FinderUtilisateur(ec).findWithUtlOrdre(utlOrdre);
			// Goes through the formation-type guard before any change is made.
			modifierConvention(cr, referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExecution, dateFinExecution, dateSignature, dateCloture, montantGlobalHT, tva, util, dateModification);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			// Wraps finder failures, so callers see the same exception type as a failed type
			// check.
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
		
	}
	
	/**
	 * Idem {@link ProcessConventionFormation#modifierConvention(String, String, String, String, NSTimestamp, NSTimestamp, NSTimestamp, NSTimestamp, NSTimestamp, NSTimestamp, BigDecimal, BigDecimal, Number, NSTimestamp)}
	 * dont on fixe directement la date de modification a la date en cours.
	 */
	public void modifierConvention(String cStructureCRGestionnaire, String referenceExterne, String objet, 
			String observations, NSTimestamp dateDebut, NSTimestamp dateFin, NSTimestamp dateDebutExecution, NSTimestamp dateFinExecution, 
			NSTimestamp dateSignature, NSTimestamp dateCloture, BigDecimal montantGlobalHT, BigDecimal tauxTva, Number utlOrdre)
			throws ExceptionFinder {
		
		try {
			// The modification date is the moment of the call. A modification failure is printed
			// here and propagated as an unchecked exception.
			modifierConvention(cStructureCRGestionnaire, referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExecution, dateFinExecution,
					dateSignature, dateCloture, montantGlobalHT, tauxTva, utlOrdre, new NSTimestamp());
		} catch (ExceptionConventionModification e) {
			e.printStackTrace();
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	
	/** Parametres de creation d'une convention de formation */
	public static class CreerConventionFormationParam {
		
		/**
		 * Plain holder of creation values: nothing is validated except the establishments array,
		 * and every field stays null until its setter is called.
		 */
		protected EOEditingContext editingContext;
		protected NSArray etablissementsGestionnaires;
		protected STStructureUlr centreResponsabiliteGestionnaire;
		protected TypeContrat typeContrat;
		protected ModeGestion modeGestion;
		protected String referenceExterne;
		protected String objet;
		protected String observations;
		protected NSTimestamp dateDebut;
		protected NSTimestamp dateFin;
		protected BigDecimal montantGlobalHT;
		protected Tva tauxTva;
		protected Boolean creditsLimitatifs;
		protected Boolean lucratif;
		protected Boolean tvaRecuperable;
		protected TypeReconduction typeReconduction;
		protected Utilisateur createur;
		//Parametres concernant le partenaire principal
		protected STPersonne personne;
		/**
		 * This field, the two after it and the person above describe the main partner, separately
		 * from the convention fields.
		 */
		protected TypePartenaire typePartenaire;
		/**
		 * Primitive, so it is false until set.
		 */
		protected boolean partenairePrincipal;
		protected BigDecimal montantApporte;
		
		
		/**
		 * @return Editing context dans lequel s'effectuent les modifications
		 */
		public EOEditingContext getEditingContext() {
			return editingContext;
		}
		
		/**
		 * @param edtiting context dans lequel s'effectuent les modifications
		 */
		public void setEditingContext(EOEditingContext editingContext) {
			this.editingContext = editingContext;
		}

		/**
		 * @return A quel Centre de Responsabilite amenera cette convetion ?
		 */
		public STStructureUlr getCentreResponsabiliteGestionnaire() {
			return centreResponsabiliteGestionnaire;
		}
		
		/**
		 * @param A quel Centre de Responsabilite amenera cette convetion ?
		 */
		public void setCentreResponsabiliteGestionnaire(
				STStructureUlr centreResponsabiliteGestionnaire) {
			this.centreResponsabiliteGestionnaire = centreResponsabiliteGestionnaire;
		}
		
		/**
		 * @return createur
		 */
		public Utilisateur getCreateur() {
			return createur;
		}
		
		/**
		 * @param createur
		 */
		public void setCreateur(Utilisateur createur) {
			this.createur = createur;
		}
		
		/**
		 * @return creditsLimitatifs
		 */
		public Boolean getCreditsLimitatifs() {
			return creditsLimitatifs;
		}
		
		/**
		 * @param creditsLimitatifs
		 */
		public void setCreditsLimitatifs(Boolean creditsLimitatifs) {
			this.creditsLimitatifs = creditsLimitatifs;
		}
		
		/**
		 * @return Date de debut de la convention
		 */
		public NSTimestamp getDateDebut() {
			return dateDebut;
		}
		
		/**
		 * @param Date de debut de la convention
		 */
		public void setDateDebut(NSTimestamp dateDebut) {
			this.dateDebut = dateDebut;
		}
		
		/**
		 * @return Date prevue de fin de la convention
		 */
		public NSTimestamp getDateFin() {
			return dateFin;
		}
		
		/**
		 * @param Date prevue de fin de la convention
		 */
		public void setDateFin(NSTimestamp dateFin) {
			this.dateFin = dateFin;
		}
		
		/**
		 * @return Etablissements gestionnaires
		 */
		public NSArray getEtablissementsGestionnaires() {
			return etablissementsGestionnaires;
		}
		
		/** 
		 * @param Etablissements gestionnaires
		 */
		public void setEtablissementsGestionnaires(NSArray etablissementsGestionnaires) {
			// Null is replaced by an empty array, so a value passed through this setter is never
			// null. The field itself is still null if the setter is never called.
			if (etablissementsGestionnaires != null)
				this.etablissementsGestionnaires = etablissementsGestionnaires;
			else
				this.etablissementsGestionnaires = new NSArray();
		}
		
		/**
		 * @return contrat lucratif
		 */
		public Boolean getLucratif() {
			return lucratif;
		}
		
		/** 
		 * @param contrat lucratif
		 */
		public void setLucratif(Boolean lucratif) {
			this.lucratif = lucratif;
		}
		
		/**
		 * @return mode de gestion de la convention
		 */
		public ModeGestion getModeGestion() {
			return modeGestion;
		}
		
		/** 
		 * @param mode de gestion de la convention
		 */
		public void setModeGestion(ModeGestion modeGestion) {
			this.modeGestion = modeGestion;
		}
		
		/**
		 * @return Montant total de la convention, en HT
		 */
		public BigDecimal getMontantGlobalHT() {
			return montantGlobalHT;
		}
		
		/** 
		 * @param Montant total de la convention, en HT
		 */
		public void setMontantGlobalHT(BigDecimal montantGlobalHT) {
			this.montantGlobalHT = montantGlobalHT;
		}
		
		/**
		 * @return objet du contrat
		 */
		public String getObjet() {
			return objet;
		}
		
		/** 
		 * @param objet du contrat
		 */
		public void setObjet(String objet) {
			this.objet = objet;
		}
		
		/**
		 * @return observations
		 */
		public String getObservations() {
			return observations;
		}
		
		/** 
		 * @param observations
		 */
		public void setObservations(String observations) {
			this.observations = observations;
		}
		
		/**
		 * @return reference externe
		 */
		public String getReferenceExterne() {
			return referenceExterne;
		}
		
		/** 
		 * @param reference externe
		 */
		public void setReferenceExterne(String referenceExterne) {
			this.referenceExterne = referenceExterne;
		}
		
		/**
		 * @return Taux de TVA applicable au contrat
		 */
		public Tva getTauxTva() {
			return tauxTva;
		}
		
		/** 
		 * @param Taux de TVA applicable au contrat
		 */
		public void setTauxTva(Tva tauxTva) {
			this.tauxTva = tauxTva;
		}
		
		/**
		 * @return Tva recuperable ?
		 */
		public Boolean getTvaRecuperable() {
			return tvaRecuperable;
		}
		
		/** 
		 * Tva recuperable ?
		 */
		public void setTvaRecuperable(Boolean tvaRecuperable) {
			this.tvaRecuperable = tvaRecuperable;
		}
		
		/**
		 * @return Type de la convention
		 */
		public TypeContrat getTypeContrat() {
			return typeContrat;
		}
		
		/** 
		 * @param Type de la convention
		 */
		public void setTypeContrat(TypeContrat typeContrat) {
			this.typeContrat = typeContrat;
		}
		
		/**
		 * @return Type de reconduction
		 */
		public TypeReconduction getTypeReconduction() {
			return typeReconduction;
		}
		
		/** 
		 * @param Type de reconduction
		 */
		public void setTypeReconduction(TypeReconduction typeReconduction) {
			this.typeReconduction = typeReconduction;
		}

		
		/**
		 * @return Montant apporte par ce partenaire
		 */
		public BigDecimal getMontantApporte() {
			return montantApporte;
		}
		
		/** 
		 * @param Montant apporte par ce partenaire
		 */
		public void setMontantApporte(BigDecimal montantApporte) {
			this.montantApporte = montantApporte;
		}
		
		/**
		 * @return true si le partenaire precedent est le partenaire principal 
		 */
		public boolean isPartenairePrincipal() {
			return partenairePrincipal;
		}
		
		/** 
		 * @param True si le partenaire precedent est le partenaire principal 
		 */
		public void setPartenairePrincipal(boolean partenairePrincipal) {
			this.partenairePrincipal = partenairePrincipal;
		}
		
		/**
		 * @return Personne partenaire
		 */
		public STPersonne getPersonne() {
			return personne;
		}
		
		/** 
		 * @param Personne partenaire
		 */
		public void setPersonne(STPersonne personne) {
			this.personne = personne;
		}
		
		/**
		 * @return Type de la personne partenaire
		 */
		public TypePartenaire getTypePartenaire() {
			return typePartenaire;
		}
		
		/** 
		 * @param Type de la personne partenaire
		 */
		public void setTypePartenaire(TypePartenaire typePartenaire) {
			this.typePartenaire = typePartenaire;
		}
	}

}
