// Stand-in for WebObjects (NSDisposableRegistry): a list of objects to dispose of with their owner.
package com.webobjects.foundation;

/**
 * Objects registered to be disposed of with their owner (an EOArchive's); here only kept.
 */
public class NSDisposableRegistry {

	private final NSMutableArray objects = new NSMutableArray();

	public NSDisposableRegistry() {
	}

	/** Registers the object (null ignored). */
	public void addObject(Object object) {
		if (object != null)
			objects.addObject(object);
	}
}
