/*
 * Wraps structure records and contract type records as tree nodes. Each wrapper gets two
 * relationship key names and a case-insensitive ascending sort ordering on a label attribute.
 */
package org.zalmerix.melvolix.client.metier;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;
import org.zalmerix.javaclientutilities.eotreeold.proxy.EOTreeableProxy;

public class EOTreeableProxyFactory {

	/**
	 * A structure uses the keys toStructuresFilles and toStructurePere, sorted by llStructure.
	 */
	public static EOTreeable newProxyForEOTreeable(STStructureUlr object) throws Exception {

		return EOTreeableProxy.newInstance(
				object,
				"toStructuresFilles",
				"toStructurePere",
				new NSArray(EOSortOrdering.sortOrderingWithKey("llStructure", EOSortOrdering.CompareCaseInsensitiveAscending)));
	}

	/**
	 * A contract type uses the keys fils and pere, sorted by tyconLibelle.
	 */
	public static EOTreeable newProxyForEOTreeable(TypeContrat object) throws Exception {

		return EOTreeableProxy.newInstance(
				object,
				"fils",
				"pere",
				new NSArray(EOSortOrdering.sortOrderingWithKey("tyconLibelle", EOSortOrdering.CompareCaseInsensitiveAscending)));
	}
}
