/*
 * Looks up Tva records by exact tvaTaux value, and provides an ascending-rate sort and a qualifier
 * on tyetId.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;
import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

import java.math.BigDecimal;

public class Tva extends EOTva {

	public static final EOSortOrdering SORT_TAUX = EOSortOrdering.sortOrderingWithKey("tvaTaux", EOSortOrdering.CompareAscending);	
	public static final EOQualifier QUALIFIER_VALIDE = EOQualifier.qualifierWithQualifierFormat("tyetId = 1", null);
	
	/**
	 * @see fr.univlr.cri.eoutilities.CRIFetchUtilities
	 */
	public static Tva TvaWithTaux(EOEditingContext editingContext, BigDecimal taux) throws CRIMoreThanOneException, CRINotFoundException {
		// Fetches the one CWTva whose tvaTaux equals taux; the declared CRIMoreThanOneException
		// and CRINotFoundException propagate unchanged.
		return (Tva)CRIFetchUtilities.objectForEntityWithKeyAndValue(editingContext, "CWTva", "tvaTaux", taux);
	}
}
