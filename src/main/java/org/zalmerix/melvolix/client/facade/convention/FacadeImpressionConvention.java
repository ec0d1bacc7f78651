package org.zalmerix.melvolix.client.facade.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSArray;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.zalmerix.melvolix.client.exception.ExceptionPrimaryKey;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.reporting.ParamReporterGeneralites;
import org.zalmerix.melvolix.client.reporting.ReporterGeneralites;
import org.zalmerix.javaclientutilities.facade.Facade;
import org.zalmerix.javaclientutilities.reporting.client.Reporter;
import org.zalmerix.javaclientutilities.reporting.client.ReporterException;

/**
 * Printing facade for a convention. It offers the available reporters and prints the chosen one
 * for the current contrat and utilisateur.
 */
public class FacadeImpressionConvention extends Facade {
	
    private ArrayList availableReporters;
    private Reporter defaultReporter;

    protected Contrat contrat;
    protected Utilisateur utilisateur;
	
	public FacadeImpressionConvention(EOEditingContext ec, Boolean withlog) {
		super(ec, withlog);
		
	}

    /**
     * @param contrat La convention a imprimer, derriere cette classe.
     */
    public void setContrat(Contrat contrat) {
        this.contrat = contrat;
    }
    
    public Contrat getContrat() {
    	return contrat;
    }
    
    /**
     * @param utilisateur L'utilisateur en cours (imprimeur).
     */
    public void setUtilisateur(Utilisateur utilisateur) {
        this.utilisateur = utilisateur;
    }

    public Utilisateur getUtilisateur() {
    	return utilisateur;
    }

    /**
     * Built on first use only. If construction throws, the trace is printed and null is returned,
     * and the next call tries again.
     */
    protected Reporter getDefaultReporter() {
        if (defaultReporter == null) try {
        	defaultReporter = new ReporterGeneralites("G\u00e9n\u00e9ralit\u00e9s administratives");
        }
        catch (ReporterException e) {
            e.printStackTrace();
        }

        return defaultReporter;
    }

    /**
     * @return Les reporters disponibles pour l'etat.
     */
    public List getAvailableReporters() {

        // The list is built once and kept for the life of the facade, so later calls to setContrat
        // do not change it.
        if (availableReporters == null) {
            availableReporters = new ArrayList();
            Reporter reporter;

            // Doit etre le premier, pour etre propose par defaut.
            reporter = getDefaultReporter();
            if (reporter != null)
                availableReporters.add(reporter);
            
        }
        
        return availableReporters;
    }

    /**
     * @param parent Le composant parent ou l'operation est demandee.
     * @return Le document Reporter demande pour impression.
     */
    public final Reporter choisirImpression(JComponent parent) {
        // Returns null when no reporter is available. With two or more, the dialog returns null if
        // the user cancels it.
        List reporters = getAvailableReporters();
        Reporter reporter = null;

        if (reporters.size() > 0) {
            if (reporters.size() > 1) {
                // Il y en a plus d'un : on demande a l'utilisateur la generation a afficher.
                reporter = (Reporter) JOptionPane.showInputDialog(
                        parent,
                        "S\u00e9lectionnez l'export voulu, svp :",
                        "Choix de l'export",
                        JOptionPane.QUESTION_MESSAGE,
                        null,
                        reporters.toArray(),
                        reporters.get(0));
            } else {
                // Il y en a qu'un seul : on prend celui-ci.
                reporter = (Reporter) reporters.get(0);
            }
        }

        return reporter;
    }

    public boolean choisirImpressionPossible() {
        return getAvailableReporters().size() > 0;
    }

    public void imprimer(Reporter reporter)
        throws ReporterException {

        Reporter rep = reporter;

        // A null reporter falls back to the default one.
        if (rep == null)
            rep = getDefaultReporter();

        // contrat and utilisateur must both be set beforehand, because their primary keys feed the
        // parameters. If a key cannot be read, the trace is printed and the failure is passed on
        // as a ReporterException, with no report generated.
        if (rep instanceof ReporterGeneralites) {
            ParamReporterGeneralites param = null;
			try {
				param = new ParamReporterGeneralites(ec,
			                new NSArray(contrat.getPrimaryKey()), utilisateur.getPrimaryKey());
			} catch (ExceptionPrimaryKey e) {
				e.printStackTrace();
				throw new ReporterException(e.getMessage(), e);
			}
            ((ReporterGeneralites) rep).setReporterParam(param);
        }


        rep.createReport(0, "Melvolix");
        rep.openReport();
    }

    public boolean imprimerPossible() {
        // TODO Completer les tests ...
        return true;
    }

}
