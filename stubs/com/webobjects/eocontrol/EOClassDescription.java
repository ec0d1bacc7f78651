// Stand-in for WebObjects (EOClassDescription): what the model says about an entity, and making its objects.
package com.webobjects.eocontrol;

/**
 * Description of an entity of the model (EOMemoryStore): its name, destinations and class.
 */
public class EOClassDescription {

	private final EOMemoryStore.Entity entity;

	EOClassDescription(EOMemoryStore.Entity entity) {
		this.entity = entity;
	}

	/** The description of the entity, or null when the model does not have it. */
	public static EOClassDescription classDescriptionForEntityName(String entityName) {
		EOMemoryStore.Entity e = EOMemoryStore.store().entity(entityName);
		return e == null ? null : new EOClassDescription(e);
	}

	public String entityName() {
		return entity.name();
	}

	/** A new object of the model's class for the entity, not inserted in any context. */
	public EOEnterpriseObject createInstanceWithEditingContext(EOEditingContext ec, EOGlobalID gid) {
		return entity.newInstance();
	}

	/** The description of the relationship's destination, or null. */
	public EOClassDescription classDescriptionForDestinationKey(String key) {
		return classDescriptionForEntityName(entity.destination(key));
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
