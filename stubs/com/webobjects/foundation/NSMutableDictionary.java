// Stand-in for WebObjects (NSMutableDictionary): the modifiable NSDictionary.
package com.webobjects.foundation;

/**
 * A modifiable NSDictionary. takeValueForKey(null, key) removes the key; dotted keys are stored as
 * they are.
 */
public class NSMutableDictionary extends NSDictionary {

	/** An empty dictionary. */
	public NSMutableDictionary() {
	}

	/** Sets the object for the key; IllegalArgumentException when either is null. */
	public void setObjectForKey(Object object, Object key) {
		put(object, key);
	}

	/** Removes the key and returns its object (null when absent). */
	public Object removeObjectForKey(Object key) {
		return key == null ? null : map.remove(key);
	}

	/** Sets the value for the key, or removes the key when the value is null or NullValue. */
	public void takeValueForKey(Object value, String key) {
		if (value == null || value == NSKeyValueCoding.NullValue)
			removeObjectForKey(key);
		else
			setObjectForKey(value, key);
	}

	public NSDictionary immutableClone() {
		return new NSDictionary(this);
	}
}
