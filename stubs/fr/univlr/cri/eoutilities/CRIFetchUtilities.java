// Stand-in for fr.univlr.cri (eoutilities.CRIFetchUtilities): fetches the objects of an entity (sorted), or the single one having a value for a key.
package fr.univlr.cri.eoutilities;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSKeyValueCoding;
import com.webobjects.foundation.NSKeyValueCodingAdditions;
import com.webobjects.foundation.NSMutableArray;

import java.math.BigDecimal;

/**
 * Lecture d'objets métier.
 */
public class CRIFetchUtilities {

	/**
	 * Lit les objets d'une entité satisfaisant un qualifier, dans l'editing context, et les trie.
	 *
	 * @param ec Editing context.
	 * @param entityName Nom de l'entité.
	 * @param qualifier Qualifier ; <code>null</code> : tous les objets de l'entité.
	 * @param sortOrderings Tris (EOSortOrdering) ; <code>null</code> ou vide : ordre de lecture.
	 * @return Les objets triés ; jamais <code>null</code>.
	 */
	public static NSArray objectsForEntityWithQualifierAndSort(EOEditingContext ec, String entityName,
			EOQualifier qualifier, NSArray sortOrderings) {
		NSArray objets = ec.objectsWithFetchSpecification(new EOFetchSpecification(entityName, qualifier, sortOrderings));
		if (objets == null) {
			return NSArray.EmptyArray;
		}
		if (sortOrderings != null && sortOrderings.count() > 0) {
			objets = EOSortOrdering.sortedArrayUsingKeyOrderArray(objets, sortOrderings);
		}
		return objets;
	}


	/**
	 * Lit l'unique objet d'une entité dont la clé vaut la valeur donnée. Les nombres sont comparés
	 * numériquement (19.6 et 19.60 sont égaux) ; une valeur <code>null</code> cherche les objets sans valeur.
	 *
	 * @param ec Editing context.
	 * @param entityName Nom de l'entité.
	 * @param key Clé (ou chemin de clés).
	 * @param value Valeur cherchée.
	 * @return L'objet trouvé.
	 * @throws CRIMoreThanOneException Si plusieurs objets ont cette valeur.
	 * @throws CRINotFoundException Si aucun objet n'a cette valeur.
	 */
	public static EOEnterpriseObject objectForEntityWithKeyAndValue(EOEditingContext ec, String entityName,
			String key, Object value) throws CRIMoreThanOneException, CRINotFoundException {
		NSArray objets = ec.objectsWithFetchSpecification(new EOFetchSpecification(entityName, null, null));
		NSMutableArray trouves = new NSMutableArray();
		if (objets != null) {
			for (int i = 0; i < objets.count(); i++) {
				Object objet = objets.objectAtIndex(i);
				if (memeValeur(NSKeyValueCodingAdditions.Utility.valueForKeyPath(objet, key), value)) {
					trouves.addObject(objet);
				}
			}
		}
		if (trouves.count() == 0) {
			throw new CRINotFoundException("Aucun objet de l'entité " + entityName + " avec " + key + " = " + value + ".");
		}
		if (trouves.count() > 1) {
			throw new CRIMoreThanOneException(trouves.count() + " objets de l'entité " + entityName + " avec " + key + " = " + value + " (un seul attendu).");
		}
		return (EOEnterpriseObject) trouves.objectAtIndex(0);
	}


	private static boolean memeValeur(Object a, Object b) {
		if (a == NSKeyValueCoding.NullValue) {
			a = null;
		}
		if (b == NSKeyValueCoding.NullValue) {
			b = null;
		}
		if (a == null || b == null) {
			return a == b;
		}
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		return a.equals(b);
	}

}
