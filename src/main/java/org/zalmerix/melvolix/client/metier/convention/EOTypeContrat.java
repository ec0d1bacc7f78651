/*
 * Maps a row of ACCORDS.TYPE_CONTRAT onto an EOGenericRecord whose two links point back to the
 * same entity. The pere link holds one TypeContrat, and fils holds an array of them. Attributes
 * and links are stored values under the key strings below. Only the Relationship methods update
 * both ends of a link; the plain setters and the in-place add/remove change this side alone.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public abstract class EOTypeContrat extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWTypeContrat";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TYPE_CONTRAT";

	// Attribute Keys
	public static final String TYCON_ID_INTERNE_KEY = "tyconIdInterne";
	public static final String TYCON_LIBELLE_KEY = "tyconLibelle";
	public static final String TYCON_NATURE_KEY = "tyconNature";
	public static final String TYCON_NIVEAU_KEY = "tyconNiveau";
	public static final String TYCON_RECHERCHE_KEY = "tyconRecherche";
	// Relationship Keys
	public static final String PERE_KEY = "pere";
	public static final String FILS_KEY = "fils";

	// Attributes
	public static final String TYCON_ID_INTERNE_COLKEY = "TYCON_ID_INTERNE";
	public static final String TYCON_LIBELLE_COLKEY = "TYCON_LIBELLE";
	public static final String TYCON_NATURE_COLKEY = "TYCON_NATURE";
	public static final String TYCON_NIVEAU_COLKEY = "TYCON_NIVEAU";
	public static final String TYCON_RECHERCHE_COLKEY = "TYCON_RECHERCHE";



	// Accessors methods
	public String tyconIdInterne() {
		return (String) storedValueForKey("tyconIdInterne");
	}

	public void setTyconIdInterne(String value) {
		takeStoredValueForKey(value, "tyconIdInterne");
	}
	public String tyconLibelle() {
		return (String) storedValueForKey("tyconLibelle");
	}

	public void setTyconLibelle(String value) {
		takeStoredValueForKey(value, "tyconLibelle");
	}
	public String tyconNature() {
		return (String) storedValueForKey("tyconNature");
	}

	public void setTyconNature(String value) {
		takeStoredValueForKey(value, "tyconNature");
	}
	public Number tyconNiveau() {
		// Stored as a Number with no range check; read it with intValue() or similar rather than
		// casting to a concrete class.
		return (Number) storedValueForKey("tyconNiveau");
	}

	public void setTyconNiveau(Number value) {
		takeStoredValueForKey(value, "tyconNiveau");
	}
	public String tyconRecherche() {
		return (String) storedValueForKey("tyconRecherche");
	}

	public void setTyconRecherche(String value) {
		takeStoredValueForKey(value, "tyconRecherche");
	}

	public TypeContrat pere() {
		return (TypeContrat) storedValueForKey("pere");
	}

	public void setPere(TypeContrat value) {
		// Sets pere on this side only, so the target's fils array is not updated.
		takeStoredValueForKey(value, "pere");
	}

	public void setPereRelationship(TypeContrat value) {
		// Null detaches the current pere, if any, from both sides. Nothing here stops a record
		// from naming itself as pere or from forming a cycle through fils.
		if (value == null) {
  		TypeContrat oldValue = pere();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "pere");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "pere");
		}
	}

	public NSArray fils() {
		return (NSArray) storedValueForKey("fils");
	}

	public void setFils(NSMutableArray value) {
		takeStoredValueForKey(value, "fils");
	}

	public void addToFils(TypeContrat object) {
		// The cast requires the stored fils array to be a non-null NSMutableArray. willChange
		// precedes the append so the editing context records the prior contents.
		NSMutableArray array = (NSMutableArray)fils();
		willChange();
		array.addObject(object);
	}

	public void removeFromFils(TypeContrat object) {
		NSMutableArray array = (NSMutableArray)fils();
		willChange();
		// Observers are notified even when object is not in fils, in which case the array is
		// unchanged.
		array.removeObject(object);
	}

	public void addToFilsRelationship(TypeContrat object) {
		// Goes through EOF so that fils here and, when the model defines one, the inverse key on
		// object are both updated.
		addObjectToBothSidesOfRelationshipWithKey(object, "fils");
	}

	public void removeFromFilsRelationship(TypeContrat object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, "fils");
	}

}
