// Stand-in for javaclientutilities (misc.ReturnedObjectExpecter): callback telling a caller which object a dialog has changed.
package org.zalmerix.javaclientutilities.misc;

/**
 * Objet en attente du résultat d'un traitement (fenêtre, dialogue) : le traitement lui transmet l'objet
 * qu'il a modifié ou choisi.
 */
public interface ReturnedObjectExpecter {

	/**
	 * @param returnedObject L'objet modifié ou choisi.
	 * @param sender Le traitement qui le transmet.
	 */
	public void setReturnedObject(Object returnedObject, Object sender);

}
