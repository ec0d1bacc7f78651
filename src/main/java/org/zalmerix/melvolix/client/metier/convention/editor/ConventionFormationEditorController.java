package org.zalmerix.melvolix.client.metier.convention.editor;

import com.webobjects.eocontrol.EOEditingContext;

import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConvention;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConventionFormation;
import org.zalmerix.melvolix.client.reporting.ParamReporterConventionFormation;

/**
 * Fen&ecirc;tre d'&eacute;dition d'une convention de formation : celle d'une convention, dont
 * l'impression propose aussi la convention de formation professionnelle.
 */
public class ConventionFormationEditorController extends ConventionEditorController {

	public ConventionFormationEditorController(EOEditingContext ec) {
		super(ec);
	}

	/**
	 * @param convFormationProReporterParam Param&eacute;trage de l'impression de la convention de
	 * formation professionnelle. Sans lui, cette &eacute;dition ne peut pas &ecirc;tre produite.
	 */
	public void setConvFormationProReporterParam(ParamReporterConventionFormation convFormationProReporterParam) {
		((FacadeImpressionConventionFormation) getFacadeImpression()).setConvFormationProReporterParam(convFormationProReporterParam);
	}

	protected FacadeImpressionConvention creerFacadeImpression() {
		return new FacadeImpressionConventionFormation(editingContext(), Boolean.TRUE);
	}

}
