/*
 * Searches CWContrat records, with a mandatory qualifier added in the constructor that restricts
 * results to conSuppr = "N". Each criteria setter stores the raw value together with a ready-built
 * qualifier. find() assembles the optional qualifiers from the five public criteria and requires
 * at least one. Two lookups bypass those criteria: findWithConOrdre fetches by conOrdre, and
 * findFromGenericRecord first gets that key from any record through ModelUtilities and then
 * delegates to findWithConOrdre.
 */
package org.zalmerix.melvolix.client.metier.convention.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.TypeContrat;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

public class FinderConvention extends Finder {

	protected Number exerciceCreation;
	protected Number contratIndex;
	protected String contratObjet;
	protected String contratReferenceExterne;
	protected TypeContrat typeContrat;
	protected Number conOrdre;
	
	protected EOQualifier qualifierExerciceCreation;
	protected EOQualifier qualifierContratIndex;
	protected EOQualifier qualifierContratObjet;
	protected EOQualifier qualifierContratReferenceExterne;
	protected EOQualifier qualifierTypeContrat;
	protected EOQualifier qualifierConOrdre;
	
	
	public FinderConvention(EOEditingContext editingContext) {
		super(editingContext, "CWContrat");
		// The format arguments are passed in an NSArray, so the single "N" fills the one %@
		// placeholder.
		addMandatoryQualifier(EOQualifier.qualifierWithQualifierFormat("conSuppr = %@", new NSArray( new Object[] {"N"} )));
	}

	
	// Setters
	public void setExerciceCreation(Number exercice) {
		qualifierExerciceCreation = createQualifier("exeOrdre = %@", exercice);
		exerciceCreation = exercice;
	}
	public void setContratIndex(Number index) {
		qualifierContratIndex = createQualifier("conIndex = %@", index);
		contratIndex = index;
	}
	public void setContratObjet(String objet, boolean searchWholeWord) {
		// With searchWholeWord true the text is used as the like pattern as it stands. Otherwise
		// StringOperation.makePatternForSearching builds the pattern from it, called with true as
		// its second argument.
		qualifierContratObjet = createQualifier("conObjet caseInsensitiveLike %@", searchWholeWord ? objet : StringOperation.makePatternForSearching(objet, true));
		contratObjet = objet;
	}
	public void setContratReferenceExterne(String ref, boolean searchWholeWord) {
		qualifierContratReferenceExterne = createQualifier("conReferenceExterne caseInsensitiveLike %@", searchWholeWord ? ref : StringOperation.makePatternForSearching(ref, true));
		contratReferenceExterne = ref;
	}
	public void setTypeContrat(TypeContrat typeContrat) {
		qualifierTypeContrat = createQualifier("typeContrat = %@", typeContrat);
		this.typeContrat = typeContrat;
	}

	
	/**
	 * This setter is protected because only findWithConOrdre drives this criterion; find() never
	 * adds qualifierConOrdre.
	 */
	protected void setConOrdre(Number conOrdre) {
		qualifierConOrdre = createQualifier("conOrdre = %@", conOrdre);
		this.conOrdre = conOrdre;
	}

  /**
   * qualifierConOrdre is not reset here, but find() never reads it, so it cannot enter criteria
   * searches.
   */
  public void clearAllCriteria() {
  	setExerciceCreation(null);
  	setContratIndex(null);
  	setContratObjet(null, false);
  	setContratReferenceExterne(null, false);
  	setTypeContrat(null);
  }
  
	
	
	/**
	 * Pour chercher un objet Contrat avec son CON_ORDRE.
	 */
	public Contrat findWithConOrdre(Number conOrdre) throws ExceptionFinder {
		// A null key is rejected with a NullPointerException before any qualifier state is
		// touched.
		if (conOrdre == null) {
			throw new NullPointerException("L'identifiant CON_ORDRE est requis.");
		}
		
		// Clearing the optional qualifiers means the criteria set through the public setters play
		// no part in this lookup.
		removeOptionalQualifiers();
		setConOrdre(conOrdre);
		addOptionalQualifier(qualifierConOrdre);
		
		NSArray result = super.find();
		
		// lastObject() gives the last match, or null when the fetch returns nothing.
		return(Contrat)result.lastObject();
	}
	
	
	
	/**
	 * Cherche une convention grace au numéro de cle primaire de l'objet metier passé en parametre.
	 */
	public Contrat findFromGenericRecord(EOGenericRecord gen) throws ExceptionFinder {
		if (gen == null) {
			throw new NullPointerException("L'objet metier representant le contrat est requis.");
		}
		
		Number conOrdre;
		try {
			// A failure while getting the key, including a ClassCastException when the key is not
			// a Number, is printed and rethrown as an ExceptionFinder that carries the original
			// cause.
			conOrdre = (Number)(new ModelUtilities()).primaryKeyForObject(gen);
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExceptionFinder(e.getMessage(), e);
		}

		return findWithConOrdre(conOrdre);
	}

	public NSArray find() throws ExceptionFinder {

		removeOptionalQualifiers();
		
		addOptionalQualifier(qualifierExerciceCreation);
		addOptionalQualifier(qualifierContratIndex);
		addOptionalQualifier(qualifierContratObjet);
		addOptionalQualifier(qualifierContratReferenceExterne);
		addOptionalQualifier(qualifierTypeContrat);
		
		// Any single criterion is enough; for example, only setTypeContrat gives one optional
		// qualifier and the search goes ahead.
		if (getQualifiersCount() < 1) {
			throw new ExceptionFinder("Au moins un critère doit être fourni pour rechercher une convention.");
		}
		
		
		return super.find();
	}



	/**
	 * Verifie que l'on peut effectuer la recherche (les groupes de conditions sont valides)
	 */
	public boolean canFind() {
		return true;
	}

	
	public String getCurrentWarningMessage() {
		return null;
	}
	
}
