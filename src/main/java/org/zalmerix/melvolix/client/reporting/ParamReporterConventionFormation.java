/*
 * Gathers the report parameters for a vocational-training convention and the suggestions offered
 * to the user. The constructor stores the client, service and revenue-line identifiers, then runs
 * initialize. initialize walks up the organisation tree to collect signatory names and functions,
 * looks up the open fiscal year, and loads the client's addresses as one-line strings. It also
 * defaults the internal reference from the contract when there is one. Each setter updates both
 * the field and the named report parameter. The dialog from getReportParamController reads the
 * suggestion lists and writes the chosen values back through those setters.
 */
package org.zalmerix.melvolix.client.reporting;

import Structure.client.STRepartPersonneAdresse;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.Organ;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderOrgan;
import org.zalmerix.melvolix.client.metier.grhum.AdresseUtilities;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRepartPersonneAdresse;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParam;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParamController;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParamException;

/**
 * Paramètres nécessaires à la génération d'un édition pour une convention de formation.
 */
public class ParamReporterConventionFormation extends ReporterParam {

	// Eléments de la convention
	protected Contrat conventionFormation;
	
	/**
	 * The three identifiers are stored and also published as report parameters under keys matching
	 * their field names.
	 */
	protected Number orgIdRecette;
	protected Number prestId;
	protected Number persIdClient;

	protected NSArray adressesClient;
	/**
	 * These suggestion lists are filled by initialize and only read by the dialog.
	 */
	protected NSArray signatureFonctions, signatureIdentites;
	protected String signataireFonction, signataireIdentite, adressePersoClient, refInterneDocument;
	
	public ParamReporterConventionFormation(EOEditingContext ec, Number persIdClient, Number prestId, Number orgIdRecette) {
		// Passing no contract means no default internal reference is set.
		this(ec, null, persIdClient, prestId, orgIdRecette);
	}
	
	public ParamReporterConventionFormation(EOEditingContext ec, Contrat conventionFormation, Number persIdClient, Number prestId, Number orgIdRecette) {
		super(ec);
		// The setters must run before initialize, which reads orgIdRecette and persIdClient. A
		// null persIdClient or prestId throws here, before any lookup is made.
		setConventionFormation(conventionFormation);
		setPersIdClient(persIdClient);
		setPrestId(prestId);
		setOrgIdRecette(orgIdRecette);
		initialize();
	}

	/**
	 * Récupérer des paramètres pour remplir qques champs automatiquement :
	 * - les signataires : les titulaires de la branche remontant sur la recette ou on est structuré
	 * - l'exercice courant
	 * - les adresses personnelles du client
	 *
	 */
	private void initialize() {
		
		// Les identités et fonction des signataires
		Organ		organRecette = null, organUbRecette = null;
		NSMutableArray signataires = new NSMutableArray(), signatairesLibelles = new NSMutableArray();
		FinderOrgan of = new FinderOrgan(ec);
		try {
			// The walk starts at the revenue line itself. Signatories are collected at each level
			// while the current organ has a parent and its orgNiv is at least 2. For example, from
			// a level-4 line whose parents are at levels 3, 2 and 1, levels 4, 3 and 2 are visited
			// and the walk stops on reaching level 1.
			organRecette = of.findMandatoryWithOrgId(orgIdRecette);
			organUbRecette = organRecette;
			while (organUbRecette.pere() != null && organUbRecette.orgNiv().intValue() >= 2) {
				// Récupérer les signataires
				NSArray organSignatairesNomsPrenoms = (NSArray)organUbRecette.organSignataires().valueForKeyPath("individuIdentite");
				Enumeration e = organSignatairesNomsPrenoms.objectEnumerator();
				while (e.hasMoreElements()) {
					Object curr = e.nextElement();
					if (curr != NSKeyValueCoding.NullValue && !signataires.containsObject(curr))
						signataires.addObject(curr);
				}
				// Récupérer les libellés des signataires
				NSArray organSignatairesLibelles = (NSArray)organUbRecette.organSignataires().valueForKey("orsiLibelleSignataire");
				e = organSignatairesLibelles.objectEnumerator();
				while (e.hasMoreElements()) {
					Object curr = e.nextElement();
					if (curr != NSKeyValueCoding.NullValue && !signatairesLibelles.containsObject(curr))
						signatairesLibelles.addObject(curr);
				}
				// UB de niveau supérieur
				organUbRecette = organUbRecette.pere();
			}
			// The suggestion lists are assigned only after the whole walk succeeds.
			signatureIdentites = signataires;
			signatureFonctions = signatairesLibelles;
		} catch (ExceptionNotFound e) {
			// osef, l'uilisateur pourra renseigner lui-même
			e.printStackTrace();
			System.out.println(e.getMessage());
			// On a lookup failure both lists become empty rather than null, so the dialog's
			// count() calls still work and the user simply types the values.
			signatureIdentites = new NSArray();
			signatureFonctions = new NSArray();
		} catch (ExceptionFinder e) {
			// osef, l'uilisateur pourra renseigner lui-même
			e.printStackTrace();
			System.out.println("Impossible de récupérer la LB dont l'identifiant est "+orgIdRecette+" : "+e.getMessage());
			signatureIdentites = new NSArray();
			signatureFonctions = new NSArray();
		}

		// L'exercice comptable en cours
		try {
			// The open fiscal year is the one with status "O". If that lookup throws, the current
			// calendar year is used instead. Either value is written to standard output.
			Number exerciceCourant = new FinderExerciceComptable(ec).findMandatoryExerciceComptable("O").exeExercice();
			System.out.println("Exercice ouvert (exeStat='O') trouvé : "+exerciceCourant);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Erreur : "+e.getMessage());
			// prendre l'année en cours par défaut
			Number exerciceCourant = new Integer(GregorianCalendar.getInstance().get(Calendar.YEAR));
			System.out.println("On utilisera donc l'année civile en cours : "+exerciceCourant);
		}

		// Les adresses du client
		adressesClient = new NSMutableArray();
		if (getPersIdClient() != null) {
			FinderRepartPersonneAdresse rpaf = new FinderRepartPersonneAdresse(ec);
			rpaf.setPersonne(getPersIdClient());
			try {
				// Each address record of the client becomes one full one-line string. Only a
				// lookup that completes without error replaces the empty list with an immutable
				// copy.
				NSArray rpas = rpaf.find();
				NSMutableArray adresses = new NSMutableArray();
				for (int i = 0; i < rpas.count(); i++) 
					adresses.addObject(AdresseUtilities.adresseToOneLineFullString(((STRepartPersonneAdresse)rpas.objectAtIndex(i)).toAdresse()));
				adressesClient = adresses.immutableClone();
			} catch (ExceptionFinder e) {
				e.printStackTrace();
				System.out.println("Erreur : "+e.getMessage());
			}
		}

		// prendre par défaut l'exercice et l'index courant du contrat
		if (getConventionFormation() != null) 
			setRefInterneDocument(getConventionFormation().exerciceEtIndex());
	}
	
	private void setConventionFormation(Contrat contrat) {this.conventionFormation = contrat;}
	/**
	 * A null value is rejected with a NullPointerException, so a constructed instance always has a
	 * client identifier.
	 */
	public void setPersIdClient(Number value) {
		if (value == null)
			throw new NullPointerException("Identifiant (PERS_ID) du client de l'échéancier requis.");
		this.persIdClient = value;
		putParametre(this.persIdClient, "persIdClient");
	}
	/**
	 * As with the client identifier, a null service identifier throws and nothing is stored.
	 */
	public void setPrestId(Number value) {
		if (value == null)
			throw new NullPointerException("Identifiant (PREST_ID) de la prestation requis.");
		this.prestId = value;
		putParametre(this.prestId, "prestId");
	}
	/**
	 * Unlike the two identifiers above, null is accepted here and stored as is.
	 */
	public void setOrgIdRecette(Number value) {
		this.orgIdRecette = value;
		putParametre(this.orgIdRecette, "orgIdRecette");
	}
	public void setAdressePersoClient(String value) {
		this.adressePersoClient = value;
		putParametre(this.adressePersoClient, "adressePersoClient");
	}
	
	public void setSignataireIdentite(String value) {
		this.signataireIdentite = value;
		putParametre(this.signataireIdentite, "signataireIdentite");
	}
	public void setSignataireFonction(String value) {
		this.signataireFonction = value;
		// The report key "signataireQualite" differs from the field name; the dialog's function
		// field ends up under this key.
		putParametre(this.signataireFonction, "signataireQualite");
	}
	public void setRefInterneDocument(String value) {
		this.refInterneDocument = value;
		putParametre(this.refInterneDocument, "refInterneDocument");
	}

	public Contrat getConventionFormation() {return conventionFormation;}
	public Number getPersIdClient() {return persIdClient;}
	public Number getPrestId() {return prestId;}
	public Number getOrgIdRecette() {return orgIdRecette;}
	
	public NSArray getAdressesPersoClient() {return adressesClient; }
	public String getAdressePersoClient() {return adressePersoClient;}
	public String getRefInterneDocument() {return refInterneDocument;}
	
	public NSArray getSignatairesIdentites() {return signatureIdentites;}
	public String getSignataireIdentite() {return signataireIdentite;}
	public NSArray getSignatairesFonctions() {return signatureFonctions;}
	public String getSignataireFonction() {return signataireFonction;}

	/**
	 * Each call builds a new modal dialog bound to this parameter object. Its fields are filled
	 * from the current values and suggestions at that moment.
	 */
	public ReporterParamController getReportParamController() {
		ControllerParamReporterConventionFormation paramController = new ControllerParamReporterConventionFormation(this, 
				"Edition : Convention de formation professionnelle", 
				"Veuillez corriger et/ou remplir les paramètres pour cette impression, svp...",
				true);
		return paramController;
	}

	/**
	 * Only the client and service identifiers are checked. Address, signatories and internal
	 * reference may be left unset.
	 */
	public void verifyRequiredParametersProvided() throws ReporterParamException {
		if (persIdClient == null)
			throw new ReporterParamException("persIdClient requis");
		if (prestId == null)
			throw new ReporterParamException("prestId requis");
	}
	
	/**
	 * The output lists the identifiers and the suggested addresses but none of the values chosen
	 * in the dialog.
	 */
	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append(getClass().getName());  buf.append(" {\n");
		buf.append("  persIdClient = "+persIdClient);  buf.append("\n");
		buf.append("  prestId = "+prestId);  buf.append("\n");
		buf.append("  orgIdRecette = "+orgIdRecette);  buf.append("\n");
		buf.append("  adressesPersoClient = "+adressesClient);  buf.append("\n");
		buf.append("}");
		return buf.toString();
	}
		
}
