// Stand-in for WebObjects (EOEnterpriseObject): the interface of the objects an editing context manages.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSValidation;

/**
 * An object of the model, managed by an editing context (EOGenericRecord implements it).
 */
public interface EOEnterpriseObject extends NSKeyValueCodingAdditions, EORelationshipManipulation {

	/** The stored value for the key (no accessor method involved). */
	public Object storedValueForKey(String key);

	/** Sets the stored value for the key (no accessor method involved). */
	public void takeStoredValueForKey(Object value, String key);

	/** The editing context the object is registered in, or null. */
	public EOEditingContext editingContext();

	/** The model's entity name for the object. */
	public String entityName();

	/** The description of the object's entity. */
	public EOClassDescription classDescription();

	/** Tells the editing context the object is about to change. */
	public void willChange();

	/** Checks the object before it is saved. */
	public void validateForSave() throws NSValidation.ValidationException;
}
