/*
 * Subclass of FacadeEditionConvention that only forwards its constructor arguments, so it behaves
 * exactly like its parent.
 */
package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;

public class FacadeEditionConventionFormation extends FacadeEditionConvention {

	public FacadeEditionConventionFormation(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

	
}
