/*
 * Wraps an accounting year with four state codes, ready-made qualifiers on those states,
 * year-range fetches sorted by ascending year, and static caches for the open, restricted and
 * in-preparation years. Each cache is a single shared static field, refetched through
 * FinderExerciceComptable whenever it is empty or belongs to a different editing context than the
 * one passed in.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOOrQualifier;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.exception.ExceptionNotFound;

public class ExerciceComptable extends EOExerciceComptable {
    
	public final static String EXERCICE_ETAT_CLOS = "C";
	public final static String EXERCICE_ETAT_RESTREINT = "R";
	public final static String EXERCICE_ETAT_OUVERT = "O";
	public final static String EXERCICE_ETAT_PREPARATION = "P";

	/**
	 * These qualifiers are built once when the class loads, and each compares exeStat with a
	 * single state code.
	 */
	public static final EOQualifier QUALIFIER_ETAT_RESTREINT = EOQualifier.qualifierWithQualifierFormat( "exeStat=%@" , new NSArray(EXERCICE_ETAT_RESTREINT) );
	public static final EOQualifier QUALIFIER_ETAT_OUVERT = EOQualifier.qualifierWithQualifierFormat( "exeStat=%@" , new NSArray(EXERCICE_ETAT_OUVERT) );
	public static final EOQualifier QUALIFIER_ETAT_PREPARATION = EOQualifier.qualifierWithQualifierFormat( "exeStat=%@" , new NSArray(EXERCICE_ETAT_PREPARATION) );
    
    public static final EOQualifier QUALIFIER_ETAT_RESTREINT_OU_OUVERT = new EOOrQualifier(new NSArray(new EOQualifier[]{QUALIFIER_ETAT_RESTREINT,QUALIFIER_ETAT_OUVERT}));
    public static final EOQualifier QUALIFIER_ETAT_OUVERT_OU_PREPARATION = new EOOrQualifier(new NSArray(new EOQualifier[]{QUALIFIER_ETAT_OUVERT,QUALIFIER_ETAT_PREPARATION}));

	/**
	 * Ascending by year, and used by both exercicesComptables and exercices.
	 */
	public final static EOSortOrdering SORT = EOSortOrdering.sortOrderingWithKey("exeExercice", EOSortOrdering.CompareAscending);
	
	/**
	 * Three independent caches, one per state, each valid for one editing context at a time.
	 */
	private static ExerciceComptable exercicePreparation;
	private static ExerciceComptable exerciceOuvert;
	private static ExerciceComptable exerciceRestreint;

	
	public static NSArray exercicesComptables(EOEditingContext ec, EOQualifier qual) {
		return CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, "CWExerciceComptable", qual, new NSArray(SORT));
	}
	
	/**
	 * Joins the year and the readable state with two spaces, for example "2024  Ouvert".
	 */
	public String exerciceEtEtat() {
		return exeExercice() + "  " + etatEnClair();
	}
	
	/**
	 * Only the calendar years of the two dates matter, read in the JVM default time zone: debut in
	 * March 2023 and fin in June 2025 select years 2023 to 2025 inclusive. A null fin selects only
	 * debut's year, and a null debut returns an empty array without fetching.
	 */
	public static NSArray exercices(EOEditingContext ec, NSTimestamp debut, NSTimestamp fin) {
		
		if (debut != null) {
			
			// recuperer les annees correspondantes ...
			GregorianCalendar cal = new GregorianCalendar();
			cal.setTime(debut);
			
			NSMutableArray params = new NSMutableArray();
			params.addObject(new Integer(cal.get(Calendar.YEAR)));
			
			EOQualifier qual;
			
			if (fin != null) {
				cal = new GregorianCalendar();
				cal.setTime(fin);
				params.addObject(new Integer(cal.get(Calendar.YEAR)));
				
				qual = EOQualifier.qualifierWithQualifierFormat("exeExercice >= %@ and exeExercice <= %@", params);
			}
			else 
				qual = EOQualifier.qualifierWithQualifierFormat("exeExercice = %@", params);
			
			return CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, "CWExerciceComptable", qual, new NSArray(SORT));
		}
		
		else
			return new NSArray();
		
	}
	
	public static ExerciceComptable exerciceOuvert(EOEditingContext editingContext) throws ExceptionFinder, ExceptionNotFound {
		// Follows the same cache rule as the other two lookups; findMandatoryExerciceComptable
		// declares ExceptionNotFound, which propagates to the caller.
		if (exerciceOuvert == null || (exerciceOuvert != null && !exerciceOuvert.editingContext().equals(editingContext)))
			exerciceOuvert = new FinderExerciceComptable(editingContext).findMandatoryExerciceComptable(EXERCICE_ETAT_OUVERT);
		return exerciceOuvert;
	}	
	
	public static ExerciceComptable exerciceRestreint(EOEditingContext editingContext) throws ExceptionFinder, ExceptionNotFound {
		if (exerciceRestreint == null || (exerciceRestreint != null && !exerciceRestreint.editingContext().equals(editingContext)))
			exerciceRestreint = new FinderExerciceComptable(editingContext).findMandatoryExerciceComptable(EXERCICE_ETAT_RESTREINT);
		return exerciceRestreint;
	}	
	
	
	public static ExerciceComptable exercicePreparation(EOEditingContext editingContext) throws ExceptionFinder, ExceptionNotFound {
		if (exercicePreparation == null || (exercicePreparation != null && !exercicePreparation.editingContext().equals(editingContext)))
			exercicePreparation = new FinderExerciceComptable(editingContext).findMandatoryExerciceComptable(EXERCICE_ETAT_PREPARATION);
		return exercicePreparation;
	}
	
	public ExerciceComptable suivant() {
		// For year 2024 this looks for 2025; lastObject gives null when no such year exists.
		Integer suivant = new Integer(exeExercice().intValue() + 1);
		NSArray exercices = exercicesComptables(editingContext(), EOQualifier.qualifierWithQualifierFormat(
				"exeExercice=%@", new NSArray(suivant)));
		return (ExerciceComptable)exercices.lastObject();
	}
	
	/**
	 * Maps each known code to a French label; any other value, null included, is returned
	 * unchanged.
	 */
	public String etatEnClair() {
		if (EXERCICE_ETAT_CLOS.equals(exeStat()))
			return "Clos";
		if (EXERCICE_ETAT_RESTREINT.equals(exeStat()))
			return "Restreint";
		if (EXERCICE_ETAT_OUVERT.equals(exeStat()))
			return "Ouvert";
		if (EXERCICE_ETAT_PREPARATION.equals(exeStat()))
			return "Préparation";
		return exeStat();
	}

	public String toString() {
		return this.exeExercice().toString();
	}

}
