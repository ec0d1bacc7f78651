/*
 * Searches CWTva records, with a validity qualifier added as mandatory at construction, apart from
 * the optional qualifiers that each search removes and re-adds. Each setter stores its criterion
 * both as a value and as a prebuilt qualifier. find() applies only the rate qualifier, while
 * findWithTvaId applies only the id qualifier and returns the last match.
 */
package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.Tva;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Recherche de taux de TVA.
 */
public class FinderTva extends Finder {

	protected Number tvaId;
	protected Number tvaTaux;

	protected EOQualifier qualifierTvaId;
	protected EOQualifier qualifierTvaTaux;

    // Constructeurs

	public FinderTva(EOEditingContext ec) {
		super(ec, "CWTva");
		
		addMandatoryQualifier(Tva.QUALIFIER_VALIDE);
	}
	
    // Accesseurs de proprietes
	
	protected void setTvaId(Number value) {
		qualifierTvaId = createQualifier("tvaId = %@", value);
		tvaId = value;
	}
	
	public void setTvaTaux(BigDecimal value) {
		BigDecimal taux = value;
		if (value != null) {
			// The qualifier then compares against a two-decimal value, e.g. 19.6 becomes 19.60 and
			// 5.555 rounds to 5.56.
			taux = value.setScale(2, BigDecimal.ROUND_HALF_UP); // force la decimale a 2
		}
		qualifierTvaTaux = createQualifier("tvaTaux = %@", taux);
		tvaTaux = taux;
	}

	
	public void clearAllCriteria()  {
		setTvaTaux(null);
		setTvaId(null);
	}
    
    // Methodes de recherche

    /**
     * Recherche un ou plusieurs taux selon les criteres filtres.
     */	
	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		// Only the rate criterion is applied, so an id left by findWithTvaId does not narrow this
		// search.
		addOptionalQualifier(qualifierTvaTaux);
		
		return super.find();
	}
	
    /**
     * Recherche d'un taux a partir de son identifiant.
     */
    public Tva findWithTvaId(Number tvaId) throws ExceptionFinder {
    	if (tvaId == null) {
    		throw new NullPointerException("L'identifiant TVA_ID est requis.");
    	}  	
    	// Clearing first keeps a previously set rate from narrowing the id lookup; lastObject
    	// gives null when nothing matches.
    	removeOptionalQualifiers();
    	setTvaId(tvaId);
    	addOptionalQualifier(qualifierTvaId);
    	return (Tva) super.find().lastObject();
    }
    
	// Redefinition de Finder
    
    public boolean canFind() {
    	return true;
    }
    
    
    public String getCurrentWarningMessage() {
    	return null;
    }   	
	
}
