// Stand-in for javaclientutilities (eointerface.TheFrameController): runs a controller in a modal dialog over the window of another controller.
package org.zalmerix.javaclientutilities.eointerface;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eoapplication.EOModalDialogController;

/**
 * Affichage de contrôleurs dans des dialogues modaux.
 */
public class TheFrameController {

	private TheFrameController() {
	}

	/**
	 * Affiche le composant du contrôleur dans un dialogue modal au-dessus de la fenêtre du parent
	 * et ne rend la main qu'à sa fermeture (voir
	 * {@link EOModalDialogController#runControllerInNewModalDialog}).
	 *
	 * @param controller Le contrôleur à afficher (connecté au besoin).
	 * @param title Le titre du dialogue.
	 * @param parent Le contrôleur au-dessus duquel afficher le dialogue (peut être <code>null</code>).
	 */
	public static void runControllerInNewModalDialog(EOInterfaceController controller, String title, EOInterfaceController parent) {
		EOModalDialogController._runControllerInNewModalDialog(controller, title, (parent == null) ? null : parent.component());
	}
}
