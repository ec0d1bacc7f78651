// Stand-in for WebObjects (EODataSource): a source of objects for a display group.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * A source of enterprise objects: fetches them, and inserts or deletes them in its editing context.
 */
public abstract class EODataSource {

	/** The objects of the source (never null). */
	public abstract NSArray fetchObjects();

	/** The description of the source's objects, or null. */
	public abstract EOClassDescription classDescriptionForObjects();

	/** The editing context of the source's objects, or null. */
	public EOEditingContext editingContext() {
		return null;
	}

	/** A new object of the source's entity, inserted in its editing context when there is one. */
	public Object createObject() {
		EOClassDescription cd = classDescriptionForObjects();
		if (cd == null)
			return null;
		EOEnterpriseObject eo = cd.createInstanceWithEditingContext(editingContext(), null);
		if (editingContext() != null)
			editingContext().insertObject(eo);
		return eo;
	}

	/** Inserts the object in the editing context (if not there yet). */
	public void insertObject(Object object) {
		if (editingContext() != null && object instanceof EOEnterpriseObject)
			editingContext().insertObject((EOEnterpriseObject) object);
	}

	/** Deletes the object from the editing context. */
	public void deleteObject(Object object) {
		if (editingContext() != null && object instanceof EOEnterpriseObject)
			editingContext().deleteObject((EOEnterpriseObject) object);
	}

	/** A detail data source of this one for the relationship key. */
	public EODataSource dataSourceQualifiedByKey(String key) {
		return new EODetailDataSource(this, key);
	}

	/** Restricts the source to the objects related to the master object by the key; nothing here. */
	public void qualifyWithRelationshipKey(String key, Object masterObject) {
	}
}
