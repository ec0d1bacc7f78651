// Stand-in for WebObjects (the object store behind EOEditingContext): one in-memory store per JVM, loaded from /Melvolix.model and /Melvolix.data.
package com.webobjects.eocontrol;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

/**
 * The stand-in's database: the model (entities, classes, primary keys, relationships) and one
 * snapshot per saved object, keyed by EOKeyGlobalID. A snapshot maps keys to attribute values and
 * to-one keys to the destination's EOKeyGlobalID. Loaded on first use from the classpath resources
 * /Melvolix.model and /Melvolix.data (format: see their header comments). reset() forgets the
 * store so that the next use reloads it.
 */
public final class EOMemoryStore {

	private static EOMemoryStore current;

	private final LinkedHashMap<String, Entity> entities = new LinkedHashMap<String, Entity>();
	private final HashMap<String, LinkedHashMap<EOKeyGlobalID, Map<String, Object>>> rows = new HashMap<String, LinkedHashMap<EOKeyGlobalID, Map<String, Object>>>();
	private int version;
	private EOEditingContext scratch;
	private int scratchVersion = -1;

	private EOMemoryStore() {
	}

	/** The store, loaded on first use. */
	public static synchronized EOMemoryStore store() {
		if (current == null) {
			EOMemoryStore s = new EOMemoryStore();
			s.loadModel("/Melvolix.model");
			s.loadData("/Melvolix.data");
			current = s;
		}
		return current;
	}

	/** Forgets the store (saved changes included); the next use reloads the model and the data. */
	public static synchronized void reset() {
		current = null;
	}

	// ---- model

	/**
	 * An entity of the model: its name, client class ("-" for EOGenericRecord), primary key
	 * attribute, to-one relationships (key to destination) and to-many relationships (key to
	 * destination and inverse to-one key).
	 */
	public static final class Entity {
		private final String name;
		private final String className;
		private final String primaryKey;
		private final LinkedHashMap<String, String> toOnes = new LinkedHashMap<String, String>();
		private final LinkedHashMap<String, String[]> toManys = new LinkedHashMap<String, String[]>();
		private final LinkedHashMap<String, String> flattened = new LinkedHashMap<String, String>();
		private Class<?> objectClass;

		Entity(String name, String className, String primaryKey) {
			this.name = name;
			this.className = className;
			this.primaryKey = primaryKey;
		}

		public String name() {
			return name;
		}

		public String primaryKey() {
			return primaryKey;
		}

		public NSArray toManyKeys() {
			return new NSArray(toManys.keySet());
		}

		public boolean isToMany(String key) {
			return toManys.containsKey(key);
		}

		/** True for the primary key, the relationship keys and the flattened keys. */
		public boolean isModelKey(String key) {
			return key.equals(primaryKey) || toOnes.containsKey(key) || toManys.containsKey(key) || flattened.containsKey(key);
		}

		/** The key path a flattened key reads, or null. */
		public String flattenedPath(String key) {
			return flattened.get(key);
		}

		/** The destination entity name of a relationship, or null. */
		public String destination(String key) {
			if (toOnes.containsKey(key))
				return toOnes.get(key);
			String[] many = toManys.get(key);
			return many == null ? null : many[0];
		}

		/** The inverse to-one key of a to-many relationship, or null. */
		public String inverse(String key) {
			String[] many = toManys.get(key);
			return many == null ? null : many[1];
		}

		/** The client class (EOGenericRecord for "-"). */
		public synchronized Class<?> objectClass() {
			if (objectClass == null) {
				if (className.equals("-")) {
					objectClass = EOGenericRecord.class;
				} else {
					ClassLoader loader = Thread.currentThread().getContextClassLoader();
					try {
						objectClass = Class.forName(className, true, loader != null ? loader : Entity.class.getClassLoader());
					} catch (ClassNotFoundException e) {
						try {
							objectClass = Class.forName(className);
						} catch (ClassNotFoundException e2) {
							throw new IllegalStateException("Classe introuvable pour l'entite " + name + " : " + className, e2);
						}
					}
				}
			}
			return objectClass;
		}

		/** A new instance of the client class, tied to this entity, in no editing context. */
		public EOGenericRecord newInstance() {
			try {
				EOGenericRecord eo = (EOGenericRecord) objectClass().getDeclaredConstructor().newInstance();
				eo._eoSetEntity(this);
				return eo;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Impossible de creer un objet de l'entite " + name + " (" + className + ")", e);
			}
		}

		public String toString() {
			return name;
		}
	}

	/** The entity of that name, or null. */
	public synchronized Entity entity(String name) {
		return name == null ? null : entities.get(name);
	}

	/**
	 * The entity of an object class: the entity whose client class is that class or its nearest
	 * superclass, else the entity named after the simple name of the class or of a superclass.
	 */
	public synchronized Entity entityForClass(Class<?> c) {
		for (Class<?> k = c; k != null && k != EOGenericRecord.class; k = k.getSuperclass())
			for (Entity e : entities.values())
				if (e.className.equals(k.getName()))
					return e;
		for (Class<?> k = c; k != null && k != EOGenericRecord.class; k = k.getSuperclass())
			if (entities.containsKey(k.getSimpleName()))
				return entities.get(k.getSimpleName());
		return null;
	}

	// ---- rows

	/** The global IDs of the entity's saved objects, in primary key order. */
	public synchronized NSArray globalIDs(String entityName) {
		LinkedHashMap<EOKeyGlobalID, Map<String, Object>> table = rows.get(entityName);
		if (table == null)
			return NSArray.EmptyArray;
		List<EOKeyGlobalID> ids = new ArrayList<EOKeyGlobalID>(table.keySet());
		Collections.sort(ids, (a, b) -> EOQualifier._compare(a.keyValues()[0], b.keyValues()[0], false));
		return new NSArray(ids);
	}

	/** The snapshot of a saved object (read-only), or null. */
	public synchronized Map<String, Object> snapshot(EOGlobalID gid) {
		if (!(gid instanceof EOKeyGlobalID))
			return null;
		LinkedHashMap<EOKeyGlobalID, Map<String, Object>> table = rows.get(((EOKeyGlobalID) gid).entityName());
		return table == null ? null : table.get(gid);
	}

	/** The next primary key of the entity: max(existing integer keys and reserved ones) + 1, a String for String keys. */
	synchronized Object nextPrimaryKey(Entity entity, Collection<Object> reserved) {
		long max = 0;
		boolean strings = false;
		List<Object> keys = new ArrayList<Object>(reserved);
		LinkedHashMap<EOKeyGlobalID, Map<String, Object>> table = rows.get(entity.name());
		if (table != null)
			for (EOKeyGlobalID gid : table.keySet())
				keys.add(gid.keyValues()[0]);
		for (Object k : keys) {
			if (k instanceof String)
				strings = true;
			try {
				max = Math.max(max, new BigDecimal(k.toString().trim()).longValue());
			} catch (NumberFormatException e) {
				// not a number: ignored
			}
		}
		long next = max + 1;
		if (strings)
			return String.valueOf(next);
		return next <= Integer.MAX_VALUE ? (Object) Integer.valueOf((int) next) : (Object) Long.valueOf(next);
	}

	/** Writes the snapshots and removes the deleted rows, all at once. */
	synchronized void commit(Map<EOKeyGlobalID, Map<String, Object>> writes, Collection<EOKeyGlobalID> deletes) {
		for (EOKeyGlobalID gid : deletes) {
			LinkedHashMap<EOKeyGlobalID, Map<String, Object>> table = rows.get(gid.entityName());
			if (table != null)
				table.remove(gid);
		}
		for (Map.Entry<EOKeyGlobalID, Map<String, Object>> w : writes.entrySet())
			rows.computeIfAbsent(w.getKey().entityName(), k -> new LinkedHashMap<EOKeyGlobalID, Map<String, Object>>())
					.put(w.getKey(), Collections.unmodifiableMap(new HashMap<String, Object>(w.getValue())));
		version++;
	}

	/** An editing context showing the saved state, kept until the next change of the store (fetches evaluate qualifiers in it). */
	synchronized EOEditingContext scratchContext() {
		if (scratch == null || scratchVersion != version) {
			scratch = new EOEditingContext();
			scratchVersion = version;
		}
		return scratch;
	}

	// ---- loading

	private static BufferedReader open(String name) {
		InputStream in = EOMemoryStore.class.getResourceAsStream(name);
		if (in == null) {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null)
				in = loader.getResourceAsStream(name.substring(1));
		}
		if (in == null)
			throw new IllegalStateException("Ressource introuvable : " + name);
		return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
	}

	private static List<String> lines(String name) {
		List<String> result = new ArrayList<String>();
		try (BufferedReader r = open(name)) {
			String line;
			while ((line = r.readLine()) != null)
				result.add(line);
		} catch (IOException e) {
			throw new IllegalStateException("Lecture impossible : " + name, e);
		}
		return result;
	}

	private void loadModel(String name) {
		Entity entity = null;
		List<String> lines = lines(name);
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String[] w = line.split("\\s+");
			String where = name + ":" + (n + 1) + ": ";
			if (w[0].equals("entity") && w.length == 4) {
				entity = new Entity(w[1], w[2], w[3]);
				entities.put(w[1], entity);
			} else if (w[0].equals("toOne") && w.length == 3 && entity != null) {
				entity.toOnes.put(w[1], w[2]);
			} else if (w[0].equals("toMany") && (w.length == 3 || w.length == 4) && entity != null) {
				String inverse = w.length == 4 && !w[3].equals("-") ? w[3] : null;
				entity.toManys.put(w[1], new String[] { w[2], inverse });
			} else if (w[0].equals("flattened") && w.length == 3 && entity != null) {
				entity.flattened.put(w[1], w[2]);
			} else {
				throw new IllegalStateException(where + "ligne de modele incomprise : " + line);
			}
		}
		for (Entity e : entities.values())
			for (String key : e.toOnes.keySet())
				if (!entities.containsKey(e.toOnes.get(key)))
					System.err.println(name + ": " + e.name + "." + key + " vise une entite inconnue " + e.toOnes.get(key));
	}

	private void loadData(String name) {
		List<String> lines = lines(name);
		List<EOKeyGlobalID> references = new ArrayList<EOKeyGlobalID>();
		for (int n = 0; n < lines.size(); n++) {
			String line = lines.get(n).trim();
			if (line.isEmpty() || line.startsWith("#"))
				continue;
			String where = name + ":" + (n + 1) + ": ";
			int i = 0;
			while (i < line.length() && !Character.isWhitespace(line.charAt(i)))
				i++;
			Entity entity = entities.get(line.substring(0, i));
			if (entity == null)
				throw new IllegalStateException(where + "entite inconnue " + line.substring(0, i));
			Map<String, Object> row = new HashMap<String, Object>();
			while (i < line.length()) {
				while (i < line.length() && Character.isWhitespace(line.charAt(i)))
					i++;
				if (i >= line.length())
					break;
				int eq = line.indexOf('=', i);
				if (eq < 0)
					throw new IllegalStateException(where + "'cle=valeur' attendu : " + line.substring(i));
				String key = line.substring(i, eq);
				int end = eq + 1;
				if (end < line.length() && line.charAt(end) == '"') {
					end++;
					while (end < line.length() && line.charAt(end) != '"')
						end += line.charAt(end) == '\\' ? 2 : 1;
					end++;
				} else {
					while (end < line.length() && !Character.isWhitespace(line.charAt(end)))
						end++;
				}
				if (end > line.length())
					throw new IllegalStateException(where + "chaine non terminee : " + line.substring(eq + 1));
				Object value = literal(line.substring(eq + 1, end), where);
				if (value instanceof EOKeyGlobalID)
					references.add((EOKeyGlobalID) value);
				row.put(key, value);
				i = end;
			}
			Object pk = row.get(entity.primaryKey());
			if (pk == null)
				throw new IllegalStateException(where + "cle primaire " + entity.primaryKey() + " absente");
			EOKeyGlobalID gid = new EOKeyGlobalID(entity.name(), new Object[] { pk });
			LinkedHashMap<EOKeyGlobalID, Map<String, Object>> table = rows.computeIfAbsent(entity.name(),
					k -> new LinkedHashMap<EOKeyGlobalID, Map<String, Object>>());
			if (table.containsKey(gid))
				throw new IllegalStateException(where + "cle primaire en double " + gid);
			table.put(gid, Collections.unmodifiableMap(row));
		}
		for (EOKeyGlobalID ref : references)
			if (snapshot(ref) == null)
				System.err.println(name + ": reference vers une ligne absente : " + ref);
	}

	/** A value in the data syntax: "text", 12, 12.50, @yyyy-MM-dd, &Entity:value, nil, bare word. */
	static Object literal(String text, String where) {
		if (text.startsWith("\"")) {
			StringBuilder buf = new StringBuilder();
			for (int i = 1; i < text.length() - 1; i++) {
				char c = text.charAt(i);
				if (c == '\\' && i + 1 < text.length() - 1)
					c = text.charAt(++i);
				buf.append(c);
			}
			return buf.toString();
		}
		if (text.equals("nil"))
			return null;
		if (text.matches("-?\\d+")) {
			long l = Long.parseLong(text);
			return l >= Integer.MIN_VALUE && l <= Integer.MAX_VALUE ? (Object) Integer.valueOf((int) l) : (Object) Long.valueOf(l);
		}
		if (text.matches("-?\\d+\\.\\d+"))
			return new BigDecimal(text);
		if (text.startsWith("@")) {
			try {
				LocalDate d = LocalDate.parse(text.substring(1));
				return new NSTimestamp(d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
			} catch (RuntimeException e) {
				throw new IllegalStateException(where + "date incomprise " + text);
			}
		}
		if (text.startsWith("&")) {
			int colon = text.indexOf(':');
			if (colon < 0)
				throw new IllegalStateException(where + "reference incomprise " + text);
			return new EOKeyGlobalID(text.substring(1, colon), new Object[] { literal(text.substring(colon + 1), where) });
		}
		return text;
	}

	/** The objects of a to-many without inverse, as global IDs, for a snapshot. */
	static NSArray globalIDsArray(NSArray objects, EOEditingContext ec, Map<EOEnterpriseObject, EOKeyGlobalID> newIds) {
		NSMutableArray result = new NSMutableArray();
		for (Object o : objects)
			result.addObject(o instanceof EOEnterpriseObject ? ec._permanentGlobalID((EOEnterpriseObject) o, newIds) : o);
		return result.immutableClone();
	}
}
