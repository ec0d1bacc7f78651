package org.zalmerix.melvolix.client.metier.gfc.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Finder d'exercices comptables.
 */
public class FinderExerciceComptable extends Finder {

	protected Number exeExercice;
	protected Number exeOrdre;
	protected String exeStat;
	protected EOQualifier qualifierExeExercice;
	protected EOQualifier qualifierExeOrdre;
	protected EOQualifier qualifierExeStat;

	
    // Constructeurs

	public FinderExerciceComptable(EOEditingContext ec) {
		super(ec, "CWExerciceComptable");
	}
	
	
    // Accesseurs de proprietes
	
	public void setExeStat(String exeStat) {
		qualifierExeStat = createQualifier("exeStat = %@", exeStat);
		this.exeStat = exeStat;
	}

	protected void setExeExercice(Number exeExercice) {
		qualifierExeExercice = createQualifier("exeExercice = %@", exeExercice);
		this.exeExercice = exeExercice;
	}

	protected void setExeOrdre(Number exeOrdre) {
		qualifierExeOrdre = createQualifier("exeOrdre = %@", exeOrdre);
		this.exeOrdre = exeOrdre;
	}

	public void clearAllCriteria()  {
		setExeStat(null);
		setExeExercice(null);
		setExeOrdre(null);
	}   
    
    // Methodes de recherche
	/**
	 * Recherche l'exercice comptable ouvert (etat "O").
	 * Le parametre exeStat doit etre non nul mais n'est pas utilise comme critere.
	 */
	public ExerciceComptable findExerciceComptable(String exeStat) throws ExceptionFinder {
		if (exeStat == null) {
			throw new NullPointerException("Etat de l'exercice requis.");
		}

		clearAllCriteria();
		removeOptionalQualifiers();
    	// The status stays set to O after this call, so a later find() still filters on it until
    	// clearAllCriteria runs.
    	setExeStat("O");
    	addOptionalQualifier(qualifierExeStat);
		return (ExerciceComptable) super.find().lastObject();
	}
	
	/**
	 * Recherche l'exercice comptable ouvert.
	 * Leve une exception si l'exercice n'a pas ete trouve.
	 */
	public ExerciceComptable findMandatoryExerciceComptable(String exeStat) throws ExceptionFinder, ExceptionNotFound {
		ExerciceComptable ec = findExerciceComptable(exeStat);
		if (ec == null) {
			throw new ExceptionNotFound("L'exercice courant (ouvert) n'a pas été trouvé.");
		}
		return ec;
	}

	/**
	 * Recherche d'un ExerciceComptable par son exeExercice.
	 * Mode de selection du qualifier impose : =.
	 */
	public ExerciceComptable findWithExeExercice(Number exeExercice) throws ExceptionFinder {
		// Criteria are reset first, so a status or order set earlier does not narrow this search.
		clearAllCriteria();
		removeOptionalQualifiers();
		setExeExercice(exeExercice);
		addOptionalQualifier(qualifierExeExercice);
		return (ExerciceComptable) super.find().lastObject();
	}
	
    /**
     * Recherche d'un ExerciceComptable par son exeOrdre.
     * Mode de selection du qualifier impose : =.
     */
    public ExerciceComptable findWithExeOrdre(Number exeOrdre) throws ExceptionFinder {
    	clearAllCriteria();
    	removeOptionalQualifiers();
    	setExeOrdre(exeOrdre);
    	addOptionalQualifier(qualifierExeOrdre);
    	return (ExerciceComptable) super.find().lastObject();
    }

    /**
     * Recherche d'un ou plusieurs ExerciceComptable selon les criteres filtres.
     */
	public NSArray find() throws ExceptionFinder {
		removeOptionalQualifiers();
		addOptionalQualifier(qualifierExeExercice);
		addOptionalQualifier(qualifierExeStat);		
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
