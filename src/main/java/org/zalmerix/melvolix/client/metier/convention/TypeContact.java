/*
 * Concrete class for the EOTypeContact record; it adds no behavior.
 */
package org.zalmerix.melvolix.client.metier.convention;

public class TypeContact extends EOTypeContact {

	public TypeContact() {
		super();
	}

}
