/*
 * Describes the report on convention generalities by selecting the compiled template
 * GeneralitesMain.jasper. The parameter object may be omitted.
 */
package org.zalmerix.melvolix.client.reporting;

import org.zalmerix.javaclientutilities.reporting.client.Reporter;
import org.zalmerix.javaclientutilities.reporting.client.ReporterException;
import org.zalmerix.javaclientutilities.reporting.client.ReporterParam;

/**
 * Impression des généralités des conventions.
 */
public class ReporterGeneralites extends Reporter {

	public ReporterGeneralites(String name) throws ReporterException {
		// This form passes a null parameter object to the base reporter.
		this(name, null);
	}
		
	public ReporterGeneralites(String name, ReporterParam reporterParam) throws ReporterException {
		super(name, reporterParam);
		jasperFileName = "GeneralitesMain.jasper";
	}

}
