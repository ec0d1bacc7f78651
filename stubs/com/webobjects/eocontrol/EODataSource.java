// Stand-in for WebObjects (EODataSource): a source of objects for a display group.
package com.webobjects.eocontrol;

import com.webobjects.foundation.NSArray;

/**
 * A source of enterprise objects: fetches them.
 */
public abstract class EODataSource {

	/** The objects of the source (never null). */
	public abstract NSArray fetchObjects();

	/** The description of the source's objects, or null. */
	public abstract EOClassDescription classDescriptionForObjects();
}
