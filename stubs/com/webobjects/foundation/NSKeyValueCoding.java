// Stand-in for WebObjects (NSKeyValueCoding): key-value coding by name, with NullValue, Utility and a reflection implementation.
package com.webobjects.foundation;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects whose properties are read and written by name.
 */
public interface NSKeyValueCoding {

	/** The explicit "no value" placeholder (arrays cannot hold null). */
	public static final Null NullValue = new Null();

	/** Returns the value for the key. */
	public Object valueForKey(String key);

	/** Sets the value for the key. */
	public void takeValueForKey(Object value, String key);

	/**
	 * The class of NullValue: one instance, equal only to itself.
	 */
	public static final class Null {
		private Null() {
		}

		public String toString() {
			return "<null>";
		}
	}

	/**
	 * Thrown when an object has neither accessor nor field for a key.
	 */
	public static class UnknownKeyException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public UnknownKeyException(String message) {
			super(message);
		}
	}

	/**
	 * Key-value coding on any object: NSKeyValueCoding objects answer themselves, maps by get/put,
	 * other objects by reflection (DefaultImplementation).
	 */
	public static class Utility {

		/** Value of key on o; null when o is null. */
		public static Object valueForKey(Object o, String key) {
			if (o == null)
				return null;
			if (o instanceof NSKeyValueCoding)
				return ((NSKeyValueCoding) o).valueForKey(key);
			if (o instanceof Map)
				return ((Map<?, ?>) o).get(key);
			return DefaultImplementation.valueForKey(o, key);
		}

		/** Sets key of o to value; nothing when o is null. */
		@SuppressWarnings("unchecked")
		public static void takeValueForKey(Object o, Object value, String key) {
			if (o == null)
				return;
			if (o instanceof NSKeyValueCoding)
				((NSKeyValueCoding) o).takeValueForKey(value, key);
			else if (o instanceof Map)
				((Map<Object, Object>) o).put(key, value);
			else
				DefaultImplementation.takeValueForKey(o, value, key);
		}
	}

	/**
	 * Reflection: reads through a method key(), getKey() or isKey(), then a field key or _key
	 * (any visibility, superclasses too); writes through setKey(x), then the field key or _key.
	 * Boxed values are converted to the primitive types and back.
	 */
	public static class DefaultImplementation {

		private static final Object NONE = new Object();
		private static final Map<Class<?>, Map<String, Object>> GETTERS = new ConcurrentHashMap<>();
		private static final Map<Class<?>, Map<String, Object>> SETTERS = new ConcurrentHashMap<>();

		/** Value of key on o by reflection; UnknownKeyException when there is no accessor. */
		public static Object valueForKey(Object o, String key) {
			Object member = getter(o.getClass(), key);
			if (member == NONE)
				throw new UnknownKeyException("Cle inconnue '" + key + "' pour " + o.getClass().getName());
			try {
				if (member instanceof Method)
					return ((Method) member).invoke(o);
				return ((Field) member).get(o);
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}

		/** Sets key of o by reflection; UnknownKeyException when there is no setter or field. */
		public static void takeValueForKey(Object o, Object value, String key) {
			if (value == NullValue)
				value = null;
			Object member = setter(o.getClass(), key, value);
			if (member == NONE)
				throw new UnknownKeyException("Cle inconnue '" + key + "' pour " + o.getClass().getName());
			try {
				if (member instanceof Method) {
					Method m = (Method) member;
					m.invoke(o, convert(value, m.getParameterTypes()[0]));
				} else {
					Field f = (Field) member;
					f.set(o, convert(value, f.getType()));
				}
			} catch (InvocationTargetException e) {
				throw rethrow(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}

		/** True when o has a read accessor (method or field) for key. */
		public static boolean hasValueForKey(Object o, String key) {
			return o != null && getter(o.getClass(), key) != NONE;
		}

		/** True when o has a setter method setKey (or _setKey) for key. */
		public static boolean hasSetterMethod(Object o, String key, Object value) {
			return o != null && setter(o.getClass(), key, value) instanceof Method;
		}

		/** Converts value to the type (primitives, wrappers, numbers); other values are returned as they are. */
		public static Object convert(Object value, Class<?> type) {
			if (value == NullValue)
				value = null;
			if (value == null) {
				if (!type.isPrimitive())
					return null;
				if (type == boolean.class)
					return Boolean.FALSE;
				if (type == char.class)
					return Character.valueOf((char) 0);
				value = Integer.valueOf(0);
			}
			if (type.isInstance(value))
				return value;
			if (value instanceof Number) {
				Number n = (Number) value;
				if (type == int.class || type == Integer.class)
					return n.intValue();
				if (type == long.class || type == Long.class)
					return n.longValue();
				if (type == double.class || type == Double.class)
					return n.doubleValue();
				if (type == float.class || type == Float.class)
					return n.floatValue();
				if (type == short.class || type == Short.class)
					return n.shortValue();
				if (type == byte.class || type == Byte.class)
					return n.byteValue();
				if (type == BigDecimal.class)
					return new BigDecimal(n.toString());
				if (type == BigInteger.class)
					return new BigDecimal(n.toString()).toBigInteger();
				if (type == boolean.class || type == Boolean.class)
					return n.intValue() != 0;
			}
			if (value instanceof Boolean && (type == boolean.class || type == Boolean.class))
				return value;
			if (value instanceof Character && type == char.class)
				return value;
			return value;
		}

		private static RuntimeException rethrow(Throwable t) {
			if (t instanceof RuntimeException)
				return (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			return new RuntimeException(t);
		}

		private static String cap(String key) {
			return key.isEmpty() ? key : Character.toUpperCase(key.charAt(0)) + key.substring(1);
		}

		private static Object getter(Class<?> c, String key) {
			Map<String, Object> cache = GETTERS.computeIfAbsent(c, k -> new ConcurrentHashMap<>());
			Object member = cache.get(key);
			if (member == null) {
				member = findMethod(c, new String[] { key, "get" + cap(key), "is" + cap(key), "_" + key }, 0, null);
				if (member == null)
					member = findField(c, key);
				if (member == null)
					member = NONE;
				cache.put(key, member);
			}
			return member;
		}

		private static Object setter(Class<?> c, String key, Object value) {
			Map<String, Object> cache = SETTERS.computeIfAbsent(c, k -> new ConcurrentHashMap<>());
			Object member = cache.get(key);
			if (member == null) {
				member = findMethod(c, new String[] { "set" + cap(key), "_set" + cap(key) }, 1, value);
				if (member == null) {
					Field f = findField(c, key);
					if (f != null && !Modifier.isFinal(f.getModifiers()))
						member = f;
				}
				if (member == null)
					member = NONE;
				// A setter chosen for one argument type may not suit another: cache only single candidates.
				if (!(member instanceof Method) || countMethods(c, ((Method) member).getName(), 1) == 1)
					cache.put(key, member);
			}
			return member;
		}

		private static int countMethods(Class<?> c, String name, int arity) {
			int n = 0;
			for (Method m : c.getMethods())
				if (m.getName().equals(name) && m.getParameterCount() == arity)
					n++;
			return n;
		}

		private static Method findMethod(Class<?> c, String[] names, int arity, Object arg) {
			for (String name : names) {
				Method fallback = null;
				for (Class<?> k = c; k != null; k = k.getSuperclass()) {
					for (Method m : k.getDeclaredMethods()) {
						if (!m.getName().equals(name) || m.getParameterCount() != arity || Modifier.isStatic(m.getModifiers())
								|| m.isBridge())
							continue;
						if (arity == 1 && arg != null && !accepts(m.getParameterTypes()[0], arg)) {
							if (fallback == null && open(m))
								fallback = m;
							continue;
						}
						if (open(m))
							return m;
					}
				}
				if (fallback != null)
					return fallback;
			}
			return null;
		}

		private static boolean accepts(Class<?> type, Object arg) {
			if (type.isInstance(arg))
				return true;
			if (type.isPrimitive())
				return arg instanceof Number || arg instanceof Boolean || arg instanceof Character;
			return Number.class.isAssignableFrom(type) && arg instanceof Number;
		}

		private static Field findField(Class<?> c, String key) {
			for (String name : new String[] { key, "_" + key }) {
				for (Class<?> k = c; k != null; k = k.getSuperclass()) {
					try {
						Field f = k.getDeclaredField(name);
						if (!Modifier.isStatic(f.getModifiers()) && open(f))
							return f;
					} catch (NoSuchFieldException e) {
						// next class
					}
				}
			}
			return null;
		}

		private static boolean open(AccessibleObject member) {
			try {
				member.setAccessible(true);
				return true;
			} catch (RuntimeException e) {
				return false;
			}
		}
	}
}
