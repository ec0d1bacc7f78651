/*
 * Maps a row of ACCORDS.MODE_GESTION onto a generic record with three string attributes and no
 * relationships. Each getter and setter reads or writes the stored value under its _KEY constant
 * through key-value coding.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOModeGestion extends EOGenericRecord {
  public static final String ENTITY_NAME = "CWModeGestion";
  public static final String ENTITY_TABLE_NAME = "ACCORDS.MODE_GESTION";

  // Attribute Keys
  public static final String MG_COMMENTAIRE_KEY = "mgCommentaire";
  public static final String MG_LIBELLE_KEY = "mgLibelle";
  public static final String MG_LIBELLE_COURT_KEY = "mgLibelleCourt";
  // Colonnes dans la base de donnees
  public static final String MG_COMMENTAIRE_COLKEY = "MG_COMMENTAIRE";
  public static final String MG_LIBELLE_COLKEY = "MG_LIBELLE";
  public static final String MG_LIBELLE_COURT_COLKEY = "MG_LIBELLE_COURT";

  /**
   * Returns null when unset. A non-String value under this key would make the cast throw.
   */
  public String mgCommentaire() {
    return (String) storedValueForKey(MG_COMMENTAIRE_KEY);
  }

  public void setMgCommentaire(String value) {
    takeStoredValueForKey(value, MG_COMMENTAIRE_KEY);
  }

  public String mgLibelle() {
    return (String) storedValueForKey(MG_LIBELLE_KEY);
  }

  public void setMgLibelle(String value) {
    takeStoredValueForKey(value, MG_LIBELLE_KEY);
  }

  public String mgLibelleCourt() {
    return (String) storedValueForKey(MG_LIBELLE_COURT_KEY);
  }

  public void setMgLibelleCourt(String value) {
    takeStoredValueForKey(value, MG_LIBELLE_COURT_KEY);
  }
}
