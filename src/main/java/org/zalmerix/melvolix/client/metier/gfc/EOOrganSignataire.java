/*
 * Key-value base record for the CWOrganSignataire entity on JEFY_ADMIN.ORGAN_SIGNATAIRE, holding
 * string and timestamp attributes plus two to-one relationships: individu to STIndividuUlr and
 * organ to Organ. Each relationship offers a plain setter that writes only this side, and a
 * Relationship setter that lets the framework keep both ends in step.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import Structure.client.STIndividuUlr;

import com.webobjects.eocontrol.EOGenericRecord;

public abstract class EOOrganSignataire extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWOrganSignataire";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.ORGAN_SIGNATAIRE";

	// Attribute Keys
	public static final String INDIVIDU_IDENTITE_KEY = "individuIdentite";
	/**
	 * individuIdentite has an attribute key but no column constant below, unlike the four orsi
	 * attributes.
	 */
	public static final String ORSI_DATE_CLOTURE_KEY = "orsiDateCloture";
	public static final String ORSI_DATE_OUVERTURE_KEY = "orsiDateOuverture";
	public static final String ORSI_LIBELLE_SIGNATAIRE_KEY = "orsiLibelleSignataire";
	public static final String ORSI_REFERENCE_DELEGATION_KEY = "orsiReferenceDelegation";

	// Relationship Keys
	public static final String INDIVIDU_KEY = "individu";
	/**
	 * INDIVIDU_KEY and ORGAN_KEY are the relationship names that are passed as literals to the
	 * both-sides calls further down.
	 */
	public static final String ORGAN_KEY = "organ";

	// Attributes
	public static final String ORSI_DATE_CLOTURE_COLKEY = "ORSI_DATE_CLOTURE";
	public static final String ORSI_DATE_OUVERTURE_COLKEY = "ORSI_DATE_OUVERTURE";
	public static final String ORSI_LIBELLE_SIGNATAIRE_COLKEY = "ORSI_LIBELLE_SIGNATAIRE";
	public static final String ORSI_REFERENCE_DELEGATION_COLKEY = "ORSI_REFERENCE_DELEGATION";


	// Accessors methods
  public String individuIdentite() {
    return (String) storedValueForKey("individuIdentite");
  }

  public void setIndividuIdentite(String value) {
    takeStoredValueForKey(value, "individuIdentite");
  }

  /**
   * orsiDateCloture and orsiDateOuverture come back as NSTimestamp or null; nothing here checks
   * any order between them.
   */
  public com.webobjects.foundation.NSTimestamp orsiDateCloture() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("orsiDateCloture");
  }

  public void setOrsiDateCloture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "orsiDateCloture");
  }

  public com.webobjects.foundation.NSTimestamp orsiDateOuverture() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("orsiDateOuverture");
  }

  public void setOrsiDateOuverture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "orsiDateOuverture");
  }

  public String orsiLibelleSignataire() {
    return (String) storedValueForKey("orsiLibelleSignataire");
  }

  public void setOrsiLibelleSignataire(String value) {
    takeStoredValueForKey(value, "orsiLibelleSignataire");
  }

  public String orsiReferenceDelegation() {
    return (String) storedValueForKey("orsiReferenceDelegation");
  }

  public void setOrsiReferenceDelegation(String value) {
    takeStoredValueForKey(value, "orsiReferenceDelegation");
  }

	// Accessors methods
	public STIndividuUlr individu() {
	  return (STIndividuUlr)storedValueForKey("individu");
	}
	public void setIndividu(STIndividuUlr value) {
		// Sets only this record's individu; the STIndividuUlr's inverse, if any, is not updated.
		takeStoredValueForKey(value, "individu");
	}
	public void setIndividuRelationship(STIndividuUlr value) {
		// With null, the individu currently linked is detached from both sides, and with none
		// linked the call does nothing. A non-null value is attached through the framework, which
		// also updates the inverse when the model has one.
		if (value == null) {
    	STIndividuUlr oldValue = individu();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "individu");
  		}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, "individu");
		}
	}
	public Organ organ() {
	  return (Organ)storedValueForKey("organ");
	}
	public void setOrgan(Organ value) {
		// Writes organ on this side only, so no to-many array on the Organ is updated by this
		// call.
		takeStoredValueForKey(value, "organ");
	}
	public void setOrganRelationship(Organ value) {
		if (value == null) {
    	Organ oldValue = organ();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "organ");
  		}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, "organ");
		}
	}
}
