// Stand-in for javaclientutilities (eotree.ui.EOTreeInterfaceControllerAdapter): a tree controller listener that lets the controller close and ignores details.
package org.zalmerix.javaclientutilities.eotree.ui;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEnterpriseObject;

/**
 * Écouteur par défaut d'un {@link EOTreeInterfaceController}, à spécialiser : ignore les demandes
 * de détail et laisse le contrôleur se fermer.
 */
public class EOTreeInterfaceControllerAdapter implements EOTreeInterfaceControllerListener {

	public EOTreeInterfaceControllerAdapter() {
	}

	public void controllerDidAskForDetails(EOEnterpriseObject object, EOInterfaceController sender) {
	}

	public boolean controllerDidAskForTermination(EOEnterpriseObject object, boolean validated, EOInterfaceController sender) {
		return true;
	}
}
