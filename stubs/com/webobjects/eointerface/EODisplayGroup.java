// Stand-in for WebObjects EOInterface (EODisplayGroup): the objects shown by an interface, their selection, query values and fetch.
package com.webobjects.eointerface;

import com.webobjects.eoaccess.EODatabaseDataSource;
import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EODataSource;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDictionary;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds the objects an interface shows ({@link #allObjects()}, filtered and ordered by the
 * delegate into {@link #displayedObjects()}) and one selected object. The associations bound to
 * the group ({@link EOAssociation#bindAspect}) are refreshed by {@link #redisplay()} and when the
 * selection changes.
 * <p>
 * Delegate methods, looked up by name on the delegate: 
 * <code>NSArray displayGroupDisplayArrayForObjects(EODisplayGroup, NSArray)</code> and
 * <code>void displayGroupDidChangeSelection(EODisplayGroup)</code>.
 * </p>
 * <p>
 * Query values: {@link #qualifierFromQueryValues()} turns the "equal to" values into
 * <code>key caseInsensitiveLike 'value*'</code> for strings and <code>key = value</code> for other
 * values, and the "greater than" values into <code>key &gt; value</code>; null values and empty
 * strings are skipped, and the result is null when nothing is left.
 * </p>
 * <p>
 * A value written through {@link #setSelectedObjectValue} or {@link #setValueForObject} (what
 * associations do on user input) redisplays every display group, so that values and enablers
 * computed from the edited object follow.
 * </p>
 */
public class EODisplayGroup {

	private static final Set<EODisplayGroup> _liveGroups = Collections.newSetFromMap(new WeakHashMap<EODisplayGroup, Boolean>());
	private static boolean _redisplayingAll;

	private EODataSource _dataSource;
	private Object _delegate;
	private NSArray _allObjects = NSArray.EmptyArray;
	private NSArray _displayedObjects = NSArray.EmptyArray;
	private Object _selectedObject;
	private NSDictionary _equalToQueryValues = NSDictionary.EmptyDictionary;
	private NSDictionary _greaterThanQueryValues = NSDictionary.EmptyDictionary;
	private NSDictionary _lessThanQueryValues = NSDictionary.EmptyDictionary;
	private NSArray _localKeys = NSArray.EmptyArray;
	private boolean _fetchesOnLoad;
	private boolean _selectsFirstObjectAfterFetch = true;
	private final List<EOAssociation> _observers = new ArrayList<EOAssociation>();
	private final Map<Object, Map<String, Object>> _localValuesByObject = new IdentityHashMap<Object, Map<String, Object>>();
	private static final Set<String> _reportedUnknownKeys = new HashSet<String>();

	public EODisplayGroup() {
		synchronized (_liveGroups) {
			_liveGroups.add(this);
		}
	}

	// Data source and delegate

	public EODataSource dataSource() {
		return _dataSource;
	}

	/** Outlet "dataSource". */
	public void setDataSource(EODataSource dataSource) {
		_dataSource = dataSource;
	}

	/** Outlet "delegate". */
	public void setDelegate(Object delegate) {
		_delegate = delegate;
	}

	// Settings

	/** Kept for the archives; no effect here. */
	public void setUsesOptimisticRefresh(boolean flag) {
	}

	/** Kept for the archives; no effect here. */
	public void setValidatesChangesImmediately(boolean flag) {
	}

	public boolean fetchesOnLoad() {
		return _fetchesOnLoad;
	}

	/** When true, the controller loading the archive fetches the group. */
	public void setFetchesOnLoad(boolean flag) {
		_fetchesOnLoad = flag;
	}

	/**
	 * When true (the default), a fetch selects the first object, and so does a new object array
	 * that no longer holds the selected object.
	 */
	public void setSelectsFirstObjectAfterFetch(boolean flag) {
		_selectsFirstObjectAfterFetch = flag;
	}

	/**
	 * Keys bound on the group that its objects need not have: for an object without such a key, the
	 * group holds the value itself (null until set).
	 */
	public void setLocalKeys(NSArray keys) {
		_localKeys = (keys == null) ? NSArray.EmptyArray : keys;
	}

	// Objects

	/** Every object of the group, before the delegate's filtering. */
	public NSArray allObjects() {
		return _allObjects;
	}

	/** The objects shown, as the delegate's displayGroupDisplayArrayForObjects returns them. */
	public NSArray displayedObjects() {
		return _displayedObjects;
	}

	/**
	 * Replaces the objects (null for none) and updates the displayed objects; the selection is
	 * kept when still displayed.
	 */
	public void setObjectArray(NSArray objects) {
		_allObjects = (objects == null) ? NSArray.EmptyArray : objects;
		updateDisplayedObjects();
	}

	/**
	 * Recomputes the displayed objects through the delegate, keeps the selection when still
	 * displayed (otherwise selects the first object when selectsFirstObjectAfterFetch is on,
	 * else nothing) and redisplays.
	 */
	public void updateDisplayedObjects() {
		_displayedObjects = _delegateDisplayArray(_allObjects);
		Object selection = _displayedObject(_selectedObject);
		if (selection == null && _selectsFirstObjectAfterFetch && _displayedObjects.count() > 0)
			selection = _displayedObjects.objectAtIndex(0);
		_changeSelection(selection, true);
	}

	/**
	 * Fetches the data source's objects and shows them; selects the first one when
	 * selectsFirstObjectAfterFetch is on (see {@link #setSelectsFirstObjectAfterFetch}). False when the group has no data source.
	 */
	public boolean fetch() {
		if (_dataSource == null)
			return false;
		NSArray objects = _dataSource.fetchObjects();
		_allObjects = (objects == null) ? NSArray.EmptyArray : objects;
		_displayedObjects = _delegateDisplayArray(_allObjects);
		Object selection;
		if (_selectsFirstObjectAfterFetch)
			selection = _displayedObjects.count() > 0 ? _displayedObjects.objectAtIndex(0) : null;
		else
			selection = _displayedObject(_selectedObject);
		_changeSelection(selection, true);
		return true;
	}

	// Selection

	/** The selected object, or null. */
	public Object selectedObject() {
		return _selectedObject;
	}

	/**
	 * Selects the object when it is displayed, otherwise clears the selection. True when the object
	 * is now selected.
	 */
	public boolean setSelectedObject(Object object) {
		Object selection = _displayedObject(object);
		_changeSelection(selection, false);
		return selection != null || object == null;
	}

	/** Index of the selected object in the displayed objects, or -1. */
	public int _selectionIndex() {
		return (_selectedObject == null) ? -1 : _indexOf(_displayedObjects, _selectedObject);
	}

	// Values

	/**
	 * The value for key of the selected object (key path; "" is the object itself; a key starting
	 * with "@" applies to the displayed objects, e.g. "@count").
	 */
	public Object selectedObjectValueForKey(String key) {
		if (key != null && key.startsWith("@"))
			return _arrayValue(key);
		return valueForObject(_selectedObject, key);
	}

	/** Sets the value for key of the selected object; false when nothing is selected. */
	public boolean setSelectedObjectValue(Object value, String key) {
		return setValueForObject(value, _selectedObject, key);
	}

	/** The value for key of the displayed object at index (null out of range). */
	public Object valueForObjectAtIndex(int index, String key) {
		if (key != null && key.startsWith("@"))
			return _arrayValue(key);
		if (index < 0 || index >= _displayedObjects.count())
			return null;
		return valueForObject(_displayedObjects.objectAtIndex(index), key);
	}

	/** Sets the value for key of the displayed object at index. */
	public boolean setValueForObjectAtIndex(Object value, int index, String key) {
		if (index < 0 || index >= _displayedObjects.count())
			return false;
		return setValueForObject(value, _displayedObjects.objectAtIndex(index), key);
	}

	/**
	 * The value for the key path of object (NullValue read as null; "" is the object itself). A key
	 * the object does not have reads the group's own value for a local key, otherwise null (reported
	 * once on the error output).
	 */
	public Object valueForObject(Object object, String key) {
		if (object == null)
			return null;
		if (key == null || key.length() == 0)
			return object;
		Object value;
		try {
			value = NSKeyValueCodingAdditions.Utility.valueForKeyPath(object, key);
		} catch (NSKeyValueCoding.UnknownKeyException e) {
			if (_isLocalKey(key))
				return _localValues(object, false) == null ? null : _localValues(object, false).get(key);
			_reportUnknownKey(object, key, e);
			return null;
		}
		return (value == NSKeyValueCoding.NullValue) ? null : value;
	}

	/**
	 * Sets the value for the key path of object by key-value coding (a local key the object does not
	 * have is held by the group), then redisplays every display group. False when object is null.
	 * Exceptions of the setter (validation, unknown key) reach the caller.
	 */
	public boolean setValueForObject(Object value, Object object, String key) {
		if (object == null || key == null || key.length() == 0)
			return false;
		try {
			NSKeyValueCodingAdditions.Utility.takeValueForKeyPath(object, value, key);
		} catch (NSKeyValueCoding.UnknownKeyException e) {
			if (!_isLocalKey(key))
				throw e;
			_localValues(object, true).put(key, value);
		}
		_redisplayAll();
		return true;
	}

	private boolean _isLocalKey(String key) {
		return _localKeys.containsObject(key);
	}

	/** Values of the local keys that the object itself does not have, held by the group. */
	private Map<String, Object> _localValues(Object object, boolean create) {
		Map<String, Object> values = _localValuesByObject.get(object);
		if (values == null && create) {
			values = new HashMap<String, Object>();
			_localValuesByObject.put(object, values);
		}
		return values;
	}

	/** Reports once on the error output a key that an object bound to the group does not have. */
	private static void _reportUnknownKey(Object object, String key, RuntimeException e) {
		String report = object.getClass().getName() + "." + key;
		synchronized (_reportedUnknownKeys) {
			if (!_reportedUnknownKeys.add(report))
				return;
		}
		System.err.println("EODisplayGroup : clé '" + key + "' inconnue de " + object.getClass().getName() + ", affichée vide ("
				+ e.getMessage() + ")");
	}

	// Query

	/** Values that the objects must match (strings: begin with, case ignored). */
	public void setEqualToQueryValues(NSDictionary values) {
		_equalToQueryValues = (values == null) ? NSDictionary.EmptyDictionary : values;
	}

	/** Values that the objects' values must be greater than. */
	public void setGreaterThanQueryValues(NSDictionary values) {
		_greaterThanQueryValues = (values == null) ? NSDictionary.EmptyDictionary : values;
	}

	/** Values that the objects' values must be less than. */
	public void setLessThanQueryValues(NSDictionary values) {
		_lessThanQueryValues = (values == null) ? NSDictionary.EmptyDictionary : values;
	}

	/**
	 * The AND of the query values' qualifiers, or null when no usable value is set (null values,
	 * NullValue and empty strings do not count).
	 */
	public EOQualifier qualifierFromQueryValues() {
		NSMutableArray qualifiers = new NSMutableArray();
		_addQueryQualifiers(qualifiers, _equalToQueryValues, "=");
		_addQueryQualifiers(qualifiers, _greaterThanQueryValues, ">");
		_addQueryQualifiers(qualifiers, _lessThanQueryValues, "<");
		if (qualifiers.count() == 0)
			return null;
		if (qualifiers.count() == 1)
			return (EOQualifier) qualifiers.objectAtIndex(0);
		return new EOAndQualifier(qualifiers);
	}

	/**
	 * Gives the data source the qualifier built from the query values and fetches.
	 */
	public void qualifyDataSource() {
		EOQualifier qualifier = qualifierFromQueryValues();
		if (_dataSource instanceof EODatabaseDataSource)
			((EODatabaseDataSource) _dataSource).setQualifier(qualifier);
		fetch();
	}

	private static void _addQueryQualifiers(NSMutableArray qualifiers, NSDictionary values, String operator) {
		NSArray keys = values.allKeys();
		for (int i = 0; i < keys.count(); i++) {
			String key = (String) keys.objectAtIndex(i);
			Object value = values.objectForKey(key);
			if (value == null || value == NSKeyValueCoding.NullValue)
				continue;
			if (value instanceof String) {
				String text = (String) value;
				if (text.length() == 0)
					continue;
				if (operator.equals("=")) {
					qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat(key + " caseInsensitiveLike %@", new NSArray(text + "*")));
					continue;
				}
			}
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat(key + " " + operator + " %@", new NSArray(value)));
		}
	}

	// Associations

	/** The associations bound to this group. */
	public NSArray observingAssociations() {
		return new NSArray(_observers.toArray());
	}

	void _addObserver(EOAssociation association) {
		if (!_observers.contains(association))
			_observers.add(association);
	}

	/** Refreshes every association bound to the group. */
	public void redisplay() {
		EOAssociation[] observers = _observers.toArray(new EOAssociation[_observers.size()]);
		for (EOAssociation association : observers)
			association.subjectChanged();
	}

	/** Redisplays every display group alive (after an edit or an action from the interface). */
	static void _redisplayAll() {
		if (_redisplayingAll)
			return;
		EODisplayGroup[] groups;
		synchronized (_liveGroups) {
			groups = _liveGroups.toArray(new EODisplayGroup[_liveGroups.size()]);
		}
		_redisplayingAll = true;
		try {
			for (EODisplayGroup group : groups) {
				try {
					group.redisplay();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		} finally {
			_redisplayingAll = false;
		}
	}

	// Internals

	private Object _arrayValue(String key) {
		Object value = _displayedObjects.valueForKeyPath(key);
		return (value == NSKeyValueCoding.NullValue) ? null : value;
	}

	private static int _indexOf(NSArray array, Object object) {
		int index = array.indexOfIdenticalObject(object);
		if (index < 0)
			index = array.indexOfObject(object);
		return index;
	}

	/** The displayed object identical (or else equal) to object, or null. */
	private Object _displayedObject(Object object) {
		if (object == null)
			return null;
		int index = _indexOf(_displayedObjects, object);
		return (index < 0) ? null : _displayedObjects.objectAtIndex(index);
	}

	private void _changeSelection(Object selection, boolean contentsChanged) {
		boolean selectionChanged = selection != _selectedObject;
		_selectedObject = selection;
		if (contentsChanged || selectionChanged)
			redisplay();
		if (selectionChanged)
			_callDelegate("displayGroupDidChangeSelection", new Class<?>[] { EODisplayGroup.class }, new Object[] { this });
	}

	private NSArray _delegateDisplayArray(NSArray objects) {
		if (_delegate == null)
			return objects;
		Method method = _delegateMethod("displayGroupDisplayArrayForObjects", new Class<?>[] { EODisplayGroup.class, NSArray.class });
		if (method == null)
			return objects;
		Object result = _invoke(method, new Object[] { this, objects });
		return (result instanceof NSArray) ? (NSArray) result : objects;
	}

	private void _callDelegate(String name, Class<?>[] types, Object[] arguments) {
		if (_delegate == null)
			return;
		Method method = _delegateMethod(name, types);
		if (method != null)
			_invoke(method, arguments);
	}

	private Method _delegateMethod(String name, Class<?>[] types) {
		try {
			Method method = _delegate.getClass().getMethod(name, types);
			try {
				method.setAccessible(true);
			} catch (RuntimeException e) {
				// public method of a public class: reachable anyway
			}
			return method;
		} catch (NoSuchMethodException e) {
			return null;
		}
	}

	private Object _invoke(Method method, Object[] arguments) {
		try {
			return method.invoke(_delegate, arguments);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
				throw (RuntimeException) cause;
			if (cause instanceof Error)
				throw (Error) cause;
			throw new RuntimeException(cause);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}
}
