// Stand-in for WebObjects (EORelationshipManipulation): changing relationships, one side or both.
package com.webobjects.eocontrol;

/**
 * Objects whose relationships can be changed by key; here only the type of the objects that
 * EOGenericRecord's addObjectToBothSidesOfRelationshipWithKey and
 * removeObjectFromBothSidesOfRelationshipWithKey take.
 */
public interface EORelationshipManipulation {
}
