/*
 * Fetches CWTypeReconduction records by trIdInterne, storing the raw id next to its qualifier.
 * findWithTrIdInterne sets the criterion and runs the query in one step, and find() reuses the
 * last criterion set.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderTypeReconduction extends Finder {

	protected String trIdInterne;
	protected EOQualifier trIdInterneQualifier;

	
	public FinderTypeReconduction(EOEditingContext editingContext) {
		super(editingContext, "CWTypeReconduction");
	}

	// Setters
	public void setTrIdInterne(String trIdInterne) {
		trIdInterneQualifier = createQualifier("trIdInterne = %@", trIdInterne);
		this.trIdInterne = trIdInterne;
	}

	public void clearAllCriteria() {
		// Going through the setter keeps trIdInterne and its qualifier in step.
		setTrIdInterne(null);
	}
	
	public NSArray findWithTrIdInterne(String strIdInterne) throws ExceptionFinder {
		removeOptionalQualifiers();
		setTrIdInterne(strIdInterne);
		addOptionalQualifier(trIdInterneQualifier);

		return super.find();
	}
	

	/**
	 * There is no minimum-criteria check here; if no setter has been called, the qualifier field
	 * is still null when it is added.
	 */
	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(trIdInterneQualifier);
		return super.find();
	}

	/**
	 * Verifie que l'on peut effectuer la recherche (les groupes de conditions sont valides)
	 */
	public boolean canFind() {
		// Returns true whatever the criteria.
		return true;
	}

	
	public String getCurrentWarningMessage() {
		return null;
	}
	
}
