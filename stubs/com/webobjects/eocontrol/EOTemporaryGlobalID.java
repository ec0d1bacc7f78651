// Stand-in for WebObjects (EOTemporaryGlobalID): the identity of an inserted, not yet saved object.
package com.webobjects.eocontrol;

/**
 * Identity given by EOEditingContext.insertObject; replaced by an EOKeyGlobalID at save. Equal only to itself.
 */
public class EOTemporaryGlobalID extends EOGlobalID {

	private static int counter;
	private final int number;

	public EOTemporaryGlobalID() {
		synchronized (EOTemporaryGlobalID.class) {
			number = ++counter;
		}
	}

	public String toString() {
		return "<EOTemporaryGlobalID " + number + ">";
	}
}
