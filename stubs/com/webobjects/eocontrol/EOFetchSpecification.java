// Stand-in for WebObjects (EOFetchSpecification): what to fetch: entity, qualifier, sort orderings.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * The entity, qualifier (null for all) and sort orderings (null for primary key order) of a fetch.
 */
public class EOFetchSpecification {

	private final String entityName;
	private EOQualifier qualifier;
	private final NSArray sortOrderings;

	public EOFetchSpecification(String entityName, EOQualifier qualifier, NSArray sortOrderings) {
		this.entityName = entityName;
		this.qualifier = qualifier;
		this.sortOrderings = sortOrderings;
	}

	public String entityName() {
		return entityName;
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

	public String toString() {
		return "<EOFetchSpecification " + entityName + " " + qualifier + " " + sortOrderings + ">";
	}
}
