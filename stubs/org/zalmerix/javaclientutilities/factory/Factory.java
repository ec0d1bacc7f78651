// Stand-in for javaclientutilities (factory.Factory): base of the factories, creates and inserts new objects of an entity.
package org.zalmerix.javaclientutilities.factory;

import com.webobjects.eocontrol.EOClassDescription;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOEnterpriseObject;

/**
 * Base des fabriques d'objets métier : une fabrique crée ses objets dans son editing context.
 */
public class Factory {

	/** Editing context dans lequel les objets sont créés. */
	protected EOEditingContext ec;


	/**
	 * @param ec Editing context de travail.
	 */
	public Factory(EOEditingContext ec) {
		this(ec, Boolean.FALSE);
	}

	/**
	 * @param ec Editing context de travail.
	 * @param withlog Sans effet ici (les créations ne sont pas tracées).
	 */
	public Factory(EOEditingContext ec, Boolean withlog) {
		this.ec = ec;
	}


	/**
	 * Crée un nouvel objet de l'entité (de la classe que le modèle lui associe) et l'insère dans
	 * l'editing context.
	 *
	 * @param ec Editing context dans lequel insérer l'objet.
	 * @param entityName Nom de l'entité.
	 * @return Le nouvel objet, inséré dans <code>ec</code>.
	 * @throws InstantiationException Si l'entité est inconnue ou si l'objet ne peut pas être créé.
	 */
	public static EOEnterpriseObject instanceForEntity(EOEditingContext ec, String entityName)
		throws InstantiationException {
		if (ec == null) {
			throw new InstantiationException("Un editing context est requis pour créer un objet de l'entité " + entityName + ".");
		}
		EOClassDescription description = entityName != null ? EOClassDescription.classDescriptionForEntityName(entityName) : null;
		if (description == null) {
			throw new InstantiationException("Entité inconnue : " + entityName + ".");
		}
		EOEnterpriseObject eo;
		try {
			eo = description.createInstanceWithEditingContext(ec, null);
		} catch (RuntimeException e) {
			InstantiationException ie = new InstantiationException(
					"Impossible de créer un objet de l'entité " + entityName + " : " + e.getMessage());
			ie.initCause(e);
			throw ie;
		}
		if (eo == null) {
			throw new InstantiationException("Impossible de créer un objet de l'entité " + entityName + ".");
		}
		ec.insertObject(eo);
		return eo;
	}

}
