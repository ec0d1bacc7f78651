// Stand-in for WebObjects (EOKeyGlobalID): entity name and primary key values of a saved object.
package com.webobjects.eocontrol;

import java.math.BigDecimal;
import java.util.Arrays;

import com.webobjects.foundation.NSArray;

/**
 * Identity of a saved object: its entity name and primary key values. Numbers compare by value
 * (Integer 5 equals Long 5 and BigDecimal 5.0).
 */
public class EOKeyGlobalID extends EOGlobalID {

	private final String entityName;
	private final Object[] keyValues;

	public EOKeyGlobalID(String entityName, Object[] keyValues) {
		if (entityName == null || keyValues == null)
			throw new IllegalArgumentException("Entite et cle obligatoires");
		this.entityName = entityName;
		this.keyValues = keyValues.clone();
	}

	public String entityName() {
		return entityName;
	}

	/** A copy of the key values. */
	public Object[] keyValues() {
		return keyValues.clone();
	}

	public NSArray keyValuesArray() {
		return new NSArray(keyValues);
	}

	private static Object normal(Object v) {
		if (v instanceof Number) {
			try {
				BigDecimal d = new BigDecimal(v.toString()).stripTrailingZeros();
				return d.signum() == 0 ? BigDecimal.ZERO : d;
			} catch (NumberFormatException e) {
				return v;
			}
		}
		return v;
	}

	public boolean equals(Object other) {
		if (!(other instanceof EOKeyGlobalID))
			return false;
		EOKeyGlobalID g = (EOKeyGlobalID) other;
		if (!g.entityName.equals(entityName) || g.keyValues.length != keyValues.length)
			return false;
		for (int i = 0; i < keyValues.length; i++)
			if (!java.util.Objects.equals(normal(keyValues[i]), normal(g.keyValues[i])))
				return false;
		return true;
	}

	public int hashCode() {
		int h = entityName.hashCode();
		for (Object v : keyValues)
			h = 31 * h + java.util.Objects.hashCode(normal(v));
		return h;
	}

	/** The form "CWContrat[1]". */
	public String toString() {
		String keys = Arrays.toString(keyValues);
		return entityName + keys;
	}
}
