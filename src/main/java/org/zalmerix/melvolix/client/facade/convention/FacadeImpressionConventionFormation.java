/*
 * Extends the general convention printing facade with a second report, the professional training
 * convention. getAvailableReporters builds a fresh list on each call, with the inherited general
 * report first and the training report after it, so the parent's choisirImpression asks the user
 * to choose whenever both exist. The caller sets the contract, the user and the training report
 * parameters before printing. imprimer passes those parameters to a training reporter and then
 * hands over to the parent, which builds and opens the report.
 */
package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;

import java.util.ArrayList;
import java.util.List;

import org.zalmerix.melvolix.client.reporting.ParamReporterConventionFormation;
import org.zalmerix.melvolix.client.reporting.ReporterConventionFormation;
import org.zalmerix.javaclientutilities.reporting.client.Reporter;
import org.zalmerix.javaclientutilities.reporting.client.ReporterException;

public class FacadeImpressionConventionFormation extends FacadeImpressionConvention {

    /**
     * Given to any ReporterConventionFormation passed to imprimer; it stays null until
     * setConvFormationProReporterParam is called.
     */
    protected ParamReporterConventionFormation convFormationProReporterParam;
	
	public FacadeImpressionConventionFormation(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		
	}

    /**
     * @param convFormationProReporterParam Parametrage de l'impresion de la convention de formation professionnelle.
     */
    public void setConvFormationProReporterParam(ParamReporterConventionFormation convFormationProReporterParam) {
        this.convFormationProReporterParam = convFormationProReporterParam;
    }
    
    /**
     * @return Les reporters disponibles pour l'etat.
     */
    public List getAvailableReporters() {
    	// A new list on each call, so the parent's cached list is never changed, and the training
    	// reporter is rebuilt with the contract as it is at that moment.
    	ArrayList reporters = new ArrayList();
    	
    	reporters.addAll(super.getAvailableReporters());
    	
        Reporter reporter;
        try {
            reporter = new ReporterConventionFormation("Convention de formation professionnelle", contrat);
            reporters.add(reporter);
        }
        catch (ReporterException e) {
            // If the training reporter cannot be built, the trace is printed and only the
            // inherited reporters are returned.
            e.printStackTrace();
        }
        
        return reporters;
    }

    public void imprimer(Reporter reporter) throws ReporterException {
    	// Any other reporter, or null, goes to the parent unchanged; the parent then uses its
    	// default reporter in place of null.
    	if (reporter instanceof ReporterConventionFormation) {
    		ReporterConventionFormation reporterConv = (ReporterConventionFormation) reporter;
    		reporterConv.setReporterParam(convFormationProReporterParam);
    	}

    	super.imprimer(reporter);

    }
    
    /**
     * @return <code>true</code> si l'impression de la convention de formation peut etre demandee.
     */
    public boolean imprimerPossible() {
    	// La convention en cours doit etre de type convention de formation.
        return super.imprimerPossible() &&
        		contrat.typeContrat() != null &&
        		contrat.estDeType("CONV_FORM");
    }

}
