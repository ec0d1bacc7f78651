// Stand-in for javaclientutilities (eotreeold.proxy.EOTreeableProxy): a tree node wrapping a business object, its children read by key-value coding.
package org.zalmerix.javaclientutilities.eotreeold.proxy;

import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSMutableArray;

import org.zalmerix.javaclientutilities.eotreeold.EOTreeable;

/**
 * Noeud d'arbre enveloppant un objet métier : les enfants sont lus par la clé <code>childrenKey</code>
 * (relation multiple) et enveloppés à leur tour, triés selon les tris donnés. Un objet qui est son
 * propre parent (racine de la hiérarchie des structures, par exemple) n'est pas repris parmi ses
 * propres enfants.
 */
public class EOTreeableProxy implements EOTreeable {

	private final Object object;
	private final String childrenKey;
	private final NSArray sortOrderings;


	/**
	 * @param object L'objet métier enveloppé.
	 * @param childrenKey Clé des enfants.
	 * @param parentKey Clé du parent (exigée, sans usage ici).
	 * @param sortOrderings Tri des enfants (<code>null</code> : ordre de la relation).
	 * @return Le noeud.
	 * @throws Exception Si l'objet ou l'une des clés manque.
	 */
	public static EOTreeable newInstance(Object object, String childrenKey, String parentKey, NSArray sortOrderings)
		throws Exception {
		if (object == null) {
			throw new IllegalArgumentException("Un objet est requis pour construire un noeud d'arbre.");
		}
		if (childrenKey == null || parentKey == null) {
			throw new IllegalArgumentException("Les clés des enfants et du parent sont requises pour construire un noeud d'arbre.");
		}
		return new EOTreeableProxy(object, childrenKey, sortOrderings);
	}


	protected EOTreeableProxy(Object object, String childrenKey, NSArray sortOrderings) {
		this.object = object;
		this.childrenKey = childrenKey;
		this.sortOrderings = sortOrderings != null ? sortOrderings : NSArray.EmptyArray;
	}


	/**
	 * @return L'objet métier enveloppé.
	 */
	public Object getObject() {
		return object;
	}


	public NSArray getEOChildren() {
		Object valeur = NSKeyValueCoding.Utility.valueForKey(object, childrenKey);
		if (!(valeur instanceof NSArray)) {
			return NSArray.EmptyArray;
		}
		NSArray enfants = (NSArray) valeur;
		if (sortOrderings.count() > 0) {
			enfants = EOSortOrdering.sortedArrayUsingKeyOrderArray(enfants, sortOrderings);
		}
		NSMutableArray noeuds = new NSMutableArray();
		for (int i = 0; i < enfants.count(); i++) {
			Object enfant = enfants.objectAtIndex(i);
			if (enfant != null && enfant != NSKeyValueCoding.NullValue && enfant != object) {
				noeuds.addObject(new EOTreeableProxy(enfant, childrenKey, sortOrderings));
			}
		}
		return noeuds;
	}


	public NSArray getEOChildrenSortOrderings() {
		return sortOrderings;
	}


	public Boolean isEOLeaf() {
		return Boolean.valueOf(getEOChildren().count() < 1);
	}


	/** Deux noeuds sont égaux s'ils enveloppent le même objet. */
	public boolean equals(Object other) {
		return other instanceof EOTreeableProxy && ((EOTreeableProxy) other).object == object;
	}

	public int hashCode() {
		return System.identityHashCode(object);
	}

	/** Le libellé du noeud est celui de l'objet enveloppé. */
	public String toString() {
		return String.valueOf(object);
	}

}
