/*
 * Sets up the edit facade for training conventions. It reuses the fields and behaviour of the
 * general convention facade, but creates contracts through a ProcessConventionFormation built on
 * the same editing context. setTypeContrat accepts only CONV_FORM. creerNouvelleConvention hands
 * the fields already set on the facade to that process and marks the result as new. Two static
 * helpers build default texts: an observations note carrying today's date, and an external
 * reference beginning with "Formation ".
 */
package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.process.ProcessConventionFormation;
import org.zalmerix.melvolix.client.reporting.ParamReporterConventionFormation;
import org.zalmerix.javaclientutilities.date.DateOperation;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Façade pour l'édition des conventions de formation.
 * Le seul type de contrat accepté est CONV_FORM.
 */
public class FacadeEditionGeneralitesConventionFormation extends FacadeEditionGeneralitesConvention {

	protected ProcessConventionFormation conventionFormationProcess;

	protected ParamReporterConventionFormation convFormationProReporterParam;


	public FacadeEditionGeneralitesConventionFormation(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		conventionFormationProcess = new ProcessConventionFormation(ec, withlog);
	}

	
	public static String GetDefaultObservationsAvecPrestation(Object refPrestation) {
		
		StringBuffer buf=new StringBuffer();
		
		buf.append("Créée/modifiée le ");
		buf.append(DateOperation.print(new NSTimestamp(), false));
		buf.append(" à partir de l'application PIE.\n");
		
		buf.append("Prestation de formation continue correspondante : ");

		// A null reference prints "Inconnue"; any other object is appended through its toString.
		buf.append(refPrestation != null ? refPrestation : "Inconnue");		
		return buf.toString();
	}

	
  public static String GetDefaultReferenceExterneAvecPrestation(Object refClient) {
    StringBuffer buf = new StringBuffer();
    buf.append("Formation ");
    buf.append(refClient != null ? refClient : "");
    // The pattern matches real newline characters, so a reference "A\nB" gives "Formation A - B",
    // and a null reference gives "Formation ".
    return buf.toString().replaceAll("\n", " - ");
  }

	
	/**
	 * Création de la nouvelle convention.
	 *
	 */
	public void creerNouvelleConvention() throws ExceptionConventionCreation {
		
		// The argument order must match the process method's signature. If creation throws,
		// contrat and nouvelleConvention keep their previous values.
		contrat = conventionFormationProcess.creerConventionFormation(etablissementGestionnaire, centreResponsabiliteGestionnaire, modeGestion,
		    referenceExterne, objet, observations, dateDebut, dateFin, dateDebutExec, dateFinExec, 
		    dateSignature, dateCloture, montantGlobalHT, tauxTva, creditsLimitatifs, lucratif, tvaRecuperable, typeReconduction, utilisateur);

		nouvelleConvention = true;
	}


	public String toString() {
		
		StringBuffer buf=new StringBuffer(super.toString());
		
		// The training reporter parameters are added after the parent's description.
		buf.append("\n\tconvFormationProReporterParam =");buf.append(convFormationProReporterParam);buf.append("\n");

		return buf.toString();
	}


	/**
	 * Définit le type de convention. Le type géré par la classe est CONV_FORM.
	 * 
	 * @param tyconIdInterne Type de convention.
	 * @throws IllegalArgumentException Le type n'est pas un type valide, reconnu par cette classe.
	 */
	public void setTypeContrat(String tyconIdInterne) throws ExceptionFinder {
		
		// The check runs before the parent setter, so any other type, null included, is rejected
		// with an unchecked exception and the type is left unchanged.
		if (!"CONV_FORM".equals(tyconIdInterne))
			throw new IllegalArgumentException("Le seul type de convention accepté est le suivant : CONV_FORM");
		
		super.setTypeContrat(tyconIdInterne);
	}
	
}
