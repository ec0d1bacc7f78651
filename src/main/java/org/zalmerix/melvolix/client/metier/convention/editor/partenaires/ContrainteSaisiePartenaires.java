/*
 * Holds the input constraints for the partner section of a convention: a qualifier and its message
 * for the responsibility-centre choice, and start-date bounds with an error message built from
 * them. The start-date setter normalises the bounds through DateOperation, as the general-section
 * constraint class does. It then derives the message text through createMessage.
 */
package org.zalmerix.melvolix.client.metier.convention.editor.partenaires;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSTimestamp;

import org.zalmerix.melvolix.client.exception.ExceptionContrainteViolee;
import org.zalmerix.javaclientutilities.contrainte.ContrainteSaisie;
import org.zalmerix.javaclientutilities.date.DateOperation;

public class ContrainteSaisiePartenaires extends ContrainteSaisie {

	protected EOQualifier contrainteCentreResponsabilite;
	protected NSTimestamp contrainteDateDebutMin;
	protected NSTimestamp contrainteDateDebutMax;
	protected NSTimestamp contrainteDateFinMin;
	protected NSTimestamp contrainteDateFinMax;

    protected String contrainteCentreResponsabiliteMessage;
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
	/**
	 * Si l'un des deux paramètres est <code>null</code>, l'autre sera défini.
	 * @param message
	 * @param valeurMin
	 * @param valeurMax
	 */
	public void setContraintePourChoixDateDebut(String message, NSTimestamp valeurMin, NSTimestamp valeurMax) {
		// The normalised bounds are stored, and the message below reads them rather than the raw
		// arguments.
		contrainteDateDebutMin = DateOperation.premiereHeure(valeurMin);
		contrainteDateDebutMax = DateOperation.derniereHeure(valeurMax);
		contrainteDateDebutMessage = createMessage("La date de début doit être ", contrainteDateDebutMin, contrainteDateDebutMax);

		System.out.println("contrainteDateDebutMin = " + contrainteDateDebutMin);
		System.out.println("contrainteDateDebutMax = " + contrainteDateDebutMax);
		System.out.println("contrainteDateDebutMessage = " + contrainteDateDebutMessage);
	}

	/**
	 *
	 * @param genericRecord substitut.
	 * @throws ExceptionContrainteViolee
	 */
	public void verify(EOGenericRecord genericRecord) throws ExceptionContrainteViolee {
	}

	
	
	// Méthodes privées
    private String createMessage(String debut, NSTimestamp valeurMin,
                                 NSTimestamp valeurMax) {
    	// The prefix is kept, and text is appended to it according to which bounds are set.
    	StringBuffer buf = new StringBuffer(debut);

    	// For example, with both bounds set the prefix is followed by "comprise entre le ", the
    	// min, " et le ", the max and " (inclus).".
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
    		// With neither bound set, the prefix is dropped and the message is empty.
    		buf = new StringBuffer();
    	}

        return buf.toString();
    }
    private void verifyDateDebut(NSTimestamp date) throws ExceptionContrainteViolee {
    	// The comparisons are strict, so a date equal to either bound passes, in line with the
    	// inclusive wording of the message.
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
}
