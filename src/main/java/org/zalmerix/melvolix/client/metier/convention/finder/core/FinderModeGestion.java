/*
 * Fetches CWModeGestion records by their mgLibelleCourt code. The one criterion lives in
 * mgLibelleCourtQualifier, and find() reapplies whatever setMgLibelleCourt stored last.
 * findWithLibelleCourt sets that criterion from its argument first, so it also replaces the stored
 * criterion for later find() calls.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderModeGestion extends Finder {

	protected String mgLibelleCourt;
	protected EOQualifier mgLibelleCourtQualifier;
	
	public FinderModeGestion(EOEditingContext editingContext) {
		super(editingContext, "CWModeGestion");
	}

	// Setters
	public void setMgLibelleCourt(String code) {
		mgLibelleCourtQualifier = createQualifier("mgLibelleCourt = %@", code);
		mgLibelleCourt = code;
	}

  public void clearAllCriteria() {
  	setMgLibelleCourt(null);
  }
  
  public NSArray findWithLibelleCourt(String modgesCode) throws ExceptionFinder {
		removeOptionalQualifiers();
		setMgLibelleCourt(modgesCode);
		addOptionalQualifier(mgLibelleCourtQualifier);

		return super.find();
  }

  
  /**
   * No criteria count is checked here, so the query runs with whatever qualifier state the last
   * setter left.
   */
  public NSArray find() throws ExceptionFinder {
	  removeOptionalQualifiers();
	  
	  
	  addOptionalQualifier(mgLibelleCourtQualifier);
	  
	  
	  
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
