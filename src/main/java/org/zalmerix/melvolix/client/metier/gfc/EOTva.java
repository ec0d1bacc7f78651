/*
 * Key-value base record for the CWTva entity on JEFY_ADMIN.TVA with a single BigDecimal attribute,
 * tvaTaux, read and written by key.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOTva extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTva";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.TVA";

	// Attribute Keys
	public static final String TVA_TAUX_KEY = "tvaTaux";

	// Attributes
	public static final String TVA_TAUX_COLKEY = "TVA_TAUX";


	// Accessors methods
  public java.math.BigDecimal tvaTaux() {
    // BigDecimal keeps the stored decimal exactly; the getter returns null when no value is set.
    return (java.math.BigDecimal) storedValueForKey("tvaTaux");
  }

  public void setTvaTaux(java.math.BigDecimal value) {
    takeStoredValueForKey(value, "tvaTaux");
  }
}
