/*
 * Maps a row of ACCORDS.TYPE_CONTACT onto an EOGenericRecord holding the numeric tcClasse and two
 * String labels. All three are kept as stored values, with no checks.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOTypeContact extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypeContact";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TYPE_CONTACT";

	// Attribute Keys
	public static final String TC_CLASSE_KEY = "tcClasse";
	public static final String TC_LIBELLE_KEY = "tcLibelle";
	public static final String TC_LIBELLE_COURT_KEY = "tcLibelleCourt";

	// Attributes
	public static final String TC_CLASSE_COLKEY = "TC_CLASSE";
	public static final String TC_LIBELLE_COLKEY = "TC_LIBELLE";
	public static final String TC_LIBELLE_COURT_COLKEY = "TC_LIBELLE_COURT";



	// Accessors methods
	public Number tcClasse() {
		// Typed as Number rather than a concrete class, so read it with intValue() or a similar
		// method instead of casting to Integer or BigDecimal.
		return (Number) storedValueForKey("tcClasse");
	}

	public void setTcClasse(Number value) {
		takeStoredValueForKey(value, "tcClasse");
	}
	public String tcLibelle() {
		return (String) storedValueForKey("tcLibelle");
	}

	public void setTcLibelle(String value) {
		// Stores any String, null included; nothing ties the long label to tcLibelleCourt.
		takeStoredValueForKey(value, "tcLibelle");
	}
	public String tcLibelleCourt() {
		return (String) storedValueForKey("tcLibelleCourt");
	}

	public void setTcLibelleCourt(String value) {
		takeStoredValueForKey(value, "tcLibelleCourt");
	}

}
