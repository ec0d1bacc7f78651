// Stand-in for WebObjects (EOEnterpriseObject): the interface of the objects an editing context manages.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSValidation;

/**
 * An object of the model, managed by an editing context (EOGenericRecord implements it).
 */
public interface EOEnterpriseObject extends NSKeyValueCodingAdditions, EORelationshipManipulation {

	/** The editing context the object is registered in, or null. */
	public EOEditingContext editingContext();

	/** The model's entity name for the object. */
	public String entityName();

	/** The description of the object's entity. */
	public EOClassDescription classDescription();

	/** Checks the object before it is saved. */
	public void validateForSave() throws NSValidation.ValidationException;
}
