// Stand-in for WebObjects (EORelationshipManipulation): changing relationships, one side or both.
package com.webobjects.eocontrol;

/**
 * Objects whose relationships can be changed by key.
 */
public interface EORelationshipManipulation {

	/** Sets (to-one) or adds to (to-many) the relationship key, on this side only. */
	public void addObjectToPropertyWithKey(Object object, String key);

	/** Clears (to-one) or removes from (to-many) the relationship key, on this side only. */
	public void removeObjectFromPropertyWithKey(Object object, String key);

	/** Links the object through the key and keeps the inverse relationship in step. */
	public void addObjectToBothSidesOfRelationshipWithKey(EORelationshipManipulation object, String key);

	/** Unlinks the object through the key and keeps the inverse relationship in step. */
	public void removeObjectFromBothSidesOfRelationshipWithKey(EORelationshipManipulation object, String key);
}
