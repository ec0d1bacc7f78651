/*
 * Maps a row of ACCORDS.TYPE_AVENANT onto an EOGenericRecord holding three strings: taCode,
 * taCommentaire and taLibelle. Each is read and written as a stored value, without checks.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOTypeAvenant extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypeAvenant";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TYPE_AVENANT";

	// Attribute Keys
	public static final String TA_CODE_KEY = "taCode";
	public static final String TA_COMMENTAIRE_KEY = "taCommentaire";
	public static final String TA_LIBELLE_KEY = "taLibelle";

	// Attributes
	public static final String TA_CODE_COLKEY = "TA_CODE";
	public static final String TA_COMMENTAIRE_COLKEY = "TA_COMMENTAIRE";
	public static final String TA_LIBELLE_COLKEY = "TA_LIBELLE";



	// Accessors methods
	public String taCode() {
		// Returns null when no code is stored; no default is supplied.
		return (String) storedValueForKey("taCode");
	}

	public void setTaCode(String value) {
		// Stores any String, null included; this class does not enforce uniqueness of the code.
		takeStoredValueForKey(value, "taCode");
	}
	public String taCommentaire() {
		return (String) storedValueForKey("taCommentaire");
	}

	public void setTaCommentaire(String value) {
		takeStoredValueForKey(value, "taCommentaire");
	}
	public String taLibelle() {
		return (String) storedValueForKey("taLibelle");
	}

	public void setTaLibelle(String value) {
		takeStoredValueForKey(value, "taLibelle");
	}

}
