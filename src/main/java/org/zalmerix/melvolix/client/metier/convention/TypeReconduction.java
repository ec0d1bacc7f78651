package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOSortOrdering;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;
import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

public class TypeReconduction extends EOTypeReconduction {

    /**
     * Codes matched against trIdInterne by GetTypeReconduction.
     */
    public final static String TR_ID_INTERNE_EXPRESSE = "EXPRESSE";
    public final static String TR_ID_INTERNE_NON_PREVUE = "NON_PREVUE";
    public final static String TR_ID_INTERNE_TACITE = "TACITE";

    // Tri
    public final static EOSortOrdering SORT_LIBELLE_ASC = EOSortOrdering.sortOrderingWithKey("trLibelle", EOSortOrdering.CompareCaseInsensitiveAscending);

    public TypeReconduction() {
        super();
    }

    /** Retourne un type de reconduction a partir de son identifiant interne.
     *  Envoi une exception si on n'en trouve aucun ou si on trouve plusieurs
     *  types de reconduction pour le meme id.
     */
    public static TypeReconduction GetTypeReconduction(EOEditingContext editingContext, String trIdInterne) throws CRIMoreThanOneException, CRINotFoundException {
        // Lookup errors propagate unchanged: CRINotFoundException for no match, and
        // CRIMoreThanOneException for duplicates.
        return (TypeReconduction) CRIFetchUtilities.objectForEntityWithKeyAndValue(editingContext,"CWTypeReconduction","trIdInterne",trIdInterne);
    }

    /**
     * Returns trLibelle as is, so the result is null when no libelle is set.
     */
    public String toString()    {
        return trLibelle();
    }

}
