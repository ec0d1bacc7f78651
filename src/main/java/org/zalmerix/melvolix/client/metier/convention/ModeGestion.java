/*
 * Adds lookups and comparison to CWModeGestion records. One fetch returns every mode sorted
 * case-insensitively by mgLibelle. Another fetches the single mode with a given short label, and
 * the LIBELLE_COURT constants supply the codes to pass to it.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;
import fr.univlr.cri.eoutilities.CRIMoreThanOneException;
import fr.univlr.cri.eoutilities.CRINotFoundException;

public class ModeGestion extends EOModeGestion {

    public static final String LIBELLE_COURT_RA = "RA";
    public static final String LIBELLE_COURT_CS = "CS";
    public static final String LIBELLE_COURT_AVANC = "AVANC";
    public static final String LIBELLE_COURT_ACHEV = "ACHEV";
    public static final String LIBELLE_COURT_SIF = "SIF";

    // Tri
    public static final EOSortOrdering SORT_LIBELLE = EOSortOrdering.sortOrderingWithKey("mgLibelle", EOSortOrdering.CompareCaseInsensitiveAscending);
    
    
    public static NSArray GetRootObjects(EOEditingContext ec) {
	    // A null qualifier fetches every row, and the array wraps the single libelle sort.
	    return CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec,"CWModeGestion",null,new NSArray(SORT_LIBELLE));
    }
    
    public static ModeGestion GetModeGestion(EOEditingContext ec, String libelleCourt) throws CRIMoreThanOneException, CRINotFoundException {
		// Declares CRIMoreThanOneException and CRINotFoundException, which cover the cases other
		// than exactly one matching mgLibelleCourt.
		return (ModeGestion) CRIFetchUtilities.objectForEntityWithKeyAndValue(ec,"CWModeGestion","mgLibelleCourt",libelleCourt);
	}
    
	/** 
	 * Renvoie le champ mgLibelle de l'objet courant.
	 */
	public String toString()	{
		return mgLibelle();
	}	

	public boolean equals(ModeGestion mg) {
		if (mg == null) {
			return false;
		}
		// Compares short labels only. The overload is chosen only when the argument's static type
		// is ModeGestion.
		return this.mgLibelleCourt().equals(mg.mgLibelleCourt());
	}

        
}
