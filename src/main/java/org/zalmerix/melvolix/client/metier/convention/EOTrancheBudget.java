/*
 * Maps one row of ACCORDS.TRANCHE_BUDGET onto an EOGenericRecord holding four timestamps, four
 * BigDecimal amounts, two String flags and a single to-one link to a Tranche. Every accessor reads
 * or writes stored values under the key strings declared below, with no computation or checks of
 * its own. The link has a plain setter that changes this side only, and a Relationship setter that
 * also updates the inverse end.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

public abstract class EOTrancheBudget extends EOGenericRecord {
	/**
	 * Entity and table names. Accessors repeat the key constants as literals, so keep the two in
	 * step when renaming.
	 */
	public static final String ENTITY_NAME = "CWTrancheBudget";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TRANCHE_BUDGET";

	// Attribute Keys
	public static final String TB_DATE_BUDGET_KEY = "tbDateBudget";
	public static final String TB_DATE_CREATION_KEY = "tbDateCreation";
	public static final String TB_DATE_MODIF_KEY = "tbDateModif";
	public static final String TB_DATE_VALID_KEY = "tbDateValid";
	public static final String TB_MNT_BUDGET_KEY = "tbMntBudget";
	public static final String TB_MNT_DISPO_KEY = "tbMntDispo";
	public static final String TB_MNT_VALID_KEY = "tbMntValid";
	public static final String TB_MONTANT_KEY = "tbMontant";
	public static final String TB_SUPPR_KEY = "tbSuppr";
	public static final String TB_VALID_KEY = "tbValid";
	// Relationship Keys
	public static final String TRANCHE_KEY = "tranche";

	// Attributes
	public static final String TB_DATE_BUDGET_COLKEY = "TB_DATE_BUDGET";
	public static final String TB_DATE_CREATION_COLKEY = "TB_DATE_CREATION";
	/**
	 * Column names paired one to one with the attribute keys; the tranche link has no column
	 * constant.
	 */
	public static final String TB_DATE_MODIF_COLKEY = "TB_DATE_MODIF";
	public static final String TB_DATE_VALID_COLKEY = "TB_DATE_VALID";
	public static final String TB_MNT_BUDGET_COLKEY = "TB_MNT_BUDGET";
	public static final String TB_MNT_DISPO_COLKEY = "TB_MNT_DISPO";
	public static final String TB_MNT_VALID_COLKEY = "TB_MNT_VALID";
	public static final String TB_MONTANT_COLKEY = "TB_MONTANT";
	public static final String TB_SUPPR_COLKEY = "TB_SUPPR";
	public static final String TB_VALID_COLKEY = "TB_VALID";



	// Accessors methods
	public NSTimestamp tbDateBudget() {
		// Returns null when no date was stored; the cast throws ClassCastException if another type
		// was stored under this key.
		return (NSTimestamp) storedValueForKey("tbDateBudget");
	}

	public void setTbDateBudget(NSTimestamp value) {
		takeStoredValueForKey(value, "tbDateBudget");
	}
	public NSTimestamp tbDateCreation() {
		return (NSTimestamp) storedValueForKey("tbDateCreation");
	}

	public void setTbDateCreation(NSTimestamp value) {
		takeStoredValueForKey(value, "tbDateCreation");
	}
	public NSTimestamp tbDateModif() {
		return (NSTimestamp) storedValueForKey("tbDateModif");
	}

	public void setTbDateModif(NSTimestamp value) {
		takeStoredValueForKey(value, "tbDateModif");
	}
	public NSTimestamp tbDateValid() {
		return (NSTimestamp) storedValueForKey("tbDateValid");
	}

	public void setTbDateValid(NSTimestamp value) {
		takeStoredValueForKey(value, "tbDateValid");
	}
	public BigDecimal tbMntBudget() {
		// The four amounts are independent stored values. Nothing here derives tbMntDispo or
		// tbMntValid from tbMntBudget or tbMontant, so any relation between them must be kept by
		// callers.
		return (BigDecimal) storedValueForKey("tbMntBudget");
	}

	public void setTbMntBudget(BigDecimal value) {
		takeStoredValueForKey(value, "tbMntBudget");
	}
	public BigDecimal tbMntDispo() {
		return (BigDecimal) storedValueForKey("tbMntDispo");
	}

	public void setTbMntDispo(BigDecimal value) {
		takeStoredValueForKey(value, "tbMntDispo");
	}
	public BigDecimal tbMntValid() {
		return (BigDecimal) storedValueForKey("tbMntValid");
	}

	public void setTbMntValid(BigDecimal value) {
		takeStoredValueForKey(value, "tbMntValid");
	}
	public BigDecimal tbMontant() {
		return (BigDecimal) storedValueForKey("tbMontant");
	}

	public void setTbMontant(BigDecimal value) {
		takeStoredValueForKey(value, "tbMontant");
	}
	public String tbSuppr() {
		return (String) storedValueForKey("tbSuppr");
	}

	public void setTbSuppr(String value) {
		// Flag stored as a String; its allowed values are not checked here.
		takeStoredValueForKey(value, "tbSuppr");
	}
	public String tbValid() {
		return (String) storedValueForKey("tbValid");
	}

	public void setTbValid(String value) {
		takeStoredValueForKey(value, "tbValid");
	}

	public Tranche tranche() {
		return (Tranche) storedValueForKey("tranche");
	}

	public void setTranche(Tranche value) {
		// Changes only this side, so the Tranche's own collection is not updated.
		takeStoredValueForKey(value, "tranche");
	}

	public void setTrancheRelationship(Tranche value) {
		// Null detaches the current Tranche, if any, from both sides, and does nothing when none
		// is set. A non-null value links both sides and replaces the previous Tranche.
		if (value == null) {
  		Tranche oldValue = tranche();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "tranche");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "tranche");
		}
	}

}
