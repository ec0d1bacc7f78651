/*
 * Key-value base record for the CWExerciceCocktail entity, with a numeric exeExercice attribute
 * and a to-one exerciceComptable relationship, each read and written through the record's stored
 * values.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOExerciceCocktail extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWExerciceCocktail";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.EXERCICE_COCKTAIL";

	// Attribute Keys
	public static final String EXE_EXERCICE_KEY = "exeExercice";

	// Relationship Keys
	public static final String EXERCICE_COMPTABLE_KEY = "exerciceComptable";

	// Attributes
	public static final String EXE_EXERCICE_COLKEY = "EXE_EXERCICE";


	// Accessors methods
  public Number exeExercice() {
    // Reads the stored value directly, skipping any overriding accessor; a null stays null through
    // the cast.
    return (Number) storedValueForKey("exeExercice");
  }

  public void setExeExercice(Number value) {
    takeStoredValueForKey(value, "exeExercice");
  }

	// Accessors methods
	public ExerciceComptable exerciceComptable() {
	  return (ExerciceComptable)storedValueForKey("exerciceComptable");
	}
	public void setExerciceComptable(ExerciceComptable value) {
		takeStoredValueForKey(value, "exerciceComptable");
	}
	public void setExerciceComptableRelationship(ExerciceComptable value) {
		// Clearing with null removes the current target from both sides; if nothing is linked, the
		// call does nothing.
		if (value == null) {
    	ExerciceComptable oldValue = exerciceComptable();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "exerciceComptable");
  		}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, "exerciceComptable");
		}
	}
}
