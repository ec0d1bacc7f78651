// Stand-in for WebObjects (EOClassDescription): what the model says about an entity, and making its objects.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * Description of an entity of the model (EOMemoryStore): its name, relationships and class.
 */
public class EOClassDescription {

	private final EOMemoryStore.Entity entity;

	EOClassDescription(EOMemoryStore.Entity entity) {
		this.entity = entity;
	}

	EOMemoryStore.Entity _entity() {
		return entity;
	}

	/** The description of the entity, or null when the model does not have it. */
	public static EOClassDescription classDescriptionForEntityName(String entityName) {
		EOMemoryStore.Entity e = EOMemoryStore.store().entity(entityName);
		return e == null ? null : new EOClassDescription(e);
	}

	/** The description of the entity of that class, or null. */
	public static EOClassDescription classDescriptionForClass(Class<?> c) {
		EOMemoryStore.Entity e = EOMemoryStore.store().entityForClass(c);
		return e == null ? null : new EOClassDescription(e);
	}

	public String entityName() {
		return entity.name();
	}

	/** A new object of the model's class for the entity, not inserted in any context. */
	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext ec, EOGlobalID gid) {
		return entity.newInstance();
	}

	public NSArray toOneRelationshipKeys() {
		return entity.toOneKeys();
	}

	public NSArray toManyRelationshipKeys() {
		return entity.toManyKeys();
	}

	/** The description of the relationship's destination, or null. */
	public EOClassDescription classDescriptionForDestinationKey(String key) {
		return classDescriptionForEntityName(entity.destination(key));
	}

	/** The inverse key of a relationship (to-one of a to-many, or to-many of a to-one), or null. */
	public String inverseForRelationshipKey(String key) {
		if (entity.isToMany(key))
			return entity.inverse(key);
		EOMemoryStore.Entity dest = EOMemoryStore.store().entity(entity.destination(key));
		if (dest != null)
			for (Object k : dest.toManyKeys())
				if (key.equals(dest.inverse((String) k)) && entity.name().equals(dest.destination((String) k)))
					return (String) k;
		return null;
	}

	public boolean equals(Object other) {
		return other instanceof EOClassDescription && ((EOClassDescription) other).entity == entity;
	}

	public int hashCode() {
		return entity.hashCode();
	}

	public String toString() {
		return "<EOClassDescription " + entity.name() + ">";
	}
}
