// Stand-in for WebObjects EOApplication (EOArchive): base of the generated _X_EOArchive classes that build a controller's Swing interface.
package com.webobjects.eoapplication;

import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSDisposableRegistry;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSMutableDictionary;

import java.awt.Component;
import java.awt.Font;

/**
 * Base of the generated archives. A controller loads its archive in three passes:
 * {@link #_construct()} creates the objects, {@link #_awaken()} connects them to the owner's
 * outlets, {@link #_init()} configures, binds and lays them out. Subclasses override the three
 * passes and call super first.
 * <p>
 * An owner that implements {@link _ObjectInstantiationDelegate} may supply its own object for an
 * outlet path; the archive then records it in {@link #_replacedObjects} and leaves it alone. The
 * answer "NullObject" (the interned literal, compared with ==) stands for a null outlet.
 * </p>
 */
public class EOArchive {

	/**
	 * Objects supplied by the owner, keyed by the archive's internal names ("_eoDisplayGroup0",
	 * "_eoFrame0", ...). The later passes skip what is recorded here.
	 */
	protected NSMutableDictionary _replacedObjects = new NSMutableDictionary();

	private final Object _owner;
	private final NSDisposableRegistry _registry;
	private final NSMutableArray _registeredObjects = new NSMutableArray();

	/**
	 * Lets the owner of an archive replace the objects the archive would build.
	 */
	public static interface _ObjectInstantiationDelegate {

		/**
		 * Returns the object to use for the outlet path ("displayGroup", "displayGroup.dataSource",
		 * "component", ...), "NullObject" for a null outlet, or null to let the archive build it.
		 */
		public Object objectForOutletPath(EOArchive archive, String outletPath);
	}

	/**
	 * @param owner the object whose outlets the archive connects (the controller)
	 * @param registry where the built objects are registered (may be null)
	 */
	public EOArchive(Object owner, NSDisposableRegistry registry) {
		_owner = owner;
		_registry = registry;
	}

	/** The owner given to the constructor. */
	protected Object _owner() {
		return _owner;
	}

	/** First pass: creates the objects. */
	protected void _construct() {
	}

	/** Second pass: connects the objects to the owner. */
	protected void _awaken() {
	}

	/** Third pass: configures, binds and lays out the objects. */
	protected void _init() {
	}

	/** Remembers an object built by the archive (the name is not used here) and returns it. */
	protected Object _registered(Object object, String name) {
		if (object != null) {
			_registeredObjects.addObject(object);
			if (_registry != null)
				_registry.addObject(object);
		}
		return object;
	}

	/**
	 * Sets the key of target to value by key-value coding: a setter setKey(value), else a field
	 * named key or _key. A key the target does not have is reported on the error output and
	 * skipped, as a broken connection in an interface file would be.
	 */
	protected void _connect(Object target, Object value, String key) {
		if (target == null)
			return;
		try {
			NSKeyValueCoding.Utility.takeValueForKey(target, value, key);
		} catch (NSKeyValueCoding.UnknownKeyException e) {
			System.err.println("EOArchive " + getClass().getName() + " : connexion '" + key + "' impossible sur "
					+ target.getClass().getName() + " (" + e.getMessage() + ")");
		}
	}

	/**
	 * Gives the component the font of that family, size and style (java.awt.Font styles). A family
	 * the system does not have falls back to the default font.
	 */
	protected void _setFontForComponent(Component component, String family, int size, int style) {
		if (component != null)
			component.setFont(new Font(family, style, size));
	}

	/** The objects the archive built and registered, in the order of registration. */
	public NSArray _registeredObjects() {
		return _registeredObjects.immutableClone();
	}
}
