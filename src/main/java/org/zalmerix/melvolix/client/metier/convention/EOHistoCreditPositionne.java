/*
 * Maps one row of ACCORDS.HISTO_CREDIT_POSITIONNE onto an Enterprise Objects generic record, with
 * six attributes and to-one links to Planco and Tranche. Each plain getter and setter reads or
 * writes the stored value under its _KEY constant through key-value coding, which skips any custom
 * accessor logic. The set...Relationship methods go through the framework instead, so the opposite
 * end of a link is updated when the model declares an inverse. The class holds no state beyond the
 * inherited record storage.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.Planco;

public abstract class EOHistoCreditPositionne extends EOGenericRecord {
  /**
   * Names the entity this class is mapped to in the model. The next constant gives the
   * schema-qualified table behind it.
   */
  public static final String ENTITY_NAME = "CWHistoCreditPositionne";
  public static final String ENTITY_TABLE_NAME = "ACCORDS.HISTO_CREDIT_POSITIONNE";

  // Attribute Keys
  public static final String AGT_ORDRE_KEY = "agtOrdre";
  /**
   * These key strings must match the attribute names declared for the entity, because every
   * accessor below looks its value up by them.
   */
  public static final String HCP_DATE_KEY = "hcpDate";
  public static final String HCP_MONTANT_KEY = "hcpMontant";
  public static final String HCP_SUPPR_KEY = "hcpSuppr";
  public static final String PCO_NUM_KEY = "pcoNum";
  public static final String TRA_ORDRE_KEY = "traOrdre";
  // Colonnes dans la base de donnees
  public static final String AGT_ORDRE_COLKEY = "AGT_ORDRE";
  /**
   * No method in this class reads these column names. They only mirror the table's columns.
   */
  public static final String HCP_DATE_COLKEY = "HCP_DATE";
  public static final String HCP_MONTANT_COLKEY = "HCP_MONTANT";
  public static final String HCP_SUPPR_COLKEY = "HCP_SUPPR";
  public static final String PCO_NUM_COLKEY = "PCO_NUM";
  public static final String TRA_ORDRE_COLKEY = "TRA_ORDRE";
  // Relationships
  public static final String PLANCO_KEY = "planco";
  public static final String TRANCHE_KEY = "tranche";

	/**
	 * Returns null when the attribute is unset. Any stored value that is not a Number makes the
	 * cast throw ClassCastException.
	 */
	public Number agtOrdre() {
    return (Number) storedValueForKey(AGT_ORDRE_KEY);
  }

  public void setAgtOrdre(Number value) {
    takeStoredValueForKey(value, AGT_ORDRE_KEY);
  }
  
  public NSTimestamp hcpDate() {
    return (NSTimestamp) storedValueForKey(HCP_DATE_KEY);
  }
  
  public void setHcpDate(NSTimestamp value) {
    takeStoredValueForKey(value, HCP_DATE_KEY);
  }
  
  /**
   * Returns the amount exactly as stored, with no rounding or scale applied here.
   */
  public BigDecimal hcpMontant() {
    return (BigDecimal) storedValueForKey(HCP_MONTANT_KEY);
  }
  
  public void setHcpMontant(BigDecimal value) {
    takeStoredValueForKey(value, HCP_MONTANT_KEY);
  }
  
  /**
   * Kept as text, not as a boolean, so callers compare against the stored string themselves.
   */
  public String hcpSuppr() {
    return (String) storedValueForKey(HCP_SUPPR_KEY);
  }
  
  public void setHcpSuppr(String value) {
    takeStoredValueForKey(value, HCP_SUPPR_KEY);
  }

	public String pcoNum() {
    return (String) storedValueForKey(PCO_NUM_KEY);
  }

  public void setPcoNum(String value) {
    takeStoredValueForKey(value, PCO_NUM_KEY);
  }
  
  public Number traOrdre() {
    return (Number) storedValueForKey(TRA_ORDRE_KEY);
  }
  
  public void setTraOrdre(Number value) {
    takeStoredValueForKey(value, TRA_ORDRE_KEY);
  }
  
  public Planco planco() {
    return (Planco)storedValueForKey(PLANCO_KEY);
  }

  /**
   * Writes only this side of the link. A Tranche or Planco that keeps an inverse list would not
   * see the change.
   */
  public void setPlanco(Planco value) {
  	takeStoredValueForKey(value, PLANCO_KEY);
  }

  /**
   * With null, the current Planco is detached from both sides, and nothing happens if none is set.
   * With a value, the framework links both sides.
   */
  public void setPlancoRelationship(Planco value) {
    if (value == null) {
    	Planco object = planco();
      if (object != null) {
        // The literal "planco" equals PLANCO_KEY. Renaming one without the other would split the
        // two paths.
        removeObjectFromBothSidesOfRelationshipWithKey(object, "planco");
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "planco");
    }
  }
  
  public Tranche tranche() {
    return (Tranche)storedValueForKey(TRANCHE_KEY);
  }

  public void setTranche(Tranche value) {
  	takeStoredValueForKey(value, TRANCHE_KEY);
  }

  /**
   * Works like setPlancoRelationship: null detaches the current Tranche if there is one, and any
   * other value is linked on both sides.
   */
  public void setTrancheRelationship(Tranche value) {
    if (value == null) {
    	Tranche object = tranche();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, "tranche");
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "tranche");
    }
  }

}
