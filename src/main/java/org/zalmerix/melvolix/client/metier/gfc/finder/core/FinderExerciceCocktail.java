package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOAndQualifier;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.util.GregorianCalendar;

import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Finder d'exercices Cocktail.
 */
public class FinderExerciceCocktail extends Finder {

	protected Number exeExercice;
	protected Number exeOrdre;
	protected EOQualifier qualifierExeExercice;
	protected EOQualifier qualifierExeOrdre;

    // Constructeurs

	public FinderExerciceCocktail(EOEditingContext ec, String entityName) {
		super(ec, entityName);
	}
	
	public FinderExerciceCocktail(EOEditingContext ec) {
		// Defaults to the CWExerciceCocktail entity. The other constructor lets a caller target a
		// different entity.
		this(ec, "CWExerciceCocktail");
	}
	
    // Accesseurs de proprietes
	
	protected void setExeExercice(Number exeExercice) {
		qualifierExeExercice = createQualifier("exeExercice = %@", exeExercice);
		this.exeExercice = exeExercice;
	}

	protected void setExeOrdre(Number exeOrdre) {
		qualifierExeOrdre = createQualifier("exeOrdre = %@", exeOrdre);
		this.exeOrdre = exeOrdre;
	}

	public void clearAllCriteria()  {
		setExeExercice(null);
		setExeOrdre(null);
	} 
    
    // Methodes de recherche

	/**
	 * Recherche des exercices dont l'annee est comprise entre celle de dateDebut et celle de dateFin.
	 * 
	 * @param dateDebut Date de debut de recherche.
	 * @param dateFin Date de fin de recherche.
	 * 
	 * @throws ExceptionFinder
	 */
	public NSArray findWithDatesDebutFin(NSTimestamp dateDebut, NSTimestamp dateFin) throws ExceptionFinder {
		NSMutableArray qualifiers = new NSMutableArray();
		if (dateDebut != null) {
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(dateDebut);
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat(
					"exeExercice>=%@",
					new NSArray(new Integer(cal.get(GregorianCalendar.YEAR)))));
		}
		if (dateFin != null) {
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(dateFin);
			qualifiers.addObject(EOQualifier.qualifierWithQualifierFormat(
					"exeExercice<=%@",
					new NSArray(new Integer(cal.get(GregorianCalendar.YEAR)))));
		}
		
		// Resets earlier criteria so that only the date bounds apply to this search.
		clearAllCriteria();
		removeOptionalQualifiers();
		if (qualifiers.count() > 0) {
			addFreeQualifier(new EOAndQualifier(qualifiers));
		}
		return super.find();
	}

	/**
	 * Recherche l'exercice Cocktail de l'annee courante.
	 */
	public ExerciceCocktail findExerciceCocktailCourant() throws ExceptionFinder {
		clearAllCriteria();
		removeOptionalQualifiers();
    	setExeExercice(new Integer(new GregorianCalendar().get(GregorianCalendar.YEAR)));
    	addOptionalQualifier(qualifierExeExercice);
		return (ExerciceCocktail) super.find().lastObject();
	}
	
	/**
	 * Recherche l'exercice Cocktail de l'annee courante.
	 * Leve une exception si l'exercice n'a pas ete trouve.
	 */
	public ExerciceCocktail findMandatoryExerciceCocktailCourant() throws ExceptionFinder, ExceptionNotFound {
		ExerciceCocktail eo = findExerciceCocktailCourant();
		if (eo == null) {
			throw new ExceptionNotFound("L'exercice courant n'a pas été trouvé.");
		}
		return eo;
	}	

	/**
	 * Recherche l'exercice Cocktail precedent (de l'annee N-1).
	 */
	public ExerciceCocktail findExerciceCocktailPrecedent() throws ExceptionFinder {
		clearAllCriteria();
		removeOptionalQualifiers();
    	// Example: during 2008 this looks for exeExercice 2007.
    	setExeExercice(new Integer(new GregorianCalendar().get(GregorianCalendar.YEAR) - 1));
    	addOptionalQualifier(qualifierExeExercice);
		return (ExerciceCocktail) super.find().lastObject();
	}	
	
	/**
	 * Recherche l'exercice Cocktail de l'annee precedent (N-1).
	 * Leve une exception si aucun exercice N-1 n'est trouve.
	 */
	public ExerciceCocktail findMandatoryExerciceCocktailPrecedent() throws ExceptionFinder, ExceptionNotFound {
		ExerciceCocktail eo = findExerciceCocktailPrecedent();
		if (eo == null) {
			throw new ExceptionNotFound("L'exercice precedent n'a pas été trouvé.");
		}
		return eo;
	}

	/**
	 * Recherche d'un ExerciceCocktail par son exeExercice.
	 * Mode de selection du qualifier impose : =.
	 */
	public ExerciceCocktail findWithExeExercice(Number exeExercice) throws ExceptionFinder {
		clearAllCriteria();
		removeOptionalQualifiers();
		setExeExercice(exeExercice);
		addOptionalQualifier(qualifierExeExercice);
		return (ExerciceCocktail) super.find().lastObject();
	}
	
    /**
     * Recherche d'un ExerciceCocktail par son exeOrdre.
     * Mode de selection du qualifier impose : =.
     */
    public ExerciceCocktail findWithExeOrdre(Number exeOrdre) throws ExceptionFinder {
    	clearAllCriteria();
    	removeOptionalQualifiers();
    	setExeOrdre(exeOrdre);
    	addOptionalQualifier(qualifierExeOrdre);
    	return (ExerciceCocktail) super.find().lastObject();
    }

    /**
     * Recherche d'un ou plusieurs ExerciceCocktail selon les criteres filtres.
     */
	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(qualifierExeExercice);
		
		return super.find();
	}

	// Redefinition de Finder
    
    public boolean canFind() {
    	return true;
    }
    
    
    public String getCurrentWarningMessage() {
    	return null;
    } 
	
}
