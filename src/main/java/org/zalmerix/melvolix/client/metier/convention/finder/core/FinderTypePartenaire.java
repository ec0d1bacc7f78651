/*
 * Fetches CWTypePartenaire records by typePartIdInterne. The qualifier field is the only state:
 * setTypePartIdInterne fills it and clearAllCriteria sets it to null. Both find() and
 * findWithIdInterne clear the optional qualifiers before adding it, so no earlier qualifier
 * carries over between calls.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderTypePartenaire extends Finder {

	protected EOQualifier typePartIdInterneQualifier;
	
	
	public FinderTypePartenaire(EOEditingContext editingContext) {
		super(editingContext, "CWTypePartenaire");
	}
	
	// Setters
	public void setTypePartIdInterne(String typePartenaireIdInterne) {
		typePartIdInterneQualifier = createQualifier("typePartIdInterne = %@", typePartenaireIdInterne);
	}

	
	public void clearAllCriteria() {
		typePartIdInterneQualifier = null;
	}

	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(typePartIdInterneQualifier);
		return super.find();
	}
	
	/**
	 * Returns every match as an array rather than one object. It also leaves the criterion set for
	 * later find() calls.
	 */
	public NSArray findWithIdInterne(String typePartenaireIdInterne) throws ExceptionFinder {
		removeOptionalQualifiers();
		setTypePartIdInterne(typePartenaireIdInterne);
		addOptionalQualifier(typePartIdInterneQualifier);
		return super.find();
	}
	

	public static void main(String[] args) {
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
