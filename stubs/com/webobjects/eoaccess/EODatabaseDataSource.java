// Stand-in for WebObjects (EODatabaseDataSource): fetches an entity's objects into an editing context.
package com.webobjects.eoaccess;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * The objects of an entity that match the fetch specification's qualifier and the auxiliary
 * qualifier, fetched into the editing context.
 */
public class EODatabaseDataSource extends EODataSource {

	private EOEditingContext editingContext;
	private final EOFetchSpecification fetchSpecification;
	private EOQualifier auxiliaryQualifier;

	public EODatabaseDataSource(EOEditingContext editingContext, String entityName) {
		this.editingContext = editingContext;
		this.fetchSpecification = new EOFetchSpecification(entityName, null, null);
	}

	/** The archives connect the controller's editing context here. */
	public void setEditingContext(EOEditingContext editingContext) {
		this.editingContext = editingContext;
	}

	/** A qualifier ANDed with the fetch specification's at fetch. */
	public void setAuxiliaryQualifier(EOQualifier qualifier) {
		auxiliaryQualifier = qualifier;
	}

	/** Sets the fetch specification's qualifier. */
	public void setQualifier(EOQualifier qualifier) {
		fetchSpecification.setQualifier(qualifier);
	}

	/** The fetch specification with the auxiliary qualifier ANDed in. */
	public EOFetchSpecification fetchSpecificationForFetch() {
		EOQualifier q = fetchSpecification.qualifier();
		if (auxiliaryQualifier != null)
			q = q == null ? auxiliaryQualifier : new EOAndQualifier(new NSArray(new Object[] { q, auxiliaryQualifier }));
		return new EOFetchSpecification(fetchSpecification.entityName(), q, fetchSpecification.sortOrderings());
	}

	public NSArray fetchObjects() {
		return editingContext.objectsWithFetchSpecification(fetchSpecificationForFetch());
	}

	public EOClassDescription classDescriptionForObjects() {
		return EOClassDescription.classDescriptionForEntityName(fetchSpecification.entityName());
	}
}
