/*
 * Key-value base record for the CWFonction entity on JEFY_ADMIN.FONCTION, holding seven string
 * attributes and no relationships. Every getter casts the stored value to String and every setter
 * stores under the matching literal key, so the class only maps property names to stored values.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOFonction extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWFonction";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.FONCTION";

	// Attribute Keys
	public static final String FON_CATEGORIE_KEY = "fonCategorie";
	/**
	 * Each key here matches the literal passed to storedValueForKey in its accessor; if one
	 * changes without the other, callers using the constant address a different key than the
	 * accessors.
	 */
	public static final String FON_DESCRIPTION_KEY = "fonDescription";
	public static final String FON_ID_INTERNE_KEY = "fonIdInterne";
	public static final String FON_LIBELLE_KEY = "fonLibelle";
	public static final String FON_SPEC_EXERCICE_KEY = "fonSpecExercice";
	public static final String FON_SPEC_GESTION_KEY = "fonSpecGestion";
	public static final String FON_SPEC_ORGAN_KEY = "fonSpecOrgan";

	// Attributes
	public static final String FON_CATEGORIE_COLKEY = "FON_CATEGORIE";
	/**
	 * Column constants pair with the attribute keys by suffix, e.g. FON_LIBELLE_KEY with
	 * FON_LIBELLE_COLKEY.
	 */
	public static final String FON_DESCRIPTION_COLKEY = "FON_DESCRIPTION";
	public static final String FON_ID_INTERNE_COLKEY = "FON_ID_INTERNE";
	public static final String FON_LIBELLE_COLKEY = "FON_LIBELLE";
	public static final String FON_SPEC_EXERCICE_COLKEY = "FON_SPEC_EXERCICE";
	public static final String FON_SPEC_GESTION_COLKEY = "FON_SPEC_GESTION";
	public static final String FON_SPEC_ORGAN_COLKEY = "FON_SPEC_ORGAN";


	// Accessors methods
  public String fonCategorie() {
    return (String) storedValueForKey("fonCategorie");
  }

  /**
   * takeStoredValueForKey writes into the record's storage without going through an overriding
   * public setter, so subclass setter logic does not run here.
   */
  public void setFonCategorie(String value) {
    takeStoredValueForKey(value, "fonCategorie");
  }

  public String fonDescription() {
    return (String) storedValueForKey("fonDescription");
  }

  public void setFonDescription(String value) {
    takeStoredValueForKey(value, "fonDescription");
  }

  public String fonIdInterne() {
    return (String) storedValueForKey("fonIdInterne");
  }

  public void setFonIdInterne(String value) {
    takeStoredValueForKey(value, "fonIdInterne");
  }

  public String fonLibelle() {
    return (String) storedValueForKey("fonLibelle");
  }

  public void setFonLibelle(String value) {
    takeStoredValueForKey(value, "fonLibelle");
  }

  /**
   * The three fonSpec values are plain Strings; nothing here limits what they may hold.
   */
  public String fonSpecExercice() {
    return (String) storedValueForKey("fonSpecExercice");
  }

  public void setFonSpecExercice(String value) {
    takeStoredValueForKey(value, "fonSpecExercice");
  }

  public String fonSpecGestion() {
    return (String) storedValueForKey("fonSpecGestion");
  }

  public void setFonSpecGestion(String value) {
    takeStoredValueForKey(value, "fonSpecGestion");
  }

  public String fonSpecOrgan() {
    return (String) storedValueForKey("fonSpecOrgan");
  }

  public void setFonSpecOrgan(String value) {
    takeStoredValueForKey(value, "fonSpecOrgan");
  }
}
