// Stand-in for javaclientutilities (eotree.ui.EOTreeInterfaceControllerListener): told when a tree choice controller asks for details or ends.
package org.zalmerix.javaclientutilities.eotree.ui;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEnterpriseObject;

/**
 * Écouteur d'un {@link EOTreeInterfaceController}.
 */
public interface EOTreeInterfaceControllerListener {

	/**
	 * L'utilisateur demande le détail de l'objet sélectionné.
	 */
	public void controllerDidAskForDetails(EOEnterpriseObject object, EOInterfaceController sender);

	/**
	 * L'utilisateur valide ou annule son choix.
	 *
	 * @param object L'objet sélectionné (peut être <code>null</code>).
	 * @param validated <code>true</code> pour une validation.
	 * @return <code>true</code> pour laisser le contrôleur se fermer.
	 */
	public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender);
}
