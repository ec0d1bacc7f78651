// Stand-in for WebObjects (NSDictionary): an immutable key-to-object table with key-value coding.
package com.webobjects.foundation;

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

	/** A copy of another dictionary. */
	public NSDictionary(NSDictionary other) {
		if (other != null)
			map.putAll(other.map);
	}

	void put(Object object, Object key) {
		if (object == null || key == null)
			throw new IllegalArgumentException("Cle ou objet null interdit dans un NSDictionary");
		map.put(key, object);
	}

	/** The object for the key, or null. */
	public Object objectForKey(Object key) {
		return key == null ? null : map.get(key);
	}

	public NSArray allKeys() {
		return new NSArray(map.keySet());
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
