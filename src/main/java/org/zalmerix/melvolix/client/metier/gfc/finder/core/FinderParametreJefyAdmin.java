package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Recherche de parametres Jefy Admin.
 */
public class FinderParametreJefyAdmin extends Finder {

	protected EOQualifier qualifierExercice;
	protected EOQualifier qualifierParKey;

    // Constructeurs

	public FinderParametreJefyAdmin(EOEditingContext ec) {
		super(ec, "CWParametreJefyAdmin");
	}
	
    // Accesseurs de proprietes
	
	public void setExercice(Number exercice) {
		// The exercice is matched against exeOrdre, not exeExercice.
		qualifierExercice = createQualifier("exeOrdre = %@", exercice);
	}
	
	public void setParKey(String parKey) {
		qualifierParKey = createQualifier("parKey = %@", parKey);
	}
	
	public void clearAllCriteria() {
		setExercice(null);
		setParKey(null);	
	}
    
    // Methodes de recherche

    /**
     * Recherche un parametre en fonction de son exercice d'application et de sa cle
     * (precondition : s'assurer que l'exercice et la cle du parametre ont ete fournis).
     */	
	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(qualifierExercice);
		addOptionalQualifier(qualifierParKey);
		
		// Checked after both criteria are added, so the search runs only when the finder counts at
		// least two qualifiers.
		if (getQualifiersCount() < 2) {
			throw new ExceptionFinder("L'exercice et la cl\u00E9 du param\u00E8tre recherch\u00E9 doivent \u00EAtre fournis");
		}
		
		// Only the last matching parameter is returned, wrapped in a one-element array (empty if none matches).
		Object dernier = super.find().lastObject();
		return dernier != null ? new NSArray(dernier) : NSArray.EmptyArray;
	}
	
	public static void main(String[] args) throws ExceptionFinder {
		EOEditingContext ec = new EOEditingContext();
		FinderParametreJefyAdmin japf = new FinderParametreJefyAdmin(ec);
		japf.setExercice(new Integer(2007));
		japf.setParKey("jhkh");
		japf.find();
	}

	// Redefinition de Finder
    
    public boolean canFind() {
    	return false;
    }
    
    
    public String getCurrentWarningMessage() {
    	return null;
    } 	
	
}
