/*
 * Resolves one TypeContrat from CWTypeContrat by its tyconIdInterne. The class does not override
 * find(). Its own search path is findWithTyconIdInterne, which clears the optional qualifiers,
 * sets the id criterion and returns a single record.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

public class FinderTypeContrat extends Finder {

	protected String tyconIdInterne;
	protected EOQualifier tyconIdInterneQualifier;
	
	
	public FinderTypeContrat(EOEditingContext editingContext) {
		super(editingContext, "CWTypeContrat");
	}

	// Setters
	protected void setTyconIdInterne(String id) {
		// Protected, so outside this package and its subclasses the id is set only through
		// findWithTyconIdInterne.
		tyconIdInterneQualifier = createQualifier("tyconIdInterne = %@", id);
		this.tyconIdInterne = id;
	}

	public void clearAllCriteria() {
		setTyconIdInterne(null);
	}
	
	
	public TypeContrat findWithTyconIdInterne(String tyconId) throws ExceptionFinder {
		removeOptionalQualifiers();
		setTyconIdInterne(tyconId);
		addOptionalQualifier(tyconIdInterneQualifier);
		
		NSArray result = super.find();
		// When several records match, the last one in the fetched array is returned; when none
		// match, lastObject() gives null.
		return (TypeContrat)result.lastObject();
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
