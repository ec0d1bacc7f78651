/*
 * Swing controller for an address search view shown as a window or a panel, linking a
 * FinderAdresse to the generic FinderController. createInstance builds the finder, wraps it and
 * establishes the connection. The connectionWasEstablished hook then sets up the result table. The
 * address, postal code and city accessors pass straight through to the finder, so the search
 * criteria live there and not in the controller.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.ui;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOTable;

import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderAdresse;
import org.zalmerix.javaclientutilities.eointerface.FinderController;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.swing.Utilities;

/**
 * Controleur pour la vue ( affichable en fenetre ou sous forme de panneau ) de recherche
 * d'adresses.
 * <br><br>
 */
public class AdresseFinderController extends FinderController
{
    /**
     * Result table, set up in connectionWasEstablished with initTable(..., false).
     */
    public EOTable tableAdresses;

    /**
     * Protected, so callers go through createInstance, which also establishes the connection.
     */
    protected AdresseFinderController(EOEditingContext ec, Finder finder)
    {
        super(ec, finder);
    }

    public static AdresseFinderController createInstance(EOEditingContext ec) {
        AdresseFinderController controller = new AdresseFinderController(ec, new FinderAdresse(ec));
        controller.establishConnection();
        return controller;
    }

    protected void connectionWasEstablished() {
        // Base setup runs first, then the table is initialised.
        super.connectionWasEstablished();

        Utilities.initTable(tableAdresses, false);
    }

    protected FinderAdresse getAdresseFinder() {
        // The cast holds when the instance comes from createInstance, which always passes a
        // FinderAdresse.
        return (FinderAdresse) finder;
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

    public String getAdresse() {
        // Reads the criterion from the finder, so the view shows what the next search will use.
        return getAdresseFinder().getAdresse();
    }
    public void setAdresse(String adresse) {
        getAdresseFinder().setAdresse(adresse);
    }

    public String getCodePostal() {
        return getAdresseFinder().getCodePostal();
    }
    public void setCodePostal(String codePostal) {
        getAdresseFinder().setCodePostal(codePostal);
    }

    public String getVille() {
        return getAdresseFinder().getVille();
    }
    public void setVille(String ville) {
        getAdresseFinder().setVille(ville);
    }
}
