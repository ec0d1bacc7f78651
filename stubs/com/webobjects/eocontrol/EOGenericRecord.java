// Stand-in for WebObjects (EOGenericRecord): an enterprise object whose values live in a dictionary.
package com.webobjects.eocontrol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSValidation;

/**
 * An enterprise object whose stored values are kept in a dictionary. A to-one value is the editing
 * context's instance of the destination (faulted in on first read); a to-many value is an
 * NSMutableArray built once from the context's objects whose inverse to-one points at this record.
 * valueForKey answers the stored value for a key the model or the record holds, and only
 * otherwise a method key()/getKey()/isKey() or a field of that name (null when none).
 * Equality is identity.
 */
public class EOGenericRecord implements EOEnterpriseObject {

	private static final ThreadLocal<List<Object[]>> RUNNING = ThreadLocal.withInitial(ArrayList::new);

	/** Stored values; an EOGlobalID stands for a to-one destination not faulted in yet. */
	private final LinkedHashMap<String, Object> _eoValues = new LinkedHashMap<String, Object>();
	private EOEditingContext _eoContext;
	private EOMemoryStore.Entity _eoEntity;
	/** The store's snapshot the values were last loaded from or saved to. */
	private Map<String, Object> _eoSnapshot;

	public EOGenericRecord() {
	}

	// ---- package access for the editing context and the store

	void _eoSetEntity(EOMemoryStore.Entity entity) {
		_eoEntity = entity;
	}

	EOMemoryStore.Entity _eoEntity() {
		if (_eoEntity == null)
			_eoEntity = EOMemoryStore.store().entityForClass(getClass());
		return _eoEntity;
	}

	void _eoSetContext(EOEditingContext ec) {
		_eoContext = ec;
	}

	Map<String, Object> _eoValues() {
		return _eoValues;
	}

	Map<String, Object> _eoSnapshot() {
		return _eoSnapshot;
	}

	void _eoSetSnapshot(Map<String, Object> snapshot) {
		_eoSnapshot = snapshot;
	}

	/** Replaces the values by the snapshot's (to-many caches dropped). */
	void _eoLoad(Map<String, Object> snapshot) {
		_eoValues.clear();
		_eoValues.putAll(snapshot);
		_eoSnapshot = snapshot;
	}

	/** True when the raw to-one value of key is the object (or its global ID). */
	boolean _eoPointsAt(String key, EOEnterpriseObject eo, EOGlobalID gid) {
		Object v = _eoValues.get(key);
		return v == eo || (gid != null && v instanceof EOGlobalID && v.equals(gid));
	}

	/** The values as a snapshot for the store: objects as their permanent global IDs, to-manys with an inverse left out. */
	Map<String, Object> _eoSnapshotForStore(EOEditingContext ec, Map<EOEnterpriseObject, EOKeyGlobalID> newIds) {
		EOMemoryStore.Entity entity = _eoEntity();
		Map<String, Object> snap = new HashMap<String, Object>();
		for (Map.Entry<String, Object> e : _eoValues.entrySet()) {
			String key = e.getKey();
			Object v = e.getValue();
			if (entity != null && entity.isToMany(key) && entity.inverse(key) != null)
				continue;
			if (v instanceof EOEnterpriseObject)
				v = ec._permanentGlobalID((EOEnterpriseObject) v, newIds);
			else if (v instanceof NSArray)
				v = EOMemoryStore.globalIDsArray((NSArray) v, ec, newIds);
			snap.put(key, v);
		}
		return snap;
	}

	// ---- enterprise object

	public EOEditingContext editingContext() {
		return _eoContext;
	}

	/** The model's entity name, or null when the model does not know the class. */
	public String entityName() {
		EOMemoryStore.Entity e = _eoEntity();
		return e == null ? null : e.name();
	}

	public EOClassDescription classDescription() {
		EOMemoryStore.Entity e = _eoEntity();
		return e == null ? null : new EOClassDescription(e);
	}

	/** Tells the editing context that the record is about to change. */
	public void willChange() {
		if (_eoContext != null)
			_eoContext._objectWillChange(this);
	}

	/** Nothing to check here; subclasses override and call super. */
	public void validateForSave() throws NSValidation.ValidationException {
	}

	/** Called when the record is inserted into an editing context; nothing here. */
	public void awakeFromInsertion(EOEditingContext ec) {
	}

	/** Called when the record is made from a snapshot; nothing here. */
	public void awakeFromFetch(EOEditingContext ec) {
	}

	// ---- stored values

	/** The stored value: to-one destinations faulted in, to-many arrays built once and kept. */
	public Object storedValueForKey(String key) {
		Object v = _eoValues.get(key);
		EOMemoryStore.Entity entity = _eoEntity();
		if (entity != null && entity.flattenedPath(key) != null)
			return valueForKeyPath(entity.flattenedPath(key));
		if (v instanceof EOGlobalID) {
			EOEnterpriseObject eo = _eoContext == null ? null : _eoContext._objectFor((EOGlobalID) v);
			if (eo != null)
				_eoValues.put(key, eo);
			return eo;
		}
		if (v instanceof NSArray && !(v instanceof NSMutableArray) && entity != null && entity.isToMany(key)) {
			NSMutableArray objects = new NSMutableArray();
			for (Object o : (NSArray) v) {
				Object eo = o instanceof EOGlobalID ? (_eoContext == null ? null : _eoContext._objectFor((EOGlobalID) o)) : o;
				if (eo != null)
					objects.addObject(eo);
			}
			_eoValues.put(key, objects);
			return objects;
		}
		if (v != null || _eoValues.containsKey(key))
			return v;
		if (entity != null && entity.isToMany(key)) {
			NSMutableArray objects = _eoContext == null ? new NSMutableArray() : _eoContext._objectsForToMany(this, key);
			_eoValues.put(key, objects);
			return objects;
		}
		return null;
	}

	/** Sets the stored value (NullValue is null); marks the record changed. */
	public void takeStoredValueForKey(Object value, String key) {
		if (value == NSKeyValueCoding.NullValue)
			value = null;
		if (_eoValues.containsKey(key) && _eoValues.get(key) == value)
			return;
		EOMemoryStore.Entity entity = _eoEntity();
		if (value instanceof NSArray && !(value instanceof NSMutableArray) && entity != null && entity.isToMany(key))
			value = new NSMutableArray((NSArray) value);
		willChange();
		_eoValues.put(key, value);
	}

	// ---- key-value coding

	private static boolean running(Object o, String key) {
		for (Object[] r : RUNNING.get())
			if (r[0] == o && r[1].equals(key))
				return true;
		return false;
	}

	/**
	 * The stored value for a key the model or the record holds; otherwise the value of a method
	 * or field of that name (null when there is none). A method that asks for its own key again
	 * gets the stored value.
	 */
	public Object valueForKey(String key) {
		if (key == null)
			return null;
		EOMemoryStore.Entity entity = _eoEntity();
		if (_eoValues.containsKey(key) || (entity != null && entity.isModelKey(key)) || running(this, key))
			return storedValueForKey(key);
		if (!NSKeyValueCoding.DefaultImplementation.hasValueForKey(this, key))
			return null;
		List<Object[]> stack = RUNNING.get();
		stack.add(new Object[] { this, key });
		try {
			return NSKeyValueCoding.DefaultImplementation.valueForKey(this, key);
		} finally {
			stack.remove(stack.size() - 1);
		}
	}

	/** Calls a setter setKey if the record has one, else sets the stored value. */
	public void takeValueForKey(Object value, String key) {
		if (value == NSKeyValueCoding.NullValue)
			value = null;
		if (running(this, "set:" + key) || !NSKeyValueCoding.DefaultImplementation.hasSetterMethod(this, key, value)) {
			takeStoredValueForKey(value, key);
			return;
		}
		List<Object[]> stack = RUNNING.get();
		stack.add(new Object[] { this, "set:" + key });
		try {
			NSKeyValueCoding.DefaultImplementation.takeValueForKey(this, value, key);
		} finally {
			stack.remove(stack.size() - 1);
		}
	}

	public Object valueForKeyPath(String keyPath) {
		return NSKeyValueCodingAdditions.DefaultImplementation.valueForKeyPath(this, keyPath);
	}

	public void takeValueForKeyPath(Object value, String keyPath) {
		NSKeyValueCodingAdditions.DefaultImplementation.takeValueForKeyPath(this, value, keyPath);
	}

	// ---- relationships

	private boolean isToMany(String key) {
		EOMemoryStore.Entity entity = _eoEntity();
		return (entity != null && entity.isToMany(key)) || _eoValues.get(key) instanceof NSMutableArray;
	}

	/** The to-many key of the destination entity whose inverse is this record's to-one key, or null. */
	private String inverseToMany(String toOneKey, EOGenericRecord destination) {
		EOMemoryStore.Entity mine = _eoEntity();
		EOMemoryStore.Entity dest = destination._eoEntity();
		if (mine == null || dest == null)
			return null;
		for (Object k : dest.toManyKeys()) {
			String key = (String) k;
			if (toOneKey.equals(dest.inverse(key)) && mine.name().equals(dest.destination(key)))
				return key;
		}
		return null;
	}

	/** Adds to the to-many array (once) or sets the to-one, on this side only. */
	public void addObjectToPropertyWithKey(Object object, String key) {
		if (object == null)
			return;
		if (isToMany(key)) {
			NSMutableArray array = (NSMutableArray) storedValueForKey(key);
			willChange();
			if (array.indexOfIdenticalObject(object) == NSArray.NotFound)
				array.addObject(object);
		} else {
			takeStoredValueForKey(object, key);
		}
	}

	/** Removes from the to-many array or clears the to-one if it is the object, on this side only. */
	public void removeObjectFromPropertyWithKey(Object object, String key) {
		if (isToMany(key)) {
			NSMutableArray array = (NSMutableArray) storedValueForKey(key);
			willChange();
			array.removeIdenticalObject(object);
		} else if (storedValueForKey(key) == object) {
			takeStoredValueForKey(null, key);
		}
	}

	/** Removes the object from the cached to-many array of key, if the array is built. */
	private void removeFromBuiltArray(Object object, String key) {
		if (_eoValues.get(key) instanceof NSMutableArray && ((NSMutableArray) _eoValues.get(key)).indexOfIdenticalObject(object) != NSArray.NotFound)
			removeObjectFromPropertyWithKey(object, key);
	}

	/**
	 * To-one key: sets it, removes this record from the old destination's inverse to-many and adds
	 * it to the new one's. To-many key: adds the object and sets its inverse to-one to this record.
	 */
	public void addObjectToBothSidesOfRelationshipWithKey(EORelationshipManipulation object, String key) {
		if (object == null)
			return;
		EOMemoryStore.Entity entity = _eoEntity();
		if (isToMany(key)) {
			addObjectToPropertyWithKey(object, key);
			String inverse = entity == null ? null : entity.inverse(key);
			if (inverse != null && object instanceof EOGenericRecord) {
				EOGenericRecord eo = (EOGenericRecord) object;
				Object old = eo.storedValueForKey(inverse);
				if (old != this) {
					eo.takeStoredValueForKey(this, inverse);
					if (old instanceof EOGenericRecord)
						((EOGenericRecord) old).removeFromBuiltArray(eo, key);
				}
			}
			return;
		}
		Object old = storedValueForKey(key);
		takeStoredValueForKey(object, key);
		if (old instanceof EOGenericRecord && old != object) {
			String oldInverse = inverseToMany(key, (EOGenericRecord) old);
			if (oldInverse != null)
				((EOGenericRecord) old).removeFromBuiltArray(this, oldInverse);
		}
		if (object instanceof EOGenericRecord) {
			String inverse = inverseToMany(key, (EOGenericRecord) object);
			if (inverse != null)
				((EOGenericRecord) object).addObjectToPropertyWithKey(this, inverse);
		}
	}

	/**
	 * To-one key: clears it if it is the object and removes this record from the object's inverse
	 * to-many. To-many key: removes the object and clears its inverse to-one if it is this record.
	 */
	public void removeObjectFromBothSidesOfRelationshipWithKey(EORelationshipManipulation object, String key) {
		if (object == null)
			return;
		EOMemoryStore.Entity entity = _eoEntity();
		if (isToMany(key)) {
			removeObjectFromPropertyWithKey(object, key);
			String inverse = entity == null ? null : entity.inverse(key);
			if (inverse != null && object instanceof EOGenericRecord && ((EOGenericRecord) object).storedValueForKey(inverse) == this)
				((EOGenericRecord) object).takeStoredValueForKey(null, inverse);
			return;
		}
		if (storedValueForKey(key) == object)
			takeStoredValueForKey(null, key);
		if (object instanceof EOGenericRecord) {
			String inverse = inverseToMany(key, (EOGenericRecord) object);
			if (inverse != null)
				((EOGenericRecord) object).removeFromBuiltArray(this, inverse);
		}
	}

	// ---- printing

	private static String brief(Object v) {
		if (v instanceof EOGenericRecord) {
			EOGenericRecord eo = (EOGenericRecord) v;
			EOGlobalID gid = eo._eoContext == null ? null : eo._eoContext.globalIDForObject(eo);
			return "<" + (gid != null ? gid.toString() : eo.entityName()) + ">";
		}
		if (v instanceof NSArray)
			return "(" + ((NSArray) v).count() + " objets)";
		if (v instanceof String)
			return "\"" + v + "\"";
		return String.valueOf(v);
	}

	/** The entity and the stored values, briefly. */
	public String toString() {
		StringBuilder buf = new StringBuilder("<").append(getClass().getSimpleName());
		String name = _eoEntity == null ? null : _eoEntity.name();
		if (name != null && !name.equals(getClass().getSimpleName()))
			buf.append(" ").append(name);
		buf.append(" {");
		int n = 0;
		for (Map.Entry<String, Object> e : _eoValues.entrySet()) {
			if (n++ > 0)
				buf.append("; ");
			if (n > 12) {
				buf.append("...");
				break;
			}
			buf.append(e.getKey()).append(" = ").append(brief(e.getValue()));
		}
		return buf.append("}>").toString();
	}
}
