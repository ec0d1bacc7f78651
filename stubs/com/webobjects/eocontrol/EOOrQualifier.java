// Stand-in for WebObjects (EOOrQualifier): true when one of its qualifiers is.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * The disjunction of qualifiers (false when there are none).
 */
public class EOOrQualifier extends EOQualifier {

	private final NSArray qualifiers;

	public EOOrQualifier(NSArray qualifiers) {
		this.qualifiers = qualifiers == null ? NSArray.EmptyArray : qualifiers.immutableClone();
	}

	public boolean evaluateWithObject(Object object) {
		for (Object q : qualifiers)
			if (((EOQualifier) q).evaluateWithObject(object))
				return true;
		return false;
	}

	public String toString() {
		return "(" + qualifiers.componentsJoinedByString(" or ") + ")";
	}
}
