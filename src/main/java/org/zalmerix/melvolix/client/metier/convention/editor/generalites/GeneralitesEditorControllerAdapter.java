package org.zalmerix.melvolix.client.metier.convention.editor.generalites;

import Structure.client.STStructureUlr;

import com.webobjects.eoapplication.EOInterfaceController;

/**
 * Listener whose callbacks all do nothing, so a subclass overrides only the ones it needs.
 */
public class GeneralitesEditorControllerAdapter
		implements GeneralitesEditorController.GeneralitesEditorControllerListener {

	public void controllerDidAskDetailsForCentreResponsabilite(STStructureUlr cr, String title, EOInterfaceController sender) {
		// Par defaut, le call back fait rien.
	}
	public void controllerDidAskDetailsForEtablissementGestionnaire(STStructureUlr etab, String title, EOInterfaceController sender) {
		// Par defaut, le call back fait rien.
	}

}
