// Stand-in for javaclientutilities (eointerface.ValidateCancelControllerDelegate): a ValidateCancelControllerListener that does nothing, to extend.
package org.zalmerix.javaclientutilities.eointerface;

/**
 * Écouteur de validation / annulation sans effet, à spécialiser.
 */
public class ValidateCancelControllerDelegate implements ValidateCancelControllerListener {

	public ValidateCancelControllerDelegate() {
	}

	public void controllerDidValidate(Object object) {
	}

	public void controllerDidCancel() {
	}
}
