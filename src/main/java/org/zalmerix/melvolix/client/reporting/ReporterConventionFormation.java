/*
 * Describes the vocational-training convention report. It requires a contract, takes an optional
 * parameter object, and selects the compiled template ConvFormPro.jasper. Its listener callbacks
 * for validation and cancellation do nothing.
 */
package org.zalmerix.melvolix.client.reporting;

import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.javaclientutilities.eointerface.ValidateCancelControllerListener;
import org.zalmerix.javaclientutilities.reporting.client.Reporter;
import org.zalmerix.javaclientutilities.reporting.client.ReporterException;

/**
 * Impression de la convention de formation.<BR>
 */
public class ReporterConventionFormation extends Reporter implements ValidateCancelControllerListener {
	
	// Eléments de la convention
	protected Contrat contrat;
	
	public ReporterConventionFormation(String name, Contrat contrat) throws ReporterException {
		// This form passes no parameter object to the base reporter.
		this(name, contrat, null);
	}
		
	public ReporterConventionFormation(String name, Contrat contrat, ParamReporterConventionFormation convFormationProReporterParam) throws ReporterException {
		super(name, convFormationProReporterParam);
		// The contract check can only follow the super call, so the base reporter is already built
		// with the parameters when a null contract is rejected.
		if (contrat == null)
			throw new ReporterException("Un contrat est requis.");
		this.contrat = contrat;
		jasperFileName = "ConvFormPro.jasper";
	}

	// Méthodes du protocole ValidateCancelControllerListener
	
	public void controllerDidCancel() {}
	
	public void controllerDidValidate(Object object) {}
	
}
