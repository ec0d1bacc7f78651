// Stand-in for WebObjects (EODetailDataSource): the objects a master object holds under a relationship key.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;

/**
 * The destination objects of a master object's relationship (detailKey): fetchObjects answers the
 * master object's value for that key (an empty array when there is no master object).
 */
public class EODetailDataSource extends EODataSource {

	private final EODataSource masterDataSource;
	private String detailKey;
	private Object masterObject;

	public EODetailDataSource(EODataSource masterDataSource, String detailKey) {
		this.masterDataSource = masterDataSource;
		this.detailKey = detailKey;
	}

	/** Follows that key of that master object. */
	public void qualifyWithRelationshipKey(String key, Object masterObject) {
		if (key != null)
			this.detailKey = key;
		this.masterObject = masterObject;
	}

	public NSArray fetchObjects() {
		if (masterObject == null || detailKey == null)
			return NSArray.EmptyArray;
		Object v = NSKeyValueCoding.Utility.valueForKey(masterObject, detailKey);
		if (v == null || v == NSKeyValueCoding.NullValue)
			return NSArray.EmptyArray;
		return v instanceof NSArray ? new NSArray((NSArray) v) : new NSArray(v);
	}

	/** The destination entity's description, or null. */
	public EOClassDescription classDescriptionForObjects() {
		EOClassDescription master = masterObject instanceof EOEnterpriseObject ? ((EOEnterpriseObject) masterObject).classDescription()
				: masterDataSource == null ? null : masterDataSource.classDescriptionForObjects();
		return master == null || detailKey == null ? null : master.classDescriptionForDestinationKey(detailKey);
	}
}
