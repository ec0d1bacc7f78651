/*
 * Maps the CWTypeReconduction entity, stored in table ACCORDS.TYPE_RECONDUCTION, to typed String
 * getters and setters. Each property has an attribute key for key-value coding and a column-name
 * constant. The accessors read and write through storedValueForKey and takeStoredValueForKey, so
 * they work on the record's stored values directly.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOTypeReconduction extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypeReconduction";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TYPE_RECONDUCTION";


	// Attribute Keys
  public static final String TR_COMMENTAIRE_KEY = "trCommentaire";
  public static final String TR_ID_INTERNE_KEY = "trIdInterne";
  public static final String TR_LIBELLE_KEY = "trLibelle";

	// Attributs non visibles
	public static final String TR_COMMENTAIRE_COLKEY = "TR_COMMENTAIRE";
	public static final String TR_ID_INTERNE_COLKEY = "TR_ID_INTERNE";
	public static final String TR_LIBELLE_COLKEY = "TR_LIBELLE";


	// Accessors methods
  public String trCommentaire() {
    // The raw stored value is cast to String, and it is null when the attribute holds no value.
    return (String) storedValueForKey(TR_COMMENTAIRE_KEY);
  }

  public void setTrCommentaire(String value) {
    takeStoredValueForKey(value, TR_COMMENTAIRE_KEY);
  }

  public String trIdInterne() {
    return (String) storedValueForKey(TR_ID_INTERNE_KEY);
  }

  public void setTrIdInterne(String value) {
    takeStoredValueForKey(value, TR_ID_INTERNE_KEY);
  }

  public String trLibelle() {
    return (String) storedValueForKey(TR_LIBELLE_KEY);
  }

  public void setTrLibelle(String value) {
    takeStoredValueForKey(value, TR_LIBELLE_KEY);
  }
}
