/*
 * Key-value base record for the CWOrgan entity on JEFY_ADMIN.ORGAN, with string, number and
 * timestamp attributes, a to-one pere relationship and three to-many relationships: fils,
 * organSignataires and utilisateurOrgans. Each to-many relationship can be changed in two ways.
 * addTo/removeFrom call willChange and then edit this record's array in place, while the
 * Relationship variants go through the framework so the inverse side is updated too. The in-place
 * methods cast the stored array to NSMutableArray, so they need a mutable, non-null array to be
 * stored.
 */
package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

public abstract class EOOrgan extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWOrgan";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.ORGAN";

	// Attribute Keys
	public static final String C_STRUCTURE_KEY = "cStructure";
	/**
	 * logOrdre, orgLucrativite and orgNiv are typed Number rather than a specific subclass, so
	 * callers convert with intValue() or similar.
	 */
	public static final String LOG_ORDRE_KEY = "logOrdre";
	public static final String ORG_CR_KEY = "orgCr";
	public static final String ORG_DATE_CLOTURE_KEY = "orgDateCloture";
	public static final String ORG_DATE_OUVERTURE_KEY = "orgDateOuverture";
	public static final String ORG_ETAB_KEY = "orgEtab";
	public static final String ORG_LIB_KEY = "orgLib";
	public static final String ORG_LUCRATIVITE_KEY = "orgLucrativite";
	public static final String ORG_NIV_KEY = "orgNiv";
	public static final String ORG_SOUSCR_KEY = "orgSouscr";
	public static final String ORG_UB_KEY = "orgUb";
	public static final String ORG_UNIV_KEY = "orgUniv";

	// Relationship Keys
	public static final String PERE_KEY = "pere";
	/**
	 * FILS_KEY, ORGAN_SIGNATAIRES_KEY and UTILISATEUR_ORGANS_KEY name to-many relationships whose
	 * getters return NSArray; PERE_KEY names the single to-one.
	 */
	public static final String FILS_KEY = "fils";
	public static final String ORGAN_SIGNATAIRES_KEY = "organSignataires";
	public static final String UTILISATEUR_ORGANS_KEY = "utilisateurOrgans";

	// Attributes
	public static final String C_STRUCTURE_COLKEY = "C_STRUCTURE";
	public static final String LOG_ORDRE_COLKEY = "LOG_ORDRE";
	public static final String ORG_CR_COLKEY = "ORG_CR";
	public static final String ORG_DATE_CLOTURE_COLKEY = "ORG_DATE_CLOTURE";
	public static final String ORG_DATE_OUVERTURE_COLKEY = "ORG_DATE_OUVERTURE";
	public static final String ORG_ETAB_COLKEY = "ORG_ETAB";
	public static final String ORG_LIB_COLKEY = "ORG_LIB";
	public static final String ORG_LUCRATIVITE_COLKEY = "ORG_LUCRATIVITE";
	public static final String ORG_NIV_COLKEY = "ORG_NIV";
	public static final String ORG_SOUSCR_COLKEY = "ORG_SOUSCR";
	public static final String ORG_UB_COLKEY = "ORG_UB";
	public static final String ORG_UNIV_COLKEY = "ORG_UNIV";


	// Accessors methods
  public String cStructure() {
    return (String) storedValueForKey("cStructure");
  }

  public void setCStructure(String value) {
    takeStoredValueForKey(value, "cStructure");
  }

  public Number logOrdre() {
    return (Number) storedValueForKey("logOrdre");
  }

  public void setLogOrdre(Number value) {
    takeStoredValueForKey(value, "logOrdre");
  }

  public String orgCr() {
    return (String) storedValueForKey("orgCr");
  }

  public void setOrgCr(String value) {
    takeStoredValueForKey(value, "orgCr");
  }

  public com.webobjects.foundation.NSTimestamp orgDateCloture() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("orgDateCloture");
  }

  public void setOrgDateCloture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "orgDateCloture");
  }

  public com.webobjects.foundation.NSTimestamp orgDateOuverture() {
    return (com.webobjects.foundation.NSTimestamp) storedValueForKey("orgDateOuverture");
  }

  public void setOrgDateOuverture(com.webobjects.foundation.NSTimestamp value) {
    takeStoredValueForKey(value, "orgDateOuverture");
  }

  public String orgEtab() {
    return (String) storedValueForKey("orgEtab");
  }

  public void setOrgEtab(String value) {
    takeStoredValueForKey(value, "orgEtab");
  }

  public String orgLib() {
    return (String) storedValueForKey("orgLib");
  }

  public void setOrgLib(String value) {
    takeStoredValueForKey(value, "orgLib");
  }

  public Number orgLucrativite() {
    return (Number) storedValueForKey("orgLucrativite");
  }

  public void setOrgLucrativite(Number value) {
    takeStoredValueForKey(value, "orgLucrativite");
  }

  public Number orgNiv() {
    return (Number) storedValueForKey("orgNiv");
  }

  public void setOrgNiv(Number value) {
    takeStoredValueForKey(value, "orgNiv");
  }

  public String orgSouscr() {
    return (String) storedValueForKey("orgSouscr");
  }

  public void setOrgSouscr(String value) {
    takeStoredValueForKey(value, "orgSouscr");
  }

  public String orgUb() {
    return (String) storedValueForKey("orgUb");
  }

  public void setOrgUb(String value) {
    takeStoredValueForKey(value, "orgUb");
  }

  public String orgUniv() {
    return (String) storedValueForKey("orgUniv");
  }

  public void setOrgUniv(String value) {
    takeStoredValueForKey(value, "orgUniv");
  }

	// Accessors methods
	public Organ pere() {
	  return (Organ)storedValueForKey("pere");
	}
	public void setPere(Organ value) {
		takeStoredValueForKey(value, "pere");
	}
	public void setPereRelationship(Organ value) {
		// A null argument detaches the current pere from both sides. For example, if pere()
		// returns organ A, A is removed, and if the model defines an inverse, this record also
		// leaves A's side. When pere() is already null, nothing happens.
		if (value == null) {
    	Organ oldValue = pere();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "pere");
  		}
		} else {
			addObjectToBothSidesOfRelationshipWithKey(value, "pere");
		}
	}
	public NSArray fils() {
	  return (NSArray)storedValueForKey("fils");
	}
	/**
	 * Replaces the whole fils array without touching the inverse side of any Organ added or
	 * dropped.
	 */
	public void setFils(NSMutableArray value) {
		takeStoredValueForKey(value, "fils");
	}

	public void addToFils(Organ object) {
		// The cast fails with ClassCastException if the stored array is an immutable NSArray, and
		// a null array gives NullPointerException at addObject.
		NSMutableArray array = (NSMutableArray) fils();
		// willChange must come before the in-place mutation: changing the array's contents does
		// not notify the editing context by itself, so without this call the change would not be
		// recorded.
		willChange();
		// Only this side changes; unlike addToFilsRelationship, the added Organ's own inverse is
		// left as it was. Duplicates are not checked, so adding the same Organ twice leaves two
		// entries.
		array.addObject(object);
	}

	public void removeFromFils(Organ object) {
		NSMutableArray array = (NSMutableArray) fils();
		willChange();
		// If the object is not in the array, the array is left unchanged.
		array.removeObject(object);
	}

	public void addToFilsRelationship(Organ value) {
		// Delegates to the framework, which adds value to fils and also sets the inverse on value
		// when the model defines one.
		addObjectToBothSidesOfRelationshipWithKey(value, "fils");
	}
	public void removeFromFilsRelationship(Organ value) {
    removeObjectFromBothSidesOfRelationshipWithKey(value, "fils");
	}
	public NSArray organSignataires() {
	  return (NSArray)storedValueForKey("organSignataires");
	}
	public void setOrganSignataires(NSMutableArray value) {
		takeStoredValueForKey(value, "organSignataires");
	}

	public void addToOrganSignataires(OrganSignataire object) {
		// The same mutable-array precondition and willChange ordering as in addToFils apply to
		// organSignataires.
		NSMutableArray array = (NSMutableArray) organSignataires();
		willChange();
		array.addObject(object);
	}

	public void removeFromOrganSignataires(OrganSignataire object) {
		NSMutableArray array = (NSMutableArray) organSignataires();
		willChange();
		array.removeObject(object);
	}

	public void addToOrganSignatairesRelationship(OrganSignataire value) {
		addObjectToBothSidesOfRelationshipWithKey(value, "organSignataires");
	}
	public void removeFromOrganSignatairesRelationship(OrganSignataire value) {
    removeObjectFromBothSidesOfRelationshipWithKey(value, "organSignataires");
	}
	public NSArray utilisateurOrgans() {
	  return (NSArray)storedValueForKey("utilisateurOrgans");
	}
	public void setUtilisateurOrgans(NSMutableArray value) {
		takeStoredValueForKey(value, "utilisateurOrgans");
	}

	public void addToUtilisateurOrgans(UtilisateurOrgan object) {
		// Same in-place pattern for utilisateurOrgans; use addToUtilisateurOrgansRelationship when
		// the UtilisateurOrgan's inverse must be kept in step.
		NSMutableArray array = (NSMutableArray) utilisateurOrgans();
		willChange();
		array.addObject(object);
	}

	public void removeFromUtilisateurOrgans(UtilisateurOrgan object) {
		NSMutableArray array = (NSMutableArray) utilisateurOrgans();
		willChange();
		array.removeObject(object);
	}

	public void addToUtilisateurOrgansRelationship(UtilisateurOrgan value) {
		addObjectToBothSidesOfRelationshipWithKey(value, "utilisateurOrgans");
	}
	public void removeFromUtilisateurOrgansRelationship(UtilisateurOrgan value) {
    // Removes value from utilisateurOrgans and, through the framework, clears the inverse on value
    // when the model defines one.
    removeObjectFromBothSidesOfRelationshipWithKey(value, "utilisateurOrgans");
	}
}
