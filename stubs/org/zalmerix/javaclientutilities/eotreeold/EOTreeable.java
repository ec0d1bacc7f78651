// Stand-in for javaclientutilities (eotreeold.EOTreeable): a node of a tree of business objects (children, parent, order of children, leaf).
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
	 * @return Le parent du noeud, <code>null</code> pour une racine.
	 */
	public EOTreeable getEOParent();

	/**
	 * @return L'ordre d'affichage des enfants (tableau d'EOSortOrdering), éventuellement vide.
	 */
	public NSArray getEOChildrenSortOrderings();

	/**
	 * @return <code>Boolean.TRUE</code> si le noeud n'a pas d'enfant.
	 */
	public Boolean isEOLeaf();

}
