// Stand-in for WebObjects EOInterface (EOMasterDetailAssociation): fills a detail display group from the to-many key of the master's selected object.
package com.webobjects.eointerface;

import com.webobjects.eocontrol.EODetailDataSource;
import com.webobjects.foundation.NSArray;

/**
 * Its display object is the detail group. Aspect "parent": the master group and the to-many key.
 * When the master's selected object (or the content of its relationship) changes, the detail group
 * shows the objects of the relationship: through its {@link EODetailDataSource} when it has one
 * (qualified with the key and the master object, then fetched), otherwise by key-value coding.
 */
public class EOMasterDetailAssociation extends EOAssociation {

	private final EODisplayGroup _detail;
	private Object _lastMaster;
	private NSArray _lastObjects;
	private boolean _filled;

	public EOMasterDetailAssociation(EODisplayGroup detailDisplayGroup) {
		super(detailDisplayGroup);
		_detail = detailDisplayGroup;
	}

	public void subjectChanged() {
		EODisplayGroup master = displayGroupForAspect("parent");
		if (master == null || _detail == null)
			return;
		String key = displayGroupKeyForAspect("parent");
		Object masterObject = master.selectedObject();
		Object value = (masterObject == null) ? null : master.valueForObject(masterObject, key);
		NSArray objects = (value instanceof NSArray) ? (NSArray) value : NSArray.EmptyArray;
		if (_filled && masterObject == _lastMaster && objects.equals(_lastObjects))
			return;
		_filled = true;
		_lastMaster = masterObject;
		_lastObjects = new NSArray(objects);
		if (_detail.dataSource() instanceof EODetailDataSource) {
			((EODetailDataSource) _detail.dataSource()).qualifyWithRelationshipKey(key, masterObject);
			_detail.fetch();
		} else {
			_detail.setObjectArray(objects);
		}
	}
}
