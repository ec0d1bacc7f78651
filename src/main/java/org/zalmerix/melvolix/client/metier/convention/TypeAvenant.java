/*
 * Resolves amendment types by code through FinderTypeAvenant, with constants for the initial,
 * financial and administrative codes.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderTypeAvenant;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

public class TypeAvenant extends EOTypeAvenant {

    public static final String CODE_TYPE_AVENANT_INITIAL = "INIT";
    public static final String CODE_TYPE_AVENANT_FINANCIER = "FIN";
    public static final String CODE_TYPE_AVENANT_ADMINISTRATIF = "ADM";

	public static TypeAvenant TypeAvenantWithCode(EOEditingContext editingContext, String code) throws ExceptionFinder  {
	    // Builds a new finder on each call and keeps the last element of the result. An empty
	    // result gives null from lastObject.
	    return (TypeAvenant)((new FinderTypeAvenant(editingContext).findWithCode(code)).lastObject());
	}
	
	public static TypeAvenant TypeAvenantContratInitial(EOEditingContext editingContext) throws ExceptionFinder  {
	    // Same lookup as TypeAvenantWithCode, fixed to the INIT code.
	    return (TypeAvenant)((new FinderTypeAvenant(editingContext).findWithCode(CODE_TYPE_AVENANT_INITIAL)).lastObject());
	}
	
	
	
}
