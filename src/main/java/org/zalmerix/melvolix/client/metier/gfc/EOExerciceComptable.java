/*
 * Key-value base record for the CWExerciceComptable entity on JEFY_ADMIN.EXERCICE: three timestamp
 * attributes, a numeric exeExercice, four string attributes and a to-one exerciceCocktail
 * relationship. Each getter casts the raw stored value to its declared type and each setter writes
 * it back under the same key string. A value of another type stored under a key makes its getter
 * throw ClassCastException. Each attribute key is paired with a column constant that names its
 * table column.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOExerciceComptable extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWExerciceComptable";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.EXERCICE";

	// Attribute Keys
	public static final String EXE_CLOTURE_KEY = "exeCloture";
	/**
	 * The key constants hold the same strings that the accessors below pass as literals, so a
	 * renamed key has to be changed in both places to stay consistent.
	 */
	public static final String EXE_EXERCICE_KEY = "exeExercice";
	public static final String EXE_INVENTAIRE_KEY = "exeInventaire";
	public static final String EXE_OUVERTURE_KEY = "exeOuverture";
	public static final String EXE_STAT_KEY = "exeStat";
	public static final String EXE_STAT_ENG_KEY = "exeStatEng";
	public static final String EXE_STAT_FAC_KEY = "exeStatFac";
	public static final String EXE_TYPE_KEY = "exeType";

	// Relationship Keys
	public static final String EXERCICE_COCKTAIL_KEY = "exerciceCocktail";

	// Attributes
	public static final String EXE_CLOTURE_COLKEY = "EXE_CLOTURE";
	/**
	 * These column constants match the attribute keys above one for one; exerciceCocktail has none
	 * because it is a relationship.
	 */
	public static final String EXE_EXERCICE_COLKEY = "EXE_EXERCICE";
	public static final String EXE_INVENTAIRE_COLKEY = "EXE_INVENTAIRE";
	public static final String EXE_OUVERTURE_COLKEY = "EXE_OUVERTURE";
	public static final String EXE_STAT_COLKEY = "EXE_STAT";
	public static final String EXE_STAT_ENG_COLKEY = "EXE_STAT_ENG";
	public static final String EXE_STAT_FAC_COLKEY = "EXE_STAT_FAC";
	public static final String EXE_TYPE_COLKEY = "EXE_TYPE";


	// Accessors methods
  public com.webobjects.foundation.NSTimestamp exeCloture() {
    // storedValueForKey returns Object; the cast passes null through, so the getter returns null
    // when no date is stored.
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("exeCloture");
  }

  public void setExeCloture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "exeCloture");
  }

  public Number exeExercice() {
    return (Number) storedValueForKey("exeExercice");
  }

  public void setExeExercice(Number value) {
    takeStoredValueForKey(value, "exeExercice");
  }

  public com.webobjects.foundation.NSTimestamp exeInventaire() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("exeInventaire");
  }

  public void setExeInventaire(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "exeInventaire");
  }

  public com.webobjects.foundation.NSTimestamp exeOuverture() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("exeOuverture");
  }

  public void setExeOuverture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "exeOuverture");
  }

  public String exeStat() {
    return (String) storedValueForKey("exeStat");
  }

  public void setExeStat(String value) {
    takeStoredValueForKey(value, "exeStat");
  }

  public String exeStatEng() {
    return (String) storedValueForKey("exeStatEng");
  }

  public void setExeStatEng(String value) {
    takeStoredValueForKey(value, "exeStatEng");
  }

  public String exeStatFac() {
    return (String) storedValueForKey("exeStatFac");
  }

  public void setExeStatFac(String value) {
    takeStoredValueForKey(value, "exeStatFac");
  }

  public String exeType() {
    return (String) storedValueForKey("exeType");
  }

  public void setExeType(String value) {
    takeStoredValueForKey(value, "exeType");
  }

	// Accessors methods
	public ExerciceCocktail exerciceCocktail() {
	  return (ExerciceCocktail)storedValueForKey("exerciceCocktail");
	}
	public void setExerciceCocktail(ExerciceCocktail value) {
		takeStoredValueForKey(value, "exerciceCocktail");
	}
	public void setExerciceCocktailRelationship(ExerciceCocktail value) {
		// With null and a linked ExerciceCocktail, the link is removed from both objects. With a
		// non-null value, the framework sets this side and the inverse in one call.
		if (value == null) {
    	ExerciceCocktail oldValue = exerciceCocktail();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "exerciceCocktail");
  		}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, "exerciceCocktail");
		}
	}
}
