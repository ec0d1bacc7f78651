// Stand-in for WebObjects (NSDictionary): an immutable key-to-object table with key-value coding.
package com.webobjects.foundation;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A table of non-null keys and objects, in insertion order. valueForKey is objectForKey;
 * valueForKeyPath first looks the whole path up as a key, then follows it key by key.
 */
public class NSDictionary implements NSKeyValueCodingAdditions {

	/** The shared empty dictionary. */
	public static final NSDictionary EmptyDictionary = new NSDictionary();

	final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>();

	/** An empty dictionary. */
	public NSDictionary() {
	}

	/** A dictionary of one entry. */
	public NSDictionary(Object object, Object key) {
		put(object, key);
	}

	/** A dictionary of objects[i] for keys[i]. */
	public NSDictionary(Object[] objects, Object[] keys) {
		if (objects != null && keys != null)
			for (int i = 0; i < Math.min(objects.length, keys.length); i++)
				put(objects[i], keys[i]);
	}

	/** A dictionary of objects[i] for keys[i]. */
	public NSDictionary(NSArray objects, NSArray keys) {
		this(objects == null ? null : objects.objects(), keys == null ? null : keys.objects());
	}

	/** A copy of another dictionary. */
	public NSDictionary(NSDictionary other) {
		if (other != null)
			map.putAll(other.map);
	}

	/** A copy of a Java map (null keys or values skipped). */
	public NSDictionary(Map<?, ?> other) {
		if (other != null)
			for (Map.Entry<?, ?> e : other.entrySet())
				if (e.getKey() != null && e.getValue() != null)
					map.put(e.getKey(), e.getValue());
	}

	void put(Object object, Object key) {
		if (object == null || key == null)
			throw new IllegalArgumentException("Cle ou objet null interdit dans un NSDictionary");
		map.put(key, object);
	}

	public int count() {
		return map.size();
	}

	/** The object for the key, or null. */
	public Object objectForKey(Object key) {
		return key == null ? null : map.get(key);
	}

	public NSArray allKeys() {
		return new NSArray(map.keySet());
	}

	public NSArray allValues() {
		return new NSArray(map.values());
	}

	public Enumeration<Object> keyEnumerator() {
		return Collections.enumeration(new java.util.ArrayList<Object>(map.keySet()));
	}

	public Enumeration<Object> objectEnumerator() {
		return Collections.enumeration(new java.util.ArrayList<Object>(map.values()));
	}

	/** A java.util.HashMap copy. */
	public java.util.HashMap<Object, Object> hashMap() {
		return new java.util.HashMap<Object, Object>(map);
	}

	public Object valueForKey(String key) {
		return objectForKey(key);
	}

	/** Immutable: IllegalStateException. */
	public void takeValueForKey(Object value, String key) {
		throw new IllegalStateException("NSDictionary non modifiable");
	}

	/** The object stored under the whole path if any, else the path followed key by key. */
	public Object valueForKeyPath(String keyPath) {
		if (map.containsKey(keyPath))
			return map.get(keyPath);
		return NSKeyValueCodingAdditions.DefaultImplementation.valueForKeyPath(this, keyPath);
	}

	public void takeValueForKeyPath(Object value, String keyPath) {
		NSKeyValueCodingAdditions.DefaultImplementation.takeValueForKeyPath(this, value, keyPath);
	}

	public NSDictionary immutableClone() {
		return new NSDictionary(this);
	}

	public NSMutableDictionary mutableClone() {
		return new NSMutableDictionary(this);
	}

	public boolean equals(Object other) {
		return other instanceof NSDictionary && ((NSDictionary) other).map.equals(map);
	}

	public int hashCode() {
		return map.size();
	}

	/** The form "{key = value; ...}". */
	public String toString() {
		StringBuilder buf = new StringBuilder("{");
		for (Map.Entry<Object, Object> e : map.entrySet())
			buf.append(e.getKey()).append(" = ").append(e.getValue()).append("; ");
		return buf.append("}").toString();
	}
}
