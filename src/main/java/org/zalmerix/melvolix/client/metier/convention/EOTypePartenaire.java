/*
 * Maps a row of ACCORDS.TYPE_PARTENAIRE onto an EOGenericRecord holding typePartIdInterne and
 * typePartLibelle. Both are Strings read and written as stored values, without checks.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOTypePartenaire extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypePartenaire";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TYPE_PARTENAIRE";

	// Attribute Keys
	public static final String TYPE_PART_ID_INTERNE_KEY = "typePartIdInterne";
	public static final String TYPE_PART_LIBELLE_KEY = "typePartLibelle";

	// Attributes
	public static final String TYPE_PART_ID_INTERNE_COLKEY = "TYPE_PART_ID_INTERNE";
	public static final String TYPE_PART_LIBELLE_COLKEY = "TYPE_PART_LIBELLE";



	// Accessors methods
	public String typePartIdInterne() {
		// Returns null when unset; this class does not enforce uniqueness of the value.
		return (String) storedValueForKey("typePartIdInterne");
	}

	public void setTypePartIdInterne(String value) {
		// Stores the value as given, null included, under the same literal key as
		// TYPE_PART_ID_INTERNE_KEY.
		takeStoredValueForKey(value, "typePartIdInterne");
	}
	public String typePartLibelle() {
		return (String) storedValueForKey("typePartLibelle");
	}

	public void setTypePartLibelle(String value) {
		takeStoredValueForKey(value, "typePartLibelle");
	}

}
