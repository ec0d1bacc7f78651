// Stand-in for WebObjects (EOAndQualifier): true when all its qualifiers are.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * The conjunction of qualifiers (true when there are none).
 */
public class EOAndQualifier extends EOQualifier {

	private final NSArray qualifiers;

	public EOAndQualifier(NSArray qualifiers) {
		this.qualifiers = qualifiers == null ? NSArray.EmptyArray : qualifiers.immutableClone();
	}

	public boolean evaluateWithObject(Object object) {
		for (Object q : qualifiers)
			if (!((EOQualifier) q).evaluateWithObject(object))
				return false;
		return true;
	}

	public String toString() {
		return "(" + qualifiers.componentsJoinedByString(" and ") + ")";
	}
}
