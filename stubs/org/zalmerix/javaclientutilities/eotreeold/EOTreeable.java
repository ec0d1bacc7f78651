// Stand-in for javaclientutilities (eotreeold.EOTreeable): a node of a tree of business objects (children, order of children, leaf).
package org.zalmerix.javaclientutilities.eotreeold;

import com.webobjects.foundation.NSArray;

/**
 * Noeud d'un arbre d'objets métier, tel que l'affichent les arbres de sélection.
 */
public interface EOTreeable {

	/**
	 * @return Les enfants du noeud (jamais <code>null</code>).
	 */
	public NSArray getEOChildren();

	/**
	 * @return L'ordre d'affichage des enfants (tableau d'EOSortOrdering), éventuellement vide.
	 */
	public NSArray getEOChildrenSortOrderings();

	/**
	 * @return <code>Boolean.TRUE</code> si le noeud n'a pas d'enfant.
	 */
	public Boolean isEOLeaf();

}
