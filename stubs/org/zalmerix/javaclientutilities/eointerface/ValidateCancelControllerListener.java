// Stand-in for javaclientutilities (eointerface.ValidateCancelControllerListener): told when a dialog controller is validated or cancelled.
package org.zalmerix.javaclientutilities.eointerface;

/**
 * Écouteur d'un contrôleur de dialogue qui se termine par une validation ou une annulation. Les
 * contrôleurs appellent <code>controllerDidValidate(Object)</code> et
 * <code>controllerDidCancel()</code> sur des {@link ValidateCancelControllerDelegate}.
 */
public interface ValidateCancelControllerListener {
}
