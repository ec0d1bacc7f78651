// Stand-in for WebObjects (NSSelector): a method name (and arity) invoked by reflection.
package com.webobjects.foundation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A method name with optional parameter types; invoke finds the public method of that name and
 * arity whose parameter types accept the arguments.
 */
public class NSSelector {

	private final String name;
	private final Class<?>[] parameterTypes;

	public NSSelector(String name) {
		this(name, null);
	}

	public NSSelector(String name, Class<?>[] parameterTypes) {
		if (name == null)
			throw new IllegalArgumentException("Nom de methode null");
		this.name = name;
		this.parameterTypes = parameterTypes;
	}

	public String name() {
		return name;
	}

	/** Calls the method without arguments. */
	public Object invoke(Object target)
			throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
		return invoke(target, new Object[0]);
	}

	/** Calls the method with the arguments. */
	public Object invoke(Object target, Object[] args)
			throws IllegalAccessException, IllegalArgumentException, InvocationTargetException, NoSuchMethodException {
		if (target == null)
			throw new IllegalArgumentException("Cible null pour le selecteur " + name);
		if (args == null)
			args = new Object[0];
		Method m = methodFor(target.getClass(), args);
		try {
			m.setAccessible(true);
		} catch (RuntimeException e) {
			// public method of a public class: no need
		}
		return m.invoke(target, args);
	}

	/** True when the object has a public method for this selector. */
	public boolean implementedByObject(Object target) {
		if (target == null)
			return false;
		int arity = parameterTypes == null ? 0 : parameterTypes.length;
		for (Method m : target.getClass().getMethods())
			if (m.getName().equals(name) && (parameterTypes == null || m.getParameterCount() == arity))
				return true;
		return false;
	}

	private Method methodFor(Class<?> c, Object[] args) throws NoSuchMethodException {
		if (parameterTypes != null && parameterTypes.length == args.length) {
			try {
				return c.getMethod(name, parameterTypes);
			} catch (NoSuchMethodException e) {
				// try by arity below
			}
		}
		for (Method m : c.getMethods()) {
			if (!m.getName().equals(name) || m.getParameterCount() != args.length)
				continue;
			Class<?>[] types = m.getParameterTypes();
			boolean ok = true;
			for (int i = 0; i < types.length && ok; i++)
				ok = accepts(types[i], args[i]);
			if (ok)
				return m;
		}
		throw new NoSuchMethodException("Pas de methode publique " + name + " a " + args.length + " parametre(s) dans "
				+ c.getName());
	}

	private static boolean accepts(Class<?> type, Object arg) {
		if (arg == null)
			return !type.isPrimitive();
		if (type.isInstance(arg))
			return true;
		if (!type.isPrimitive())
			return false;
		return (type == boolean.class && arg instanceof Boolean) || (type == int.class && arg instanceof Integer)
				|| (type == long.class && arg instanceof Long) || (type == double.class && arg instanceof Double)
				|| (type == float.class && arg instanceof Float) || (type == short.class && arg instanceof Short)
				|| (type == byte.class && arg instanceof Byte) || (type == char.class && arg instanceof Character);
	}

	public boolean equals(Object other) {
		return other instanceof NSSelector && ((NSSelector) other).name.equals(name);
	}

	public int hashCode() {
		return name.hashCode();
	}

	public String toString() {
		return "<NSSelector " + name + ">";
	}
}
