/*
 * Sets the fixed parameters for the report on convention generalities. The constructor publishes
 * the convention numbers, the user number and a constant function code. No dialog is offered and
 * no parameter check is run.
 */
package org.zalmerix.melvolix.client.reporting;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.reporting.client.ReporterParam;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParamController;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParamException;

/**
 * Paramètres nécessaires à la génération de l'édition des généralités des conventions.
 */
public class ParamReporterGeneralites extends ReporterParam {

	public ParamReporterGeneralites(EOEditingContext ec, NSArray conOrdres, Number utlOrdre) {
		super(ec);
		// Numbers are joined with commas, so [12, 15] becomes "12,15". A null array would fail
		// here.
		putParametre(conOrdres.componentsJoinedByString(","), "CONORDRES");
		putParametre(utlOrdre, "UTLORDRE");
		putParametre("IMPGEN", "FONIDINTERNE"); 
	}
	
	public ReporterParamController getReportParamController() {return null; }
	public void verifyRequiredParametersProvided() throws ReporterParamException {}
	
}
