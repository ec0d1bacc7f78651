// Stand-in for WebObjects (NSKeyValueCodingAdditions): key paths ("a.b.c") over key-value coding.
package com.webobjects.foundation;

/**
 * Objects whose properties are read and written by dotted key paths.
 */
public interface NSKeyValueCodingAdditions extends NSKeyValueCoding {

	/** Returns the value at the key path. */
	public Object valueForKeyPath(String keyPath);

	/** Sets the value at the key path. */
	public void takeValueForKeyPath(Object value, String keyPath);

	/**
	 * Key paths on any object.
	 */
	public static class Utility {

		/** Value at path on o (null when o or an intermediate value is null). */
		public static Object valueForKeyPath(Object o, String path) {
			if (o == null)
				return null;
			if (o instanceof NSKeyValueCodingAdditions)
				return ((NSKeyValueCodingAdditions) o).valueForKeyPath(path);
			return DefaultImplementation.valueForKeyPath(o, path);
		}

		/** Sets the value at path on o; nothing when an intermediate value is null. */
		public static void takeValueForKeyPath(Object o, Object value, String path) {
			if (o == null)
				return;
			if (o instanceof NSKeyValueCodingAdditions)
				((NSKeyValueCodingAdditions) o).takeValueForKeyPath(value, path);
			else
				DefaultImplementation.takeValueForKeyPath(o, value, path);
		}
	}

	/**
	 * Splits the path at the first dot and goes on with the value of the first key.
	 */
	public static class DefaultImplementation {

		/** Value at path on o, key by key. */
		public static Object valueForKeyPath(Object o, String path) {
			int dot = path.indexOf('.');
			if (dot < 0)
				return NSKeyValueCoding.Utility.valueForKey(o, path);
			Object next = NSKeyValueCoding.Utility.valueForKey(o, path.substring(0, dot));
			return Utility.valueForKeyPath(next, path.substring(dot + 1));
		}

		/** Sets the value at path on o, key by key. */
		public static void takeValueForKeyPath(Object o, Object value, String path) {
			int dot = path.indexOf('.');
			if (dot < 0)
				NSKeyValueCoding.Utility.takeValueForKey(o, value, path);
			else
				Utility.takeValueForKeyPath(NSKeyValueCoding.Utility.valueForKey(o, path.substring(0, dot)), value,
						path.substring(dot + 1));
		}
	}
}
