/*
 * Key-value base record for the CWParametreJefyAdmin entity on JEFY_ADMIN.PARAMETRE: a string key
 * and value with a description, a numeric exeOrdre and a to-one exerciceComptable relationship.
 * parValue is stored as a String, so callers must parse any numeric or boolean meaning themselves.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOParametreJefyAdmin extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWParametreJefyAdmin";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.PARAMETRE";

	// Attribute Keys
	public static final String EXE_ORDRE_KEY = "exeOrdre";
	public static final String PAR_DESCRIPTION_KEY = "parDescription";
	public static final String PAR_KEY_KEY = "parKey";
	public static final String PAR_VALUE_KEY = "parValue";

	// Relationship Keys
	public static final String EXERCICE_COMPTABLE_KEY = "exerciceComptable";

	// Attributes
	public static final String EXE_ORDRE_COLKEY = "EXE_ORDRE";
	public static final String PAR_DESCRIPTION_COLKEY = "par_description";
	public static final String PAR_KEY_COLKEY = "par_Key";
	public static final String PAR_VALUE_COLKEY = "par_value";


	// Accessors methods
  public Number exeOrdre() {
    // exeOrdre is a plain attribute kept alongside the exerciceComptable relationship; in this
    // class, setting one does not change the other.
    return (Number) storedValueForKey("exeOrdre");
  }

  public void setExeOrdre(Number value) {
    takeStoredValueForKey(value, "exeOrdre");
  }

  public String parDescription() {
    return (String) storedValueForKey("parDescription");
  }

  public void setParDescription(String value) {
    takeStoredValueForKey(value, "parDescription");
  }

  public String parKey() {
    return (String) storedValueForKey("parKey");
  }

  public void setParKey(String value) {
    takeStoredValueForKey(value, "parKey");
  }

  public String parValue() {
    return (String) storedValueForKey("parValue");
  }

  public void setParValue(String value) {
    takeStoredValueForKey(value, "parValue");
  }

	// Accessors methods
	public ExerciceComptable exerciceComptable() {
	  return (ExerciceComptable)storedValueForKey("exerciceComptable");
	}
	public void setExerciceComptable(ExerciceComptable value) {
		takeStoredValueForKey(value, "exerciceComptable");
	}
	public void setExerciceComptableRelationship(ExerciceComptable value) {
		// Null detaches the current ExerciceComptable from both sides, or does nothing if none is
		// linked; a non-null value is added on both sides by the framework.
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
