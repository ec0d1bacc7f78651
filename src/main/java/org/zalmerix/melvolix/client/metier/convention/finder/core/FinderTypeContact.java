/*
 * Fetches from the CWTypeContrat entity, filtered on tcLibelleCourt. The constructor is protected,
 * so only code in this package or a subclass can create an instance. find() rebuilds the optional
 * qualifiers from the one stored qualifier on each call.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderTypeContact extends Finder {

	protected EOQualifier tcLibelleCourtQualifier;

	
	
	protected FinderTypeContact(EOEditingContext editingContext) {
		super(editingContext, "CWTypeContrat");
	}

	// Setters
	public void setTcLibelleCourt(String libelleCourt) {
		tcLibelleCourtQualifier =  createQualifier("tcLibelleCourt = %@", libelleCourt);
	}

	public void clearAllCriteria() {
		// After this, find() passes null to addOptionalQualifier.
		tcLibelleCourtQualifier = null;
	}

	public NSArray find() throws ExceptionFinder {

		removeOptionalQualifiers();
		addOptionalQualifier(tcLibelleCourtQualifier);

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
