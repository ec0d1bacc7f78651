/*
 * Partner-editing facade for training conventions that only passes its constructor arguments to
 * the parent facade.
 */
package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;

public class FacadeEditionPartenairesConventionFormation extends FacadeEditionPartenairesConvention {

	public FacadeEditionPartenairesConventionFormation(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
	}

}
