package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STTypeAdress;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Finder pour les types d'adresse. Rechercher par le libellé court du type ou son code.
 * <br><br>
 */
public class FinderTypeAdresse extends Finder {
    protected final static String INFO_LIBELLE_COURT_REQUIS = "Pour rechercher un type d'adresse, " +
    "un libellé court doit être fourni.";

    protected String tadrCode;
    protected String tadrLibelleCourt;
    
    protected EOQualifier qualifierTadrCode;
    protected EOQualifier qualifierTadrLibelleCourt;

    public FinderTypeAdresse(EOEditingContext ec) {
        super(ec, "STTypeAdresse");
    }

    protected void setTadrCode(String tadrCode) {
        qualifierTadrCode = createQualifier("tadrCode = %@", tadrCode);
        this.tadrCode = tadrCode;
    }
    public void setTadrLibelleCourt(String tadrLibelleCourt, boolean wholeWord) {
        qualifierTadrLibelleCourt = createQualifier("tadrLibelleCourt = %@", tadrLibelleCourt);
        this.tadrLibelleCourt = tadrLibelleCourt;
    }

    public void clearAllCriteria() {
        setTadrCode(null);
        setTadrLibelleCourt(null, false);
    }

    /**
     * Only a short label allows a search. A code alone is not used by find().
     */
    public boolean canFind() {
        if (qualifierTadrLibelleCourt != null)
            return true;

        return false;
    }
    /**
     * Only a missing short label is reported, since that is the criterion find() uses.
     */
    public String getCurrentWarningMessage() {
        if (qualifierTadrLibelleCourt == null)
            return INFO_LIBELLE_COURT_REQUIS;

        return null;
    }

    /**
     * The search is built from the short label only. A code is searched through findWithTadrCode
     * instead.
     */
    public NSArray find() throws ExceptionFinder {
        // vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        // ajout des qualifiers optionnels
        addOptionalQualifier(qualifierTadrLibelleCourt);
        
        // Recherche
        return super.find();
    }

    /**
     * Null is rejected before any finder state changes. Returns null when no address type has this
     * code.
     */
    public STTypeAdress findWithTadrCode(String tadrCode) throws ExceptionFinder {

        if (tadrCode == null)
            throw new NullPointerException("L'identifiant TADR_CODE est requis.");

        // Vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        setTadrCode(tadrCode);
        addOptionalQualifier(qualifierTadrCode);

        // recherche
        NSArray results = super.find();
        return (STTypeAdress) results.lastObject();
    }

}
