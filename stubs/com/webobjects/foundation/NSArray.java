// Stand-in for WebObjects (NSArray): an immutable ordered list with key-value coding over its elements.
package com.webobjects.foundation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * An ordered list of non-null objects. valueForKey and valueForKeyPath map over the elements
 * (NullValue for null results); keys starting with "@" are operators (@count, @sum).
 */
public class NSArray implements Iterable<Object>, NSKeyValueCodingAdditions {

	/** The shared empty array. */
	public static final NSArray EmptyArray = new NSArray();

	/** Index returned by indexOfObject when the object is absent. */
	public static final int NotFound = -1;

	final ArrayList<Object> list = new ArrayList<Object>();

	/** An empty array. */
	public NSArray() {
	}

	/** An array of one object, or empty when the object is null. */
	public NSArray(Object object) {
		if (object != null)
			list.add(object);
	}

	/** An array of the objects, the null ones skipped. */
	public NSArray(Object[] objects) {
		if (objects != null)
			for (Object o : objects)
				if (o != null)
					list.add(o);
	}

	/** A copy of another array. */
	public NSArray(NSArray array) {
		if (array != null)
			list.addAll(array.list);
	}

	/** A copy of a collection, the null elements skipped. */
	public NSArray(java.util.Collection<?> collection) {
		if (collection != null)
			for (Object o : collection)
				if (o != null)
					list.add(o);
	}

	public int count() {
		return list.size();
	}

	public Object objectAtIndex(int index) {
		return list.get(index);
	}

	/** The last object, or null when empty. */
	public Object lastObject() {
		return list.isEmpty() ? null : list.get(list.size() - 1);
	}

	/** Index of the first element equal to object, or NotFound. */
	public int indexOfObject(Object object) {
		return object == null ? NotFound : list.indexOf(object);
	}

	/** Index of the object itself (identity), or NotFound. */
	public int indexOfIdenticalObject(Object object) {
		for (int i = 0; i < list.size(); i++)
			if (list.get(i) == object)
				return i;
		return NotFound;
	}

	public boolean containsObject(Object object) {
		return indexOfObject(object) != NotFound;
	}

	/** A new Java array of the elements. */
	public Object[] objects() {
		return list.toArray();
	}

	public Enumeration<Object> objectEnumerator() {
		return Collections.enumeration(new ArrayList<Object>(list));
	}

	public Iterator<Object> iterator() {
		return Collections.unmodifiableList(new ArrayList<Object>(list)).iterator();
	}

	/** A java.util.ArrayList copy of the elements. */
	public ArrayList<Object> arrayList() {
		return new ArrayList<Object>(list);
	}

	/** The elements' toString joined by the separator. */
	public String componentsJoinedByString(String separator) {
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < list.size(); i++) {
			if (i > 0)
				buf.append(separator);
			buf.append(list.get(i));
		}
		return buf.toString();
	}

	/** A new array with the elements of this one followed by those of the other. */
	public NSArray arrayByAddingObjectsFromArray(NSArray other) {
		NSArray result = new NSArray(this);
		if (other != null)
			result.list.addAll(other.list);
		return result;
	}

	/** A new array with the object added at the end. */
	public NSArray arrayByAddingObject(Object object) {
		NSArray result = new NSArray(this);
		if (object == null)
			throw new IllegalArgumentException("Objet null interdit dans un NSArray");
		result.list.add(object);
		return result;
	}

	public NSArray immutableClone() {
		return new NSArray(this);
	}

	/** Maps key over the elements (NullValue for null results), or applies an "@" operator. */
	public Object valueForKey(String key) {
		if (key != null && key.startsWith("@"))
			return operator(key);
		NSMutableArray result = new NSMutableArray();
		for (Object o : list) {
			Object v = NSKeyValueCoding.Utility.valueForKey(o, key);
			result.list.add(v == null ? NSKeyValueCoding.NullValue : v);
		}
		return result;
	}

	/** Sets key on every element. */
	public void takeValueForKey(Object value, String key) {
		for (Object o : list)
			NSKeyValueCoding.Utility.takeValueForKey(o, value, key);
	}

	/** Maps the key path over the elements (NullValue for null results), or applies an "@" operator. */
	public Object valueForKeyPath(String keyPath) {
		if (keyPath != null && keyPath.startsWith("@"))
			return operator(keyPath);
		NSMutableArray result = new NSMutableArray();
		for (Object o : list) {
			Object v = NSKeyValueCodingAdditions.Utility.valueForKeyPath(o, keyPath);
			result.list.add(v == null ? NSKeyValueCoding.NullValue : v);
		}
		return result;
	}

	/** Sets the key path on every element. */
	public void takeValueForKeyPath(Object value, String keyPath) {
		for (Object o : list)
			NSKeyValueCodingAdditions.Utility.takeValueForKeyPath(o, value, keyPath);
	}

	/** "@count" (anything after it ignored) or "@sum.path". */
	private Object operator(String path) {
		int dot = path.indexOf('.');
		String op = dot < 0 ? path : path.substring(0, dot);
		String rest = dot < 0 ? null : path.substring(dot + 1);
		if (op.equals("@count"))
			return Integer.valueOf(list.size());
		if (!op.equals("@sum"))
			throw new IllegalArgumentException("Operateur inconnu : " + op);
		BigDecimal sum = BigDecimal.ZERO;
		for (Object o : list) {
			Object v = rest == null ? o : NSKeyValueCodingAdditions.Utility.valueForKeyPath(o, rest);
			if (v == null || v == NSKeyValueCoding.NullValue)
				continue;
			sum = sum.add(new BigDecimal(v.toString()));
		}
		return sum;
	}

	public boolean equals(Object other) {
		return other instanceof NSArray && ((NSArray) other).list.equals(list);
	}

	public int hashCode() {
		return list.size();
	}

	/** The WebObjects form "(a, b)". */
	public String toString() {
		return "(" + componentsJoinedByString(", ") + ")";
	}
}
