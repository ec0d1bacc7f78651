// Stand-in for javaclientutilities (eotreeold.proxy.EOTreeableProxyProvider): gives the tree node (EOTreeable) standing for a business object.
package org.zalmerix.javaclientutilities.eotreeold.proxy;

import com.webobjects.eocontrol.EOGenericRecord;

import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;

/**
 * Fournit le noeud d'arbre qui représente un objet métier n'implémentant pas lui-même
 * {@link EOTreeable}.
 */
public interface EOTreeableProxyProvider {

	/**
	 * @param object L'objet métier.
	 * @return Le noeud qui le représente, ou <code>null</code> si l'objet n'est pas pris en charge.
	 */
	public EOTreeable getProxy(EOGenericRecord object);

}
