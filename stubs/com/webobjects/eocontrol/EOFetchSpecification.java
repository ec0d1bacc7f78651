// Stand-in for WebObjects (EOFetchSpecification): what to fetch: entity, qualifier, sort orderings.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;

/**
 * The entity, qualifier (null for all), sort orderings (null for primary key order) and fetch
 * limit (0 for none) of a fetch.
 */
public class EOFetchSpecification {

	private String entityName;
	private EOQualifier qualifier;
	private NSArray sortOrderings;
	private int fetchLimit;
	private boolean refreshesRefetchedObjects;
	private boolean usesDistinct;

	public EOFetchSpecification() {
	}

	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray sortOrderings) {
		this.entityName = entityName;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
	}

	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray sortOrderings, boolean usesDistinct,
			boolean isDeep, NSDictionary hints) {
		this(entityName, qualifier, sortOrderings);
		this.usesDistinct = usesDistinct;
	}

	public String entityName() {
		return entityName;
	}

	public void setEntityName(String entityName) {
		this.entityName = entityName;
	}

	public EOQualifier qualifier() {
		return qualifier;
	}

	public void setQualifier(EOQualifier qualifier) {
		this.qualifier = qualifier;
	}

	public NSArray sortOrderings() {
		return sortOrderings;
	}

	public void setSortOrderings(NSArray sortOrderings) {
		this.sortOrderings = sortOrderings;
	}

	public int fetchLimit() {
		return fetchLimit;
	}

	public void setFetchLimit(int fetchLimit) {
		this.fetchLimit = fetchLimit;
	}

	/** Kept for callers; unchanged objects are always refreshed from the store at fetch here. */
	public boolean refreshesRefetchedObjects() {
		return refreshesRefetchedObjects;
	}

	public void setRefreshesRefetchedObjects(boolean flag) {
		refreshesRefetchedObjects = flag;
	}

	/** Kept for callers; a fetch never returns an object twice here. */
	public boolean usesDistinct() {
		return usesDistinct;
	}

	public void setUsesDistinct(boolean flag) {
		usesDistinct = flag;
	}

	public String toString() {
		return "<EOFetchSpecification " + entityName + " " + qualifier + " " + sortOrderings + ">";
	}
}
