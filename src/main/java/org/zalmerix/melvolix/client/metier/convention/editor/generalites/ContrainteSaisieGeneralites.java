/*
 * Holds the input constraints for the general section of a convention and checks a set of chosen
 * values against them. Callers register a qualifier and its error message for each of five record
 * choices, and optional lower and upper bounds for the start and end dates. The date setters
 * normalise the bounds through DateOperation and build the error text from the stored bounds.
 * verify tests the five records through QualifierUtilities in a fixed order, then the start date,
 * then the end date, and throws ExceptionContrainteViolee with the matching stored message at the
 * first failure. A constraint applies only if its setter has run before verify; unset fields stay
 * null.
 */
package org.zalmerix.melvolix.client.metier.convention.editor.generalites;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.melvolix.client.exception.ExceptionContrainteViolee;
import org.zalmerix.javaclientutilities.contrainte.ContrainteSaisie;
import org.zalmerix.javaclientutilities.date.DateOperation;
import org.zalmerix.javaclientutilities.qualifier.QualifierUtilities;

public class ContrainteSaisieGeneralites extends ContrainteSaisie {

	/**
	 * Qualifiers that the matching record passed to verify must satisfy; each is set together with
	 * its message by one setter.
	 */
	protected EOQualifier contrainteEtablissementGestionnaire;
	protected EOQualifier contrainteCentreResponsabilite;
	protected EOQualifier contrainteTypeContrat;
	protected EOQualifier contrainteModeGestion;
	protected EOQualifier contrainteReconduction;
	/**
	 * Inclusive date bounds; a null bound means no limit on that side.
	 */
	protected NSTimestamp contrainteDateDebutMin;
	protected NSTimestamp contrainteDateDebutMax;
	protected NSTimestamp contrainteDateFinMin;
	protected NSTimestamp contrainteDateFinMax;

	/**
	 * Text carried by ExceptionContrainteViolee when the matching check fails.
	 */
	protected String contrainteEtablissementGestionnaireMessage;
    protected String contrainteCentreResponsabiliteMessage;
    protected String contrainteTypeContratMessage;
    protected String contrainteModeGestionMessage;
    protected String contrainteReconductionMessage;
    protected String contrainteDateDebutMessage;
    protected String contrainteDateFinMessage;

	/**
	 * Stores the message and the qualifier as a pair, so a later call replaces both.
	 */
	public void setContraintePourChoixCentreResponsabilite(String message, EOQualifier contrainte) {
		contrainteCentreResponsabiliteMessage = message;
		contrainteCentreResponsabilite = contrainte;
	}
	public EOQualifier getContraintePourChoixCentreResponsabilite() {
		return contrainteCentreResponsabilite;
	}
	public void setContraintePourChoixEtablissementGestionnaire(String message, EOQualifier contrainte) {
		contrainteEtablissementGestionnaireMessage = message;
		contrainteEtablissementGestionnaire = contrainte;
	}
	public EOQualifier getContraintePourChoixEtablissementGestionnaire() {
		return contrainteEtablissementGestionnaire;
	}
	public void setContraintePourChoixModeGestion(String message, EOQualifier contrainte) {
		contrainteModeGestionMessage = message;
		contrainteModeGestion = contrainte;
	}
	public EOQualifier getContraintePourChoixModeGestion() {
		return contrainteModeGestion;
	}
	public void setContraintePourChoixReconduction(String message, EOQualifier contrainte) {
		contrainteReconductionMessage = message;
		contrainteReconduction = contrainte;
	}
	public EOQualifier getContraintePourChoixReconduction() {
		return contrainteReconduction;
	}

	public void setContraintePourChoixTypeContrat(String message, EOQualifier contrainte) {
		contrainteTypeContratMessage = message;
		contrainteTypeContrat = contrainte;
	}
	public EOQualifier getContraintePourChoixTypeContrat() {
		return contrainteTypeContrat;
	}

	/**
	 * Si l'un des deux paramètres est <code>null</code>, l'autre sera défini.
	 * @param message
	 * @param valeurMin
	 * @param valeurMax
	 */
	public void setContraintePourChoixDateDebut(String message, NSTimestamp valeurMin, NSTimestamp valeurMax) {
		// The normalised values, not the raw arguments, are stored, so both the checks and the
		// message use them.
		contrainteDateDebutMin = DateOperation.premiereHeure(valeurMin);
		contrainteDateDebutMax = DateOperation.derniereHeure(valeurMax);
		// The message is built from the stored bounds, so its wording follows which of them are
		// null.
		contrainteDateDebutMessage = createMessage("La date de début doit être ", contrainteDateDebutMin, contrainteDateDebutMax);

		System.out.println("contrainteDateDebutMin = " + contrainteDateDebutMin);
		System.out.println("contrainteDateDebutMax = " + contrainteDateDebutMax);
		System.out.println("contrainteDateDebutMessage = " + contrainteDateDebutMessage);
	}
	/**
	 * Si l'un des deux paramètres est <code>null</code>, l'autre sera défini.
	 * @param message
	 * @param valeurMin
	 * @param valeurMax
	 */
	public void setContraintePourChoixDateFin(String message, NSTimestamp valeurMin, NSTimestamp valeurMax) {
		// Same scheme as the start date, applied to the end-date fields.
		contrainteDateFinMin = DateOperation.premiereHeure(valeurMin);
		contrainteDateFinMax = DateOperation.derniereHeure(valeurMax);
		contrainteDateFinMessage = createMessage("La date de fin doit être ", contrainteDateFinMin, contrainteDateFinMax);

		System.out.println("contrainteDateFinMin = " + contrainteDateFinMin);
		System.out.println("contrainteDateFinMax = " + contrainteDateFinMax);
		System.out.println("contrainteDateFinMessage = " + contrainteDateFinMessage);
	}

	/**
	 *
	 * @param etablissementGestionnaire substitut.
	 * @param centreResponsabilite substitut;
	 * @param typeContrat
	 * @param modeGestion
	 * @param reconduction
	 * @param dateDebut
	 * @param dateFin
	 * @throws ExceptionContrainteViolee
	 */
	public void verify(EOGenericRecord etablissementGestionnaire, EOGenericRecord centreResponsabilite,
							EOGenericRecord typeContrat, EOGenericRecord modeGestion, EOGenericRecord reconduction,
							NSTimestamp dateDebut, NSTimestamp dateFin) throws ExceptionContrainteViolee {
		// The first failing check throws, and the checks after it are not run.
		if (!QualifierUtilities.objectSatisfyQualifier(etablissementGestionnaire, contrainteEtablissementGestionnaire, true)) {
			throw new ExceptionContrainteViolee(contrainteEtablissementGestionnaireMessage);
		}
		if (!QualifierUtilities.objectSatisfyQualifier(centreResponsabilite, contrainteCentreResponsabilite, true)) {
			throw new ExceptionContrainteViolee(contrainteCentreResponsabiliteMessage);
		}
		// These three checks pass false as the third argument, while the two above pass true;
		// QualifierUtilities decides what that flag changes.
		if (!QualifierUtilities.objectSatisfyQualifier(typeContrat, contrainteTypeContrat, false)) {
			throw new ExceptionContrainteViolee(contrainteTypeContratMessage);
		}
		if (!QualifierUtilities.objectSatisfyQualifier(modeGestion, contrainteModeGestion, false)) {
			throw new ExceptionContrainteViolee(contrainteModeGestionMessage);
		}
		if (!QualifierUtilities.objectSatisfyQualifier(reconduction, contrainteReconduction, false)) {
			throw new ExceptionContrainteViolee(contrainteReconductionMessage);
		}
		// Dates are checked only after all five records pass, start before end, so when both dates
		// are out of range the start-date message is the one reported.
		verifyDateDebut(dateDebut);
		verifyDateFin(dateFin);
	}

	
	
	// Méthodes privées
    private String createMessage(String debut, NSTimestamp valeurMin,
                                 NSTimestamp valeurMax) {
    	// The buffer starts with the caller's prefix, and the wording for the bounds is appended
    	// to it.
    	StringBuffer buf = new StringBuffer(debut);

    	// With only a min, the result is the prefix, then "postérieure ou égale au ", the printed
    	// min and ".".
    	if (valeurMin != null && valeurMax != null) {
        	buf.append("comprise entre le ");
        	buf.append(DateOperation.print(valeurMin,false));
        	buf.append(" et le ");
        	buf.append(DateOperation.print(valeurMax,false));
        	buf.append(" (inclus).");
    	} else if (valeurMin != null) {
	       	buf.append("postérieure ou égale au ");
	       	buf.append(DateOperation.print(valeurMin,false));
	       	buf.append(".");
    	} else if (valeurMax != null) {
	       	buf.append("antérieure ou égale au ");
	       	buf.append(DateOperation.print(valeurMax,false));
	       	buf.append(".");
    	} else {
    		// With no bound at all, the prefix is dropped and an empty string is returned;
    		// verifyDateDebut and verifyDateFin make no comparison in that case.
    		buf = new StringBuffer();
    	}

        return buf.toString();
    }
    private void verifyDateDebut(NSTimestamp date) throws ExceptionContrainteViolee {
    	// An absent date is not checked and never fails.
    	if (date == null) {
    		return;
    	}
    	// before and after are strict, so a date equal to a bound passes; this matches the
    	// "(inclus)" wording of the message.
    	if (contrainteDateDebutMin != null && contrainteDateDebutMax != null) {
    		if (date.before(contrainteDateDebutMin) || date.after(contrainteDateDebutMax)) {
    			throw new ExceptionContrainteViolee(contrainteDateDebutMessage);
    		}
    	} else if (contrainteDateDebutMin != null) {
    		if (date.before(contrainteDateDebutMin)) {
    			throw new ExceptionContrainteViolee(contrainteDateDebutMessage);
    		}
    	} else if (contrainteDateDebutMax != null) {
    		if (date.after(contrainteDateDebutMax)) {
    			throw new ExceptionContrainteViolee(contrainteDateDebutMessage);
    		}
    	}
    }
    /**
     * Mirrors verifyDateDebut using the end-date bounds and message.
     */
    private void verifyDateFin(NSTimestamp date) throws ExceptionContrainteViolee {
    	if (date == null) {
    		return;
    	}
    	if (contrainteDateFinMin != null && contrainteDateFinMax != null) {
    		if (date.before(contrainteDateFinMin) || date.after(contrainteDateFinMax)) {
    			throw new ExceptionContrainteViolee(contrainteDateFinMessage);
    		}
    	} else if (contrainteDateFinMin != null) {
    		if (date.before(contrainteDateFinMin)) {
    			throw new ExceptionContrainteViolee(contrainteDateFinMessage);
    		}
    	} else if (contrainteDateFinMax != null) {
    		if (date.after(contrainteDateFinMax)) {
    			throw new ExceptionContrainteViolee(contrainteDateFinMessage);
    		}
    	}
    }
}
