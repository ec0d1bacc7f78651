// Stand-in for javaclientutilities (qualifier.QualifierUtilities): combines qualifiers and checks an object against one.
package org.zalmerix.javaclientutilities.qualifier;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOFetchSpecification;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

/**
 * Outils sur les qualifiers.
 */
public class QualifierUtilities {

	/**
	 * Ajoute un qualifier à un ET de qualifiers.
	 *
	 * @param and Le ET existant ; <code>null</code> pour en commencer un.
	 * @param qualifier Le qualifier à ajouter ; <code>null</code> : rien à ajouter.
	 * @return Un ET valant <code>and</code> ET <code>qualifier</code> ; <code>and</code> lui-même si
	 * <code>qualifier</code> est <code>null</code> (donc <code>null</code> si les deux le sont).
	 */
	public static EOAndQualifier addQualifierToAndQualifier(EOAndQualifier and, EOQualifier qualifier) {
		if (qualifier == null) {
			return and;
		}
		if (and == null) {
			return new EOAndQualifier(new NSArray(qualifier));
		}
		return new EOAndQualifier(new NSArray(new Object[] { and, qualifier }));
	}


	/**
	 * Indique si un objet satisfait un qualifier.
	 *
	 * @param object L'objet.
	 * @param qualifier Le qualifier ; <code>null</code> : aucune contrainte, tout objet convient.
	 * @param parLecture Vrai pour vérifier par une lecture des objets de l'entité satisfaisant le qualifier
	 * (utile quand le qualifier suit des relations multiples, comme
	 * <code>tosRptTypeGrp.typeGroupe.tgrpCode</code>) : l'objet convient s'il fait partie du résultat.
	 * Faux pour évaluer le qualifier en mémoire sur l'objet. Un objet sans editing context est toujours
	 * évalué en mémoire.
	 * @return <code>true</code> si le qualifier est <code>null</code> ou si l'objet le satisfait ;
	 * <code>false</code> pour un objet <code>null</code> soumis à un qualifier.
	 */
	public static boolean objectSatisfyQualifier(EOGenericRecord object, EOQualifier qualifier, boolean parLecture) {
		if (qualifier == null) {
			return true;
		}
		if (object == null) {
			return false;
		}
		EOEditingContext ec = object.editingContext();
		if (parLecture && ec != null) {
			NSArray objets = ec.objectsWithFetchSpecification(
					new EOFetchSpecification(object.entityName(), qualifier, null));
			for (int i = 0; i < objets.count(); i++) {
				if (objets.objectAtIndex(i) == object) {
					return true;
				}
			}
			return false;
		}
		return qualifier.evaluateWithObject(object);
	}

}
