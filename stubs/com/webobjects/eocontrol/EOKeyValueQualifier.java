// Stand-in for WebObjects (EOKeyValueQualifier): compares the value at a key path with a constant.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSSelector;

/**
 * "key op value": true when one of the values at the key path (any element through to-manys)
 * meets the operator against the value.
 */
public class EOKeyValueQualifier extends EOQualifier {

	private final String key;
	private final NSSelector selector;
	private final Object value;

	public EOKeyValueQualifier(String key, NSSelector selector, Object value) {
		this.key = key;
		this.selector = selector;
		this.value = value == NSKeyValueCoding.NullValue ? null : value;
	}

	public boolean evaluateWithObject(Object object) {
		for (Object v : _values(object, key))
			if (_apply(selector, v, value))
				return true;
		return false;
	}

	public String toString() {
		return "(" + key + " " + stringForOperatorSelector(selector) + " " + _format(value) + ")";
	}
}
