/*
 * Editing controller for a convention's general section, built on
 * GeneralitesAbstractEditorController with the editing context it is given. It creates a
 * FacadeEditionGeneralitesConvention on first access and asks that facade whether the convention
 * is new.
 */
package org.zalmerix.melvolix.client.metier.convention.editor.generalites;

import Structure.client.STStructureUlr;

import com.webobjects.eoapplication.EOInterfaceController;
import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.melvolix.client.facade.convention.FacadeEditionGeneralitesConvention;

public class GeneralitesEditorController extends GeneralitesAbstractEditorController {

	/**
	 * Callbacks that take an STStructureUlr, a tag string and the controller that sent the
	 * request.
	 */
	public interface GeneralitesEditorControllerListener {
		public void controllerDidAskDetailsForCentreResponsabilite(STStructureUlr cr, String tag, EOInterfaceController sender);
		public void controllerDidAskDetailsForEtablissementGestionnaire(STStructureUlr etab, String tag, EOInterfaceController sender);
	}

	// Données
	protected FacadeEditionGeneralitesConvention conventionEditionFacade;


    public GeneralitesEditorController(EOEditingContext substitutionEditingContext) {
		super(substitutionEditingContext);
	}
  

    // Accesseurs
	public FacadeEditionGeneralitesConvention getConventionEditionFacade() {
		// Created once, with this controller's editingContext() and Boolean.TRUE, and then reused
		// by later calls.
		if (conventionEditionFacade == null) {
			conventionEditionFacade = new FacadeEditionGeneralitesConvention(editingContext(), Boolean.TRUE);
		}
		return conventionEditionFacade;
	}
	/**
	 * Goes through the getter, so the first call also creates the facade.
	 */
	public boolean isNouvelleConvention() {
		return getConventionEditionFacade().isNouvelleConvention();
	}

}
