/*
 * Swing controller for a person search view, linking a FinderIndividu to the generic
 * FinderController. createInstance builds the finder, wraps it and establishes the connection. The
 * connectionWasEstablished hook then sets up the result table. The four name accessors (birth
 * name, usual name, first and second given names) write to and read from the finder directly. The
 * controller therefore keeps no copy of the criteria, and the finder remains the single source of
 * what is searched.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.ui;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;

import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderIndividu;
import org.zalmerix.javaclientutilities.eointerface.FinderController;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.swing.Utilities;

/**
 * Controleur pour la vue de recherche d'individus.
 * <br><br>
 */
public class IndividuFinderController extends FinderController
{
    /**
     * Result table, set up in connectionWasEstablished with initTable(..., false).
     */
    public EOTable tableIndividus;

    protected IndividuFinderController(EOEditingContext ec, Finder finder)
    {
        // Reached only through createInstance in this class, which always passes a FinderIndividu.
        super(ec, finder);
    }

    public static IndividuFinderController createInstance(EOEditingContext ec) {
        IndividuFinderController controller = new IndividuFinderController(ec, new FinderIndividu(ec));
        // The connection is established before the controller is returned, so callers get a
        // controller whose table is already set up.
        controller.establishConnection();
        return controller;
    }

    protected void connectionWasEstablished() {
        // Base setup is done before the table is initialised.
        super.connectionWasEstablished();

        Utilities.initTable(tableIndividus, false);
    }

    // Accesssors

    protected FinderIndividu getIndividuFinder() {
        // Valid only when the finder is a FinderIndividu, as createInstance guarantees.
        return (FinderIndividu) finder;
    }

    // Override pour connaitre la méthode appelée et réaliser des actions avant et, ou, après l'appelle
    // à l'action par défaut

    public boolean chercherPossible() {
        // Pass-through override kept as a hook for actions before or after the default behaviour.
        return super.chercherPossible();
    }
    public void chercher() {
        super.chercher();
    }
    public void displayGroupDidChangeSelection(EODisplayGroup group) {
        super.displayGroupDidChangeSelection(group);
    }

    // Accesseurs  Finder pour connaitre les valeurs renseignées

    public String getNomPatronymique() {
        return getIndividuFinder().getNomPatronymique();
    }
    public void setNomPatronymique(String nomPatronymique) {
        // The value is held only by the finder, so a later search uses it directly.
        getIndividuFinder().setNomPatronymique(nomPatronymique);
    }

    public String getNomUsuel() {
        return getIndividuFinder().getNomUsuel();
    }
    public void setNomUsuel(String nomUsuel) {
        getIndividuFinder().setNomUsuel(nomUsuel);
    }

    public String getPrenom() {
        return getIndividuFinder().getPrenom();
    }
    public void setPrenom(String prenom) {
        getIndividuFinder().setPrenom(prenom);
    }

    public String getPrenom2() {
        return getIndividuFinder().getPrenom2();
    }
    public void setPrenom2(String prenom2) {
        getIndividuFinder().setPrenom2(prenom2);
    }
}
