/*
 * Gives typed access to the stored attributes and to-one relationships of a CWAvenantPartenaire
 * record, kept in EOGenericRecord's stored values. Each getter casts what storedValueForKey
 * returns, and each plain setter writes one value with takeStoredValueForKey. Each ...Relationship
 * setter uses EOGenericRecord's both-sides methods, so the inverse relationship changes along with
 * this one. The class is abstract, so working instances come from a subclass.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Traduction objet de la table [AVENANT_PARTENAIRE]
 *
 */
public abstract class EOAvenantPartenaire extends  EOGenericRecord {
	/**
	 * Keys and names here are plain strings that are resolved at run time against this entity's
	 * description, so a misspelt key fails only when it is first used.
	 */
	public static final String ENTITY_NAME = "CWAvenantPartenaire";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.AVENANT_PARTENAIRE";
    
    	// Attributs
	public static final String AP_MONTANT_KEY = "apMontant";
	public static final String AP_PRINCIPAL_KEY = "apPrincipal";

	// Colonnes dans la base de donnees
	public static final String AP_MONTANT_COLKEY = "AP_MONTANT";
	/**
	 * Only the two attributes have column constants; the three relationship keys below have none.
	 */
	public static final String AP_PRINCIPAL_COLKEY = "AP_PRINCIPAL";

	// Relationships
	public static final String AVENANT_KEY = "avenant";
	public static final String PARTENAIRE_KEY = "partenaire";
	public static final String TYPE_PARTENAIRE_KEY = "typePartenaire";



	// Accessors methods
	public java.math.BigDecimal apMontant() {
		// A null stored value comes back as null. A value of another class stored under this key
		// throws ClassCastException at the cast.
		return (java.math.BigDecimal) storedValueForKey(AP_MONTANT_KEY);
	}

	public void setApMontant(java.math.BigDecimal value) {
		takeStoredValueForKey(value, AP_MONTANT_KEY);
	}

	public String apPrincipal() {
		return (String) storedValueForKey(AP_PRINCIPAL_KEY);
	}

	public void setApPrincipal(String value) {
		takeStoredValueForKey(value, AP_PRINCIPAL_KEY);
	}

	public org.zalmerix.melvolix.client.metier.convention.Avenant avenant() {
		return (org.zalmerix.melvolix.client.metier.convention.Avenant)storedValueForKey(AVENANT_KEY);
	}

	public void setAvenant(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
		// Writes only this side of the link, and the inverse on the Avenant is left as it was;
		// setAvenantRelationship updates both.
		takeStoredValueForKey(value, AVENANT_KEY);
	}

    public void setAvenantRelationship(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
      // Null clears the link: the current Avenant, if any, is removed from both sides. When none
      // is set, nothing happens, so clearing twice is harmless.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.convention.Avenant oldValue = avenant();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, AVENANT_KEY);
        }
      } else {
        // A non-null value is linked on both sides in one call, and no separate plain setter call
        // is needed.
        addObjectToBothSidesOfRelationshipWithKey(value, AVENANT_KEY);
      }
    }
  
	public Structure.client.STPersonne partenaire() {
		return (Structure.client.STPersonne)storedValueForKey(PARTENAIRE_KEY);
	}

	public void setPartenaire(Structure.client.STPersonne value) {
		takeStoredValueForKey(value, PARTENAIRE_KEY);
	}

    public void setPartenaireRelationship(Structure.client.STPersonne value) {
      // Same null and non-null handling as setAvenantRelationship, applied to the partenaire key.
      if (value == null) {
    	  Structure.client.STPersonne oldValue = partenaire();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, PARTENAIRE_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, PARTENAIRE_KEY);
      }
    }
 	
	public org.zalmerix.melvolix.client.metier.convention.TypePartenaire typePartenaire() {
		return (org.zalmerix.melvolix.client.metier.convention.TypePartenaire)storedValueForKey(TYPE_PARTENAIRE_KEY);
	}

	public void setTypePartenaire(org.zalmerix.melvolix.client.metier.convention.TypePartenaire value) {
		takeStoredValueForKey(value, TYPE_PARTENAIRE_KEY);
	}

    public void setTypePartenaireRelationship(org.zalmerix.melvolix.client.metier.convention.TypePartenaire value) {
      // Same pattern again for typePartenaire: null unlinks the current value from both sides, and
      // a non-null value is added on both sides.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.convention.TypePartenaire oldValue = typePartenaire();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TYPE_PARTENAIRE_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, TYPE_PARTENAIRE_KEY);
      }
    }
  

}
