/*
 * Keeps the general data of a convention and of its zero amendment in editable fields. It can load
 * them from an existing Contrat, create a new convention from them, or write them back through a
 * ProcessConvention. A usual sequence opens or creates a convention, edits it with the setters,
 * calls appliquerModifications, then calls enregistrerModifications or annulerModifications. The
 * getters for limiting credits, both amounts, lucrativity and VAT recovery return fixed values
 * when the management mode equals the one found under "RA" or "SIF". The HT amount, the TTC
 * amount, the Tva object and coeffTva are kept consistent with each other by calculerCoeffTva and
 * the two appliquerTva methods.
 */
package org.zalmerix.melvolix.client.facade.convention;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

import java.math.BigDecimal;
import java.util.Date;

import org.zalmerix.melvolix.client.exception.ExceptionCompositePrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionContrainteViolee;
import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.exception.ExceptionNullPrimaryKey;
import org.zalmerix.melvolix.client.exception.ExceptionTemporaryPrimaryKey;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.ModeGestion;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.melvolix.client.metier.convention.TypeReconduction;
import org.zalmerix.melvolix.client.metier.convention.editor.generalites.ContrainteSaisieGeneralites;
import org.zalmerix.melvolix.client.metier.convention.factory.FactoryAvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderModeGestion;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypeContrat;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypeReconduction;
import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderTva;
import org.zalmerix.melvolix.client.metier.grhum.StructureUlr;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderStructure;
import org.zalmerix.melvolix.client.process.ProcessConvention;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * The fields contrat, utilisateur and ec used below are not declared here and come from
 * FacadeConvention.
 */
public class FacadeEditionGeneralitesConvention extends FacadeConvention {

	/**
	 * These have the same values as the amendment partner factory's strategy constants and can be
	 * reached through this facade.
	 */
	public static final Integer STRATEGIE_MONTANT_APPORTE_REMPLACER = FactoryAvenantPartenaire.STRATEGIE_MONTANT_APPORTE_REMPLACER;
	public static final Integer STRATEGIE_MONTANT_APPORTE_AJOUTER = FactoryAvenantPartenaire.STRATEGIE_MONTANT_APPORTE_AJOUTER;

	/**
	 * Creates, modifies and deletes conventions, and saves or reverts. Before modifying or
	 * deleting, call setConvention on it so it acts on the intended contract.
	 */
	protected ProcessConvention conventionProcess;

	/**
	 * Set to true by both creation methods and to false by ouvrirConvention.
	 * appliquerModifications reads it to decide whether to pass the user and a modification
	 * timestamp.
	 */
	protected boolean nouvelleConvention = false;


	// Donnees internes
	protected ContrainteSaisieGeneralites contrainte;

	// Détails du contrat
	protected String referenceExterne;

	// Avenant Zéro
	protected STStructureUlr etablissementGestionnaire;
	/**
	 * Filled only by the setEtablissementsGestionnairesPossibles overloads. It stays null until
	 * one of them is called.
	 */
	protected NSArray etablissementsGestionnairesPossibles;
	protected STStructureUlr centreResponsabiliteGestionnaire;
	protected TypeContrat typeContrat;
	protected ModeGestion modeGestion;
	protected Boolean creditsLimitatifs;
	protected String objet;
	protected String observations;
	protected NSTimestamp dateDebut;
	protected NSTimestamp dateFin;
	protected NSTimestamp dateDebutExec;
	protected NSTimestamp dateFinExec;
	protected NSTimestamp dateCloture;
	protected NSTimestamp dateSignature;
	protected BigDecimal montantGlobalHT;
	protected BigDecimal montantGlobalTTC;
	protected Tva tauxTva;
	/**
	 * Equals 1 + rate/100, so a 19.6 % rate gives about 1.196. The default of 1 makes the TTC
	 * amount equal the HT amount. It is built from a double, so it carries the double's full
	 * binary expansion rather than a short decimal.
	 */
	protected BigDecimal coeffTva = new BigDecimal(1.0);	// Calcule pour disposer du taux de TVA en interne ; ce n'est pas le taux de TVA proprement dit
	protected Boolean lucratif;
	protected Boolean tvaRecuperable;
	protected TypeReconduction typeReconduction;
	
	/**
	 * Both are looked up once, in the constructor. If a lookup fails, the field stays null and the
	 * getters simply skip the override for that mode.
	 */
	private ModeGestion modeRA;
	private ModeGestion modeSIF;

	public FacadeEditionGeneralitesConvention(EOEditingContext ec, Boolean withlog) {
		super(ec,withlog);
		conventionProcess = new ProcessConvention(ec, withlog);
		// Each lookup has its own try block, so a failed "RA" lookup does not stop the "SIF"
		// lookup. Failures are only printed, and construction carries on.
		try {
			modeRA = ModeGestion.GetModeGestion(ec, "RA");
		} catch (CRIMoreThanOneException e) {
			e.printStackTrace();
		} catch (CRINotFoundException e) {
			e.printStackTrace();
		}
		try {
			modeSIF = ModeGestion.GetModeGestion(ec, "SIF");
		} catch (CRIMoreThanOneException e) {
			e.printStackTrace();
		} catch (CRINotFoundException e) {
			e.printStackTrace();
		}

	}

	/*
	 * Raccourci pour remplir un objet vierge a partir d'une autre facade deja pre-remplie
	 */
	public void takeAllValuesFrom(FacadeEditionGeneralitesConvention facade) {

		if (facade == null) {
			throw new NullPointerException("Façade pré-remplie non nulle requise.");
		}

		// The base class copies its own state first, then the fields declared here are copied.
		super.takeAllValuesFrom(facade);

		// Values are copied through the getters, so mode overrides are copied as plain values. The
		// constraint, the new-convention flag and the possible establishments are
		// not copied.
		referenceExterne = facade.getReferenceExterne();
		etablissementGestionnaire = facade.getEtablissementGestionnaire();
		centreResponsabiliteGestionnaire = facade.getCentreResponsabiliteGestionnaire();
		typeContrat = facade.getTypeContrat();
		modeGestion = facade.getModeGestion();
		creditsLimitatifs = facade.getCreditsLimitatifs();
		objet = facade.getObjet();
		observations = facade.getObservations();
		dateDebut = facade.getDateDebut();
		dateFin = facade.getDateFin();
		dateDebutExec = facade.getDateDebutExec();
		dateFinExec = facade.getDateFinExec();
		dateCloture = facade.getDateCloture();
		dateSignature = facade.getDateSignature();
		montantGlobalHT = facade.getMontantGlobalHT();
		montantGlobalTTC = facade.getMontantGlobalTTC();
		// The rate field is assigned directly, without setTauxTva, so the coefficient of this
		// facade is copied with it rather than recomputed.
		tauxTva = facade.getTauxTva();
		coeffTva = facade.coeffTva;
		lucratif = facade.getLucratif();
		tvaRecuperable = facade.getTvaRecuperable();
		typeReconduction = facade.getTypeReconduction();

	}

	public ContrainteSaisieGeneralites getContrainte() {
		return contrainte;
	}

	public void setContrainte(ContrainteSaisieGeneralites contrainte) {
		this.contrainte = contrainte;
	}

	/**
	 * Only the raw fields are passed, not the values the getters override by mode. The TTC amount
	 * and the coefficient are not passed; the HT amount and the Tva object are. The contract that
	 * is returned becomes the current one.
	 */
	public void creerNouvelleConvention() throws ExceptionConventionCreation {
		contrat = conventionProcess.creerConvention(etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContrat, modeGestion, referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExec, dateFinExec, dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable, typeReconduction, utilisateur);
		nouvelleConvention = true;
	}
	
	/**
	 * The new contract is built from the user alone, and the facade's edited fields are left as
	 * they are.
	 */
	public void creerNouvelleConventionVierge() throws ExceptionConventionCreation {
		contrat = conventionProcess.creerConventionVierge(utilisateur);
		nouvelleConvention = true;
	}

	/**
	 * Every value goes through its setter, but both amounts use the flag false, so neither one is
	 * recomputed from the other.
	 */
	public void ouvrirConvention(Contrat contrat) {

		if (contrat == null) {
			throw new NullPointerException("Un contrat non null est requis.");
		}

		// infos du contrat
		setCentreResponsabiliteGestionnaire(contrat.centreResponsabilite());
		setEtablissementGestionnaire(contrat.etablissement());
		setTypeContrat(contrat.typeContrat());
		setObjet(contrat.conObjet());
		setObservations(contrat.conObservations());
		setReferenceExterne(contrat.conReferenceExterne());
		// The dates, apart from the closing date, come from the zero amendment and not from the
		// contract itself.
		setDateSignature(contrat.avenantZero().avtDateSignature());
		setDateDebut(contrat.avenantZero().avtDateDeb());
		setDateFin(contrat.avenantZero().avtDateFin());
		setDateDebutExec(contrat.avenantZero().avtDateDebExec());
		setDateFinExec(contrat.avenantZero().avtDateFinExec());
		setDateCloture(contrat.conDateCloture());
		setTypeReconduction(contrat.typeReconduction());

		// infos de l'avenant zero
		setModeGestion(contrat.avenantZero().modeGestion());
		setCreditsLimitatifs(contrat.avenantZero().avtLimitatifBoolean());
		// Passing false keeps the stored TTC amount. With true, it would be replaced by HT times a
		// coefficient that is left over from earlier state.
		setMontantGlobalHT(contrat.avenantZero().avtMontantHt(),false);
		setMontantGlobalTTC(contrat.avenantZero().avtMontantTtc(),false);
		try {
			// The Tva object is not read from the contract. If the field is still null, it is
			// deduced here from the two amounts just loaded. Otherwise a rate set earlier is kept.
			// A lookup failure is only printed.
			calculerCoeffTva();
		} catch (ExceptionFinder e) {
			e.printStackTrace();
		}
		setLucratif(contrat.avenantZero().avtLucrativiteBoolean());
		setTvaRecuperable(contrat.avenantZero().avtRecupTvaBoolean());

		nouvelleConvention = false;
		// The contract reference is stored only after every field has been loaded.
		this.contrat = contrat;

	}

	public void ouvrirConvention(Number conOrdre) throws ExceptionFinder {

		if (conOrdre == null) {
			throw new NullPointerException("Un identifiant de contrat non null est requis.");
		}

		// If the finder returns null, the overload it is passed to throws a NullPointerException.
		Contrat contrat = new FinderConvention(getEditingContext()).findWithConOrdre(conOrdre);

		ouvrirConvention(contrat);

	}

	public void ouvrirConvention(EOGenericRecord contrat) throws ExceptionFinder {

		if (contrat == null) {
			throw new NullPointerException("Un objet metier representant le contrat est requis.");
		}

		// Converts the generic record into the typed Contrat before loading it through the Contrat
		// overload.
		Contrat con = new FinderConvention(getEditingContext()).findFromGenericRecord(contrat);
		ouvrirConvention(con);

	}

	public boolean isNouvelleConvention() {
		return nouvelleConvention;
	}

	public void appliquerModifications() throws ExceptionConventionModification, ExceptionContrainteViolee {
		// Acts on the contract currently held by the facade. If none is open, the overload it
		// calls throws a NullPointerException.
		appliquerModifications(contrat);
	}
	
	public void appliquerModifications(EOGenericRecord contrat) throws ExceptionConventionModification, ExceptionContrainteViolee, ExceptionFinder {
		
		if (contrat == null) {
			throw new NullPointerException("Le contrat à modifier doit être fourni.");
		}

		// The generic record is converted into the typed Contrat first, because the overload that
		// does the work takes a Contrat.
		Contrat con = new FinderConvention(getEditingContext()).findFromGenericRecord(contrat);
		
		appliquerModifications(con);

	}
	
	public void appliquerModifications(Contrat contrat) throws ExceptionConventionModification, ExceptionContrainteViolee {

		if (contrat == null) {
			throw new NullPointerException("Le contrat à modifier doit être fourni.");
		}

		// A constraint is optional. Without one, the values go to the process unchecked.
		if (contrainte != null) {
			try {
				// Only these seven fields are checked. The amounts, the text fields and the other
				// dates are not.
				contrainte.verify(etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContrat, modeGestion, typeReconduction, dateDebut, dateFin);
			} catch (ExceptionContrainteViolee e) {
				e.printStackTrace();
				// The stack trace is printed, and the exception is thrown again with a prefixed
				// message and the original as its cause.
				throw new ExceptionContrainteViolee("Contrainte non respectée :\n\n" + e.getMessage(), e);
			}			
		}

		// This must come before modifierConvention, because the process acts on the convention it
		// holds.
		conventionProcess.setConvention(contrat);
		// For a new convention, the user and timestamp are passed as null. For an opened one, they
		// are the current user and the current time. The raw fields are sent, as in creation.
		conventionProcess.modifierConvention(etablissementGestionnaire, centreResponsabiliteGestionnaire, typeContrat, modeGestion, referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExec, dateFinExec, dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable, typeReconduction, (nouvelleConvention?null:utilisateur), (nouvelleConvention?null:new NSTimestamp()));

	}

	/**
	 * The deletion is only made permanent by enregistrerModifications. The held contract is
	 * cleared so later calls do not act on it.
	 */
	public void supprimerConvention(Contrat contrat) throws ExceptionConventionModification {

		if (contrat == null) {
			throw new NullPointerException("Le contrat à supprimer doit être fourni.");
		}

		conventionProcess.setConvention(contrat);
		conventionProcess.supprimerConvention();
		this.contrat = null;

	}
	
	
	/**
	 * The generic record is converted into the typed Contrat before the Contrat overload is
	 * called.
	 */
	public void supprimerConvention(EOGenericRecord contrat) throws ExceptionFinder, ExceptionConventionModification {
		
		if (contrat == null) {
			throw new NullPointerException("Le contrat à supprimer doit être fourni.");
		}
		
		Contrat con = new FinderConvention(getEditingContext()).findFromGenericRecord(contrat);
		
		supprimerConvention(con);
		
	}

	
	public void supprimerConvention() throws ExceptionConventionModification {
		// Deletes whatever convention the process currently holds, which is the last one set or
		// created there. It does not clear the facade's contrat field.
		conventionProcess.supprimerConvention();
	}

	public void enregistrerModifications() {
		// Commits every change made through the process, including creations, modifications and
		// deletions.
		conventionProcess.saveChanges();
	}

	public void annulerModifications() {
		// Discards the pending changes held by the process. The facade's own fields are not reset.
		conventionProcess.revertChanges();
	}

	// Accesseurs
	public STStructureUlr getCentreResponsabiliteGestionnaire() {
		return centreResponsabiliteGestionnaire;
	}

	public void setCentreResponsabiliteGestionnaire(STStructureUlr centreResponsabiliteGestionnaire) {
		this.centreResponsabiliteGestionnaire = centreResponsabiliteGestionnaire;
	}

	/**
	 * @param centreResponsabiliteGestionnaire : objet metier representant la structure
	 */
	public void setCentreResponsabiliteGestionnaire(
			EOGenericRecord centreResponsabiliteGestionnaire) throws ExceptionFinder, ExceptionNullPrimaryKey, ExceptionTemporaryPrimaryKey, ExceptionCompositePrimaryKey {
		// Converts the generic record into the STStructureUlr type that the field holds.
		STStructureUlr cr = new FinderStructure(ec).findFromGenericRecord(centreResponsabiliteGestionnaire);
		setCentreResponsabiliteGestionnaire(cr);
	}


	public NSTimestamp getDateDebut() {
		return dateDebut;
	}

	public void setDateDebut(NSTimestamp dateDebut) {
		this.dateDebut = dateDebut;
	}

	public NSTimestamp getDateFin() {
		return dateFin;
	}

	public void setDateFin(NSTimestamp dateFin) {
		this.dateFin = dateFin;
	}

	public NSTimestamp getDateCloture() {
		return dateCloture;
	}

	public void setDateCloture(NSTimestamp dateCloture) {
		this.dateCloture = dateCloture;
	}

	public NSTimestamp getDateDebutExec() {
		return dateDebutExec;
	}

	public void setDateDebutExec(NSTimestamp dateDebutExec) {
		this.dateDebutExec = dateDebutExec;
	}

	public NSTimestamp getDateFinExec() {
		return dateFinExec;
	}

	public void setDateFinExec(NSTimestamp dateFinExec) {
		this.dateFinExec = dateFinExec;
	}

	public NSTimestamp getDateSignature() {
		return dateSignature;
	}

	public void setDateSignature(NSTimestamp dateSignature) {
		this.dateSignature = dateSignature;
	}

	/**
	 * Etablissement gestionnaire responsable de la convention.
	 */
	public STStructureUlr getEtablissementGestionnaire() {
		return etablissementGestionnaire;
	}

	public void setEtablissementGestionnaire(STStructureUlr etablissementGestionnaire) {
		this.etablissementGestionnaire = etablissementGestionnaire;
	}

	/**
	 * Mode de gestion par defaut du contrat.
	 */
	public ModeGestion getModeGestion() {
		return modeGestion;
	}

	public void setModeGestion(ModeGestion modeGestion) {
		this.modeGestion = modeGestion;
	}

	public void setModeGestion(String libelleCourt) throws ExceptionFinder {
		FinderModeGestion finder = new FinderModeGestion(ec);
		// The last match is kept. NSArray.lastObject returns null on an empty result, which sets
		// the mode to null.
		ModeGestion mg = (ModeGestion)finder.findWithLibelleCourt(libelleCourt).lastObject();
		setModeGestion(mg);
	}

	public Boolean getCreditsLimitatifs() {
		// The "RA" mode is checked first and forces true, then "SIF" forces false. Any other mode
		// returns the stored value.
		if (modeRA != null && modeRA.equals(getModeGestion())) 
			return Boolean.TRUE;
		if (modeSIF != null && modeSIF.equals(getModeGestion())) 
			return Boolean.FALSE;
		return creditsLimitatifs;
	}

	public void setCreditsLimitatifs(Boolean creditsLimitatifs) {
		this.creditsLimitatifs = creditsLimitatifs;
	}

	public BigDecimal getMontantGlobalHT() {
		// Under "SIF", zero is returned, but the stored amount is kept. Switching to another mode
		// therefore makes the old amount visible again.
		if (modeSIF != null && modeSIF.equals(getModeGestion()))
			return new BigDecimal(0.0);
		return montantGlobalHT;
	}

	public void setMontantGlobalHT(BigDecimal montantGlobalHT, boolean updateTTC) {
		// A null amount becomes zero. With updateTTC true, the TTC amount becomes HT times
		// coeffTva, so 1000 with a 1.196 coefficient gives about 1196.
		this.montantGlobalHT = (montantGlobalHT != null ? montantGlobalHT : new BigDecimal(0.0));
		if (updateTTC)
			appliquerTvaSurTTC();
	}

	public BigDecimal getMontantGlobalTTC() {
		if (modeSIF != null && modeSIF.equals(getModeGestion()))
			return new BigDecimal(0.0);
		return montantGlobalTTC;
	}

	public void setMontantGlobalTTC(BigDecimal montantGlobalTTC, boolean updateHT) {
		// A null amount becomes zero. With updateHT true, the HT amount becomes TTC divided by
		// coeffTva, rounded half up to two decimals, so 1196 over 1.196 gives 1000.00.
		this.montantGlobalTTC = (montantGlobalTTC != null ? montantGlobalTTC : new BigDecimal(0.0));
		if (updateHT)
			appliquerTvaSurHT();
	}

	public Tva getTauxTva() {
		return tauxTva;
	}

	public void setTauxTva(Tva tauxTva) {
		// The coefficient is recomputed before TTC is derived from HT. A null rate makes
		// calculerCoeffTva deduce one from the current amounts.
		this.tauxTva = tauxTva;
		try {
			calculerCoeffTva();
		} catch (ExceptionFinder e) {
			e.printStackTrace();
		}
		appliquerTvaSurTTC();
	}
	
	
	public Boolean getLucratif() {
		if (modeSIF != null && modeSIF.equals(getModeGestion()))
			return Boolean.FALSE;
		return lucratif;
	}

	public void setLucratif(Boolean lucratif) {
		this.lucratif = lucratif;
	}

	public Boolean getTvaRecuperable() {
		if (modeSIF != null && modeSIF.equals(getModeGestion()))
			return Boolean.FALSE;
		return tvaRecuperable;
	}

	public void setTvaRecuperable(Boolean tvaRecuperable) {
		this.tvaRecuperable = tvaRecuperable;
	}

	/*
	 * On deduit une TVA globale de la convention des montants HT
	 * et TTC renseignes par l'utilisateur.
	 */
	protected void calculerCoeffTva() throws ExceptionFinder {

		// The coefficient is reset on every call. A missing rate with a missing amount therefore
		// leaves 1.
		coeffTva = new BigDecimal(1.0);

		// Runs only when no Tva object is held and both amounts are set.
		if (tauxTva == null && montantGlobalHT != null && montantGlobalTTC != null) {

			// L'Id recherche est la partie entiere du taux de TVA en pourcentage
			// deduit du rapport TTC / HT.
			try {

				// The rate is deduced from the amounts only when no Tva object is held and both
				// amounts are set. For example, HT 1000 and TTC 1196 give a coefficient of 1.196.
				// The lookup id is the truncated percentage, computed in decimals so that a 20 %
				// ratio gives 20: 19 here, and a 5.5 % ratio looks up id 5.
				coeffTva = new BigDecimal(montantGlobalTTC.doubleValue() / montantGlobalHT.doubleValue());

				// A zero HT amount makes the double ratio infinite, which BigDecimal rejects. That
				// goes to the catch block, which looks up id 0.
				Integer tvaId = new Integer(montantGlobalTTC.subtract(montantGlobalHT).multiply(new BigDecimal(100)).divide(montantGlobalHT, 0, BigDecimal.ROUND_DOWN).intValue());

				// The Tva object found is kept. Later calls therefore use it and no longer deduce
				// a rate from the amounts.
				tauxTva = new FinderTva(ec).findWithTvaId(tvaId);

			} catch (Exception e) {

				// On considere qu'il n'y a pas de TVA
				tauxTva = new FinderTva(ec).findWithTvaId(new Integer(0));

			}

		}

		// A held Tva object, whether set by a caller or found just above, replaces the amount
		// ratio. A tvaTaux of 19.6 gives 1 + 0.196.
		if (tauxTva != null) {
			coeffTva = new BigDecimal(1 + tauxTva.tvaTaux().doubleValue() / 100);
		}


	}

	/**
	 * Uses the raw HT field, so the zero returned under "SIF" is not applied here. Nothing changes
	 * when HT is null.
	 */
	protected void appliquerTvaSurTTC() {
		if (montantGlobalHT != null) {
			montantGlobalTTC = montantGlobalHT.multiply(coeffTva);
		}
	}

	/**
	 * Divides by the coefficient at a scale of two, rounding half up. Nothing changes when TTC is
	 * null.
	 */
	protected void appliquerTvaSurHT() {
		if (montantGlobalTTC != null) {
			montantGlobalHT = montantGlobalTTC.divide(coeffTva, 2, BigDecimal.ROUND_HALF_UP);
		}
	}


	public String getObjet() {
		return objet;
	}

	public void setObjet(String objet) {
		this.objet = objet;
	}


	public String getObservations() {
		return observations;
	}


	public void setObservations(String observations) {
		this.observations = observations;
	}


	public String getReferenceExterne() {
		return referenceExterne;
	}


	public void setReferenceExterne(String referenceExterne) {
		this.referenceExterne = referenceExterne;
	}


	public TypeContrat getTypeContrat() {
		return typeContrat;
	}


	public void setTypeContrat(TypeContrat typeContrat) {
		this.typeContrat = typeContrat;
	}


	public void setTypeContrat(String tyconIdInterne) throws ExceptionFinder {
		FinderTypeContrat tcf = new FinderTypeContrat(ec);
		// Looks up the contract type by its internal id, then stores it through the typed setter.
		TypeContrat type = tcf.findWithTyconIdInterne(tyconIdInterne);
		setTypeContrat(type);
	}


	public TypeReconduction getTypeReconduction() {
		return typeReconduction;
	}


	public void setTypeReconduction(TypeReconduction typeReconduction) {
		this.typeReconduction = typeReconduction;
	}

	public void setTypeReconduction(String trIdInterne) throws ExceptionFinder {
		FinderTypeReconduction finder = new FinderTypeReconduction(ec);
		// Keeps the last match. An empty result sets the renewal type to null.
		TypeReconduction tr = (TypeReconduction)finder.findWithTrIdInterne(trIdInterne).lastObject();
		setTypeReconduction(tr);
	}


	/**
	 * Array indiquant les établissements gestionnaires possibles.
	 */
	public NSArray getEtablissementsGestionnairesPossibles() {
		return etablissementsGestionnairesPossibles;
	}


	public void setEtablissementsGestionnairesPossibles(
			NSArray etablissementsGestionnaires) {
		// A null argument is replaced by an empty array, so after any call to this setter the
		// getter returns an array and not null.
		if (etablissementsGestionnaires != null)
			etablissementsGestionnairesPossibles = etablissementsGestionnaires;
		else
			etablissementsGestionnairesPossibles = new NSArray();
	}
	
	public void setEtablissementsGestionnairesPossibles() throws ExceptionFinder {
		FinderStructure sf = new FinderStructure(ec);
		// The search is narrowed by the establishment-type qualifier built with false before
		// running.
		sf.addFreeQualifier(StructureUlr.QualifierTypeEtablissement(false));
		NSArray etabs;
		try {
			etabs = sf.find();
		} catch (ExceptionFinder e) {
			// The failure is wrapped with a context message. Only the original message is kept,
			// not the cause.
			throw new ExceptionFinder("Problème lors de la recherche des établissements gestionnaires par défaut : " + e.getMessage());
		}
		setEtablissementsGestionnairesPossibles(etabs);
	}


	/**
	 * Lists the raw fields, one per tab-indented line, so the values overridden by mode in the
	 * getters do not appear.
	 */
	public String toString() {
		
		StringBuffer buf = new StringBuffer();
		
		buf.append("\tnouvelle convention = "); 
		buf.append(nouvelleConvention);
		buf.append("\n\treferenceExterne = ");
		buf.append(referenceExterne);
		buf.append("\n\tetablissementGestionnaire = ");
		buf.append(etablissementGestionnaire);
		buf.append("\n\tcentreResponsabiliteGestionnaire = ");
		buf.append(centreResponsabiliteGestionnaire);
		buf.append("\n\ttypeContrat = ");
		buf.append(typeContrat);
		buf.append("\n\tmodeGestion = ");
		buf.append(modeGestion);
		buf.append("\n\tcreditsLimitatifs = ");
		buf.append(creditsLimitatifs);
		buf.append("\n\tobjet = ");
		buf.append(objet);
		buf.append("\n\tobservations = ");
		buf.append(observations);
		buf.append("\n\tdateDebut = ");
		buf.append(dateDebut);
		buf.append("\n\tdateFin = ");
		buf.append(dateFin);
		buf.append("\n\tdateDebutExec = ");
		buf.append(dateDebutExec);
		buf.append("\n\tdateFinExec = ");
		buf.append(dateFinExec);
		buf.append("\n\tdateCloture = ");
		buf.append(dateCloture);
		buf.append("\n\tdateSignature = ");
		buf.append(dateSignature);
		buf.append("\n\tmontantGlobalHT = ");
		buf.append(montantGlobalHT);
		buf.append("\n\tmontantGlobalTTC = ");
		buf.append(montantGlobalTTC);
		buf.append("\n\ttauxTva = ");
		buf.append(tauxTva);
		buf.append("\n\tcoeffTva = ");
		buf.append(coeffTva);
		buf.append("\n\tlucratif = ");
		buf.append(lucratif);
		buf.append("\n\ttvaRecuperable = ");
		buf.append(tvaRecuperable);
		buf.append("\n\ttypeReconduction = ");
		buf.append(typeReconduction);
		buf.append("\n\tutilisateur = ");
		buf.append(utilisateur);
		buf.append("\n");

		return buf.toString();

	}
	

	public static void main(String[] args) {
		
		// Prints the current date in brackets followed by the number 1. It does not use the
		// facade.
		System.out.println("[" + new Date() + "] " + 1);
		
	}

}
