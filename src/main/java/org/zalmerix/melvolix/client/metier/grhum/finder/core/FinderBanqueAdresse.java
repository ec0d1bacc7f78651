package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Recherche les adresses d'une banque
 */
public class FinderBanqueAdresse extends FinderRepartBanqueAdresse {

	
    /**
     * Constructeur par défaut.
     * 
     * @param ec EOEditingContext
     */
    public FinderBanqueAdresse(final EOEditingContext ec) {
       super(ec);
    }


	/**
	 * Maps each repartition to its "adresse" value, so the result has one entry per repartition,
	 * in the same order.
	 */
	@Override
	public NSArray find() throws ExceptionFinder {
		return (NSArray) super.find().valueForKey("adresse");
	}

	
    /** 
     * Recherche une adresse avec ses codes (identifiants). 
     * 
     * @param cBanque Le code banque. Ne peut être nul.
     * @param cGuichet Le code guichet. Ne peut être nul.
     */
    public NSArray findWithCodes(String cBanque, String cGuichet) throws ExceptionFinder {
    	// The same mapping applied to the code lookup; the null checks on the codes happen in the
    	// superclass.
    	return (NSArray) super.findWithCodes(cBanque, cGuichet).valueForKey("adresse");
    }

	
}
