/*
 * Finds the valid addresses of one person in the "STRepartPersonneAdresse" entity, optionally
 * narrowed to one address type code. The constructor installs two fixed qualifiers: a non-nil
 * first address line and rpaValide equal to "O". The setters build one qualifier per criterion and
 * keep it in a field. find() rebuilds the optional qualifiers from those fields and runs the
 * inherited search, and it throws unless a person has been set first.
 */
package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.grhum.Personne;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Finder pour les adresses valides d'une personne. Recherche par la personne, éventuellement
 * restreinte à un type d'adresse.
 * <br><br>
 */
public class FinderRepartPersonneAdresse extends Finder {

    // Codes des types d'adresse
    public static final String TYPE_ADRESSE_CODE_PERSONNELLE = "PERSO";
    public static final String TYPE_ADRESSE_CODE_PROFESSIONNELLE = "PRO";
    public static final String TYPE_ADRESSE_CODE_FACTURATION = "FACT";
    public static final String TYPE_ADRESSE_CODE_PARENTS = "PAR";
    public static final String TYPE_ADRESSE_CODE_LIVRAISON = "LIVR";
    public static final String TYPE_ADRESSE_CODE_ETUDIANT = "ETUD";
    public static final String TYPE_ADRESSE_CODE_LIEU_STAGE = "STAGE";

    /**
     * Person criterion, kept from setPersonne until find(), which refuses to search while it is
     * null.
     */
    protected EOQualifier qualifierPersonne;
    /**
     * Address type criterion, added to the search by find() next to the person criterion.
     */
    protected EOQualifier qualifierTypeAdresse;

    public FinderRepartPersonneAdresse(EOEditingContext ec) {
        super(ec, "STRepartPersonneAdresse");
        // Qualifiers obligatoires
        addMandatoryQualifier(EOQualifier.qualifierWithQualifierFormat("toAdresse.adrAdresse1 <> nil", null));
        // Keeps only rows flagged "O". It is added once here, not in find(), so it is not rebuilt
        // on each search.
        addMandatoryQualifier(EOQualifier.qualifierWithQualifierFormat("rpaValide = %@", new NSArray(new Object[] {"O"})));
    }

    public void setPersonne(Personne personne) {
        // Takes persId from the person object. The other overload builds the same qualifier from
        // the identifier given directly.
        qualifierPersonne = createQualifier("persId = %@", personne.persId());
    }

    public void setPersonne(Number persId) {
        qualifierPersonne = createQualifier("persId = %@", persId);
    }

    public void setTypeAdresse(String typeAdresseCode, boolean wholeWord) {
        // Exact match on the type's tadrCode, so "PRO" selects only rows whose type code is "PRO".
        qualifierTypeAdresse = createQualifier("toTypeAdresse.tadrCode = %@", typeAdresseCode);
    }

    public void clearAllCriteria() {
        // Clearing goes through the setters, so each qualifier is rebuilt from null rather than
        // left from an earlier search.
        setPersonne((Number) null);
        setPersonne((Number) null);
        setTypeAdresse(null, false);
    }

    public boolean canFind() {
        // No pre-check is made here; a missing person is only reported when find() throws.
        return true;
    }
    public String getCurrentWarningMessage() {
        return null;
    }

    public NSArray find() throws ExceptionFinder {
        // vidage de tous les qualifiers optionnels
        removeOptionalQualifiers();

        // Vérification des qualifiers obligatoires
        if (qualifierPersonne == null) {
            // Thrown before any optional qualifier is added or any fetch is run.
            throw new ExceptionFinder("La personne dont vous cherchez les adresses doit être fournie");
        }

        // ajout des qualifiers optionnels en plus des qualifiers obligatoires
        addOptionalQualifier(qualifierTypeAdresse);
        // The person and type criteria are combined with the mandatory qualifiers into one search.
        addOptionalQualifier(qualifierPersonne);

        // Recherche
        return super.find();
    }
}
