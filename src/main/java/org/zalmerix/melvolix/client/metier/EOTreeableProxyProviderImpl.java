/*
 * Supplies tree proxies for generic records by checking each record's runtime class and calling
 * the matching factory method; a record of any other class gets null.
 */
package org.zalmerix.melvolix.client.metier;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOGenericRecord;

import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;
import org.zalmerix.javaclientutilities.eotreeold.proxy.EOTreeableProxyProvider;

public class EOTreeableProxyProviderImpl implements EOTreeableProxyProvider {

	public EOTreeable getProxy(EOGenericRecord object) {
		if (object instanceof STStructureUlr) {
			// A failure while building the proxy is printed and turned into null, so a caller
			// cannot tell it from an unsupported record.
			try {
				return EOTreeableProxyFactory.newProxyForEOTreeable((STStructureUlr) object);
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
		}
		else
			if (object instanceof TypeContrat) {
				try {
					return EOTreeableProxyFactory.newProxyForEOTreeable((TypeContrat) object);
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				}
			}
		// Reached only for records that are neither structures nor contract types.
		return null;
	}
}
