// Stand-in for fr.univlr.cri (eoutilities.CRIInstanceUtilities): creates a new object of an entity and inserts it into an editing context.
package fr.univlr.cri.eoutilities;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

/**
 * Création d'objets métier.
 */
public class CRIInstanceUtilities {

	/**
	 * Crée un nouvel objet de l'entité (de la classe que le modèle lui associe) et l'insère dans
	 * l'editing context.
	 *
	 * @param ec Editing context dans lequel insérer l'objet.
	 * @param entityName Nom de l'entité.
	 * @return Le nouvel objet, ou <code>null</code> si l'entité est inconnue ou si l'objet ne peut pas
	 * être créé (la cause est tracée).
	 */
	public static EOEnterpriseObject instanceForEntity(EOEditingContext ec, String entityName) {
		if (ec == null || entityName == null) {
			return null;
		}
		EOClassDescription description = EOClassDescription.classDescriptionForEntityName(entityName);
		if (description == null) {
			System.out.println("CRIInstanceUtilities : entité inconnue " + entityName);
			return null;
		}
		try {
			EOEnterpriseObject eo = description.createInstanceWithEditingContext(ec, null);
			if (eo != null) {
				ec.insertObject(eo);
			}
			return eo;
		} catch (RuntimeException e) {
			e.printStackTrace();
			return null;
		}
	}

}
