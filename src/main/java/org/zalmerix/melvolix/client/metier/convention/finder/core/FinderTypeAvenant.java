/*
 * Looks up CWTypeAvenant records by taCode, keeping only the built qualifier and not the code
 * itself.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderTypeAvenant extends Finder {

	protected EOQualifier taCodeQualifier;
	
	
	/**Constructeur**/
	public FinderTypeAvenant(EOEditingContext editingContext) {
		super(editingContext, "CWTypeAvenant");
	}
	
	
	public void setTaCode(String code) {
		taCodeQualifier = createQualifier("taCode = %@", code);
	}

	

	public void clearAllCriteria() {
		// Resets the field directly instead of going through setTaCode(null).
		taCodeQualifier = null;
	}

	public NSArray findWithCode(String code) throws ExceptionFinder {
		// A null code is rejected with a NullPointerException before any qualifier state changes.
		if (code == null) {
			throw new NullPointerException("Un code est requis.");
		}
		
		removeOptionalQualifiers();
		// After this call taCodeQualifier still holds this code, so a later find() repeats the
		// same filter.
		setTaCode(code);
		addOptionalQualifier(taCodeQualifier);
		
		return super.find();
	}


	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(taCodeQualifier);
		return super.find();
	}

	/**
	 * Verifie que l'on peut effectuer la recherche (les groupes de conditions sont valides)
	 */
	public boolean canFind() {
		return true;
	}

	
	public String getCurrentWarningMessage() {
		return null;
	}
}
