/*
 * Runs the inherited repartition search and returns, in place of each repartition, the address
 * reached through its toAdresse key.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Recherche les adresses d'une personne
 */
public class FinderPersonneAdresse extends FinderRepartPersonneAdresse {

    /**
     * Constructeur par défaut.
     * 
     * @param ec EOEditingContext
     */
    public FinderPersonneAdresse(final EOEditingContext ec) {
       super(ec);
    }

	@Override
	public NSArray find() throws ExceptionFinder {
		NSArray repartPersAdres = super.find();
		// Key-value coding on an NSArray gathers each element's toAdresse value into a new array,
		// keeping the order of the repartitions.
		return (NSArray) repartPersAdres.valueForKey("toAdresse");
	}


}
