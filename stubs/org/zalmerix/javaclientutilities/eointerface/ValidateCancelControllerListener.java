// Stand-in for javaclientutilities (eointerface.ValidateCancelControllerListener): told when a dialog controller is validated or cancelled.
package org.zalmerix.javaclientutilities.eointerface;

/**
 * Écouteur d'un contrôleur de dialogue qui se termine par une validation ou une annulation.
 */
public interface ValidateCancelControllerListener {

	/**
	 * Le contrôleur a été validé.
	 *
	 * @param object L'objet choisi ou saisi.
	 */
	public void controllerDidValidate(Object object);

	/**
	 * Le contrôleur a été annulé.
	 */
	public void controllerDidCancel();
}
