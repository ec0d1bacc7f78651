// Stand-in for WebObjects (EOKeyComparisonQualifier): compares the values at two key paths.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSSelector;

/**
 * "leftKey op rightKey": true when a value at the left key path and one at the right key path
 * meet the operator.
 */
public class EOKeyComparisonQualifier extends EOQualifier {

	private final String leftKey;
	private final NSSelector selector;
	private final String rightKey;

	public EOKeyComparisonQualifier(String leftKey, NSSelector selector, String rightKey) {
		this.leftKey = leftKey;
		this.selector = selector;
		this.rightKey = rightKey;
	}

	public boolean evaluateWithObject(Object object) {
		java.util.List<Object> rights = _values(object, rightKey);
		for (Object l : _values(object, leftKey))
			for (Object r : rights)
				if (_apply(selector, l, r))
					return true;
		return false;
	}

	public String toString() {
		return "(" + leftKey + " " + stringForOperatorSelector(selector) + " " + rightKey + ")";
	}
}
