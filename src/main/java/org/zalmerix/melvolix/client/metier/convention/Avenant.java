/*
 * Business object for a convention amendment, where a positive avtIndex is an amendment and any
 * other index is the initial contract. It holds the stored flag codes, the field length limits and
 * the query qualifiers. It offers boolean views over the flag columns and rounds amounts to two
 * decimals when they are set. Before saving, it checks that the end date is not earlier than the
 * start date.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSValidation;

import java.math.BigDecimal;
import java.util.Date;

import org.zalmerix.javaclientutilities.factory.Factory;

public class Avenant
	extends EOAvenant {

	public static final String ENTITY_NAME = "CWAvenant";

    public static final String AVT_MONNAIE = "E";

    public static final String AVT_LUCRATIVITE_OUI = "O";
    public static final String AVT_LUCRATIVITE_NON = "N";

    public static final String AVT_RECUP_TVA_OUI = "O";
    public static final String AVT_RECUP_TVA_NON = "N";

    public static final String AVT_SUPPR_OUI = "O";
    public static final String AVT_SUPPR_NON = "N";
    
    public static final int LONGUEUR_MAX_REF_EXTERNE = 100;
    public static final int LONGUEUR_MAX_OBJET = 250;
    public static final int LONGUEUR_MAX_OBSERVATIONS = 500;

    public static final String AVT_LIMITATIF_OUI = "OUI";

    /**
     * Orders amendments by avtIndex with the lowest first, so the initial contract comes before
     * the amendments.
     */
    public static final EOSortOrdering SORT_INDEX_ASC = EOSortOrdering.sortOrderingWithKey("avtIndex", EOSortOrdering.CompareAscending);

    public static final EOQualifier QUALIFIER_NON_SUPPR = EOQualifier.qualifierWithQualifierFormat("avtSuppr='N'", null);
    
    public static final EOQualifier QUALIFIER_NON_INITIAL = EOQualifier.qualifierWithQualifierFormat("avtIndex > 0", null);
    
    /**
     * A record must meet both conditions: avtSuppr 'N' and avtIndex above 0, which leaves out the
     * initial contract.
     */
    public static final EOQualifier QUALIFIER_NON_SUPPR_NON_INITIAL =
    	new EOAndQualifier(new NSArray(new EOQualifier[]{QUALIFIER_NON_SUPPR, QUALIFIER_NON_INITIAL}));

    public static Avenant instanciate(EOEditingContext ec)
        throws InstantiationException {
        return (Avenant) Factory.instanceForEntity(ec, ENTITY_NAME);
    }
	    
	/**
	 * Ce champ accepte les valeurs "O" ou "N".
	 * @return <code>true</code> si "O", <code>false</code> sinon. 
	 */
	public Boolean avtLucrativiteBoolean() {
		// Any stored value other than "O", including null, reads as false.
		return new Boolean(AVT_LUCRATIVITE_OUI.equals(avtLucrativite()));
	}
	public void setAvtLucrativiteBoolean(Boolean aValue) {
		// A null argument stores "N", the same as false.
		setAvtLucrativite((aValue != null && aValue.booleanValue() ? AVT_LUCRATIVITE_OUI : AVT_LUCRATIVITE_NON));
	}
	
	/**
	 * Ce champ accepte les valeurs "O" ou "N".
	 * @return <code>true</code> si "O", <code>false</code> sinon. 
	 */
	public Boolean avtRecupTvaBoolean() {
		return new Boolean(AVT_RECUP_TVA_OUI.equals(avtRecupTva()));
	}
	public void setAvtRecupTvaBoolean(Boolean aValue) {
		setAvtRecupTva((aValue != null && aValue.booleanValue() ? AVT_RECUP_TVA_OUI : AVT_RECUP_TVA_NON));
	}
	
    /**
     * Ce champ accepte les valeurs "OUI" ou <code>null</code>.
     * @return <code>true</code> si "OUI", <code>false</code> sinon. 
     */
    public Boolean avtLimitatifBoolean() {
        return new Boolean(AVT_LIMITATIF_OUI.equals(avtLimitatif()));
    }
    public void setAvtLimitatifBoolean(Boolean aValue) {
        // False or null clears the column to null; no "no" code is stored.
        setAvtLimitatif((aValue != null && aValue.booleanValue() ? AVT_LIMITATIF_OUI : null));
    }
	
    public void setAvtMontantHt(BigDecimal aValue) {
        // Rounds half up to two decimals: 12.345 becomes 12.35 and 12.344 becomes 12.34. Null
        // passes through unchanged.
        super.setAvtMontantHt((aValue != null ? aValue.setScale(2, BigDecimal.ROUND_HALF_UP) : null));
    }
    
    public void setAvtMontantTtc(BigDecimal aValue) {
        super.setAvtMontantTtc((aValue != null ? aValue.setScale(2, BigDecimal.ROUND_HALF_UP) : null));
    }
    
    public void validateForSave() throws NSValidation.ValidationException {

    	System.out.println("[" + new Date() + "] Avenant.validateForSave() ");
    	
    	// The inherited checks run first, so their failures are reported before the date check.
    	super.validateForSave();  

    	String message; 
    	
    	// Both dates must be set. Equal dates pass, and the index is read only when the end comes
    	// before the start.
    	if (avtDateFin().before(avtDateDeb())) {
    		// A positive index puts the amendment number in the message; 0 or below is reported as
    		// the initial contract.
    		if (avtIndex().intValue() > 0)
    			  message = "La date de fin de l'avenant n\u00ba" + avtIndex() + " ne peut \u00eatre ant\u00e9rieure \u00e0 la date de d\u00e9but.";
    		else
    			  message = "La date de fin du contrat initial ne peut \u00eatre ant\u00e9rieure \u00e0 la date de d\u00e9but.";
    		  throw new NSValidation.ValidationException(message);
    	}
    	  
	}

    /** 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Uses the same split as validation: a positive index is an amendment and any other index
		// is the initial contract. Both avtIndex and contrat must be non-null.
		if (avtIndex().intValue() > 0)
			return "Avenant n\u00ba" + avtIndex() + " de la convention " + contrat().toString();
		else
			return "Contrat initial de la convention " + contrat().toString();
	}

}
