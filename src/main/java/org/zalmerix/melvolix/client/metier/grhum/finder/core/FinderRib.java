/*
 * Looks up rows of the "STRibfourUlr" entity, either a single one by its ribOrdre identifier or a
 * list by bank and branch codes. Each lookup method checks its arguments for null and clears the
 * optional qualifiers. It then stores its arguments through the protected setters, adds the
 * resulting qualifiers and runs the inherited search. Each setter keeps the raw value and its
 * qualifier side by side.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STRibfourUlr;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Finder pour les RIB. Recherche possible par l'identifiant du RIB (RIB_ORDRE)
 * ou par les codes banque et guichet.
 * <br><br>
 *
 */
public class FinderRib extends Finder {

    /**
     * Raw criterion values from the last setter calls, kept alongside the matching qualifiers
     * below.
     */
    protected String cBanque;
    protected String cGuichet;
    protected Number ribOrdre;
    
    protected EOQualifier qualifierCBanque;
    protected EOQualifier qualifierCGuichet;
    protected EOQualifier qualifierRibOrdre;

    public FinderRib(EOEditingContext ec) {
        super(ec, "STRibfourUlr");
    }

    /**
     * Each setter updates the qualifier and the raw value together, so the two stay in step.
     */
    protected void setRibOrdre(Number value) {
        qualifierRibOrdre = createQualifier("ribOrdre = %@", value);
        ribOrdre = value;
    }
    protected void setCBanque(String value) {
        qualifierCBanque = createQualifier("cBanque = %@", value);
        cBanque = value;
    }
    protected void setCGuichet(String value) {
        qualifierCGuichet = createQualifier("cGuichet = %@", value);
        cGuichet = value;
    }

    public void clearAllCriteria() {
        // Resets all three criteria, qualifiers and raw values, to null.
        setRibOrdre(null);
        setCBanque(null);
        setCGuichet(null);
    }

    public boolean canFind() {
        return true;
    }
    public String getCurrentWarningMessage() {
        return null;
    }

    public STRibfourUlr findWithRibOrdre(Number ribOrdre) throws ExceptionFinder {

        // Checked before removeOptionalQualifiers, so a rejected call changes no stored state.
        if (ribOrdre == null)
            throw new NullPointerException("L'identifiant RIB_ORDRE est requis.");

        // Vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        // The same steps run on each call, so earlier criteria never mix into this search.
        setRibOrdre(ribOrdre);

        addOptionalQualifier(qualifierRibOrdre);

        // recherche
        NSArray results = super.find();
        // If several rows match, the last one is returned; an empty result gives null from
        // lastObject.
        return (STRibfourUlr) results.lastObject();
    }

    /**
     * Both codes are required and combined, so a row must match the bank code and the branch code.
     */
    public NSArray findWithCodes(String cBanque, String cGuichet) throws ExceptionFinder {

        if (cBanque == null)
            throw new NullPointerException("L'identifiant C_BANQUE est requis.");
        if (cGuichet == null)
            throw new NullPointerException("L'identifiant C_GUICHET est requis.");

        // Vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        setCBanque(cBanque);
        setCGuichet(cGuichet);

        addOptionalQualifier(qualifierCBanque);
        addOptionalQualifier(qualifierCGuichet);

        // recherche
        return super.find();
    }

}
