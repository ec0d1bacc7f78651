/*
 * Maps one row of ACCORDS.SB_RECETTE onto an Enterprise Objects generic record. It covers amounts,
 * percentages, several dates, text status fields and numeric references, plus to-one links to
 * Planco and Tranche and a to-many list of SbDepense records. Attribute accessors read and write
 * the stored value under each _KEY constant through key-value coding. The sbDepenses list can be
 * edited in two ways. addToSbDepenses and removeFromSbDepenses mutate only this record's array
 * after flagging a change, while the ...Relationship variants let the framework update both ends.
 * The class holds no state beyond the inherited record storage.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.Planco;

public abstract class EOSbRecette extends EOGenericRecord {
  public static final String ENTITY_NAME = "CWSbRecette";
  public static final String ENTITY_TABLE_NAME = "ACCORDS.SB_RECETTE";

  // Attribute Keys
  public static final String LOLF_ID_KEY = "lolfId";
  public static final String PCO_NUM_KEY = "pcoNum";
  public static final String SR_BLOCAGE_KEY = "srBlocage";
  public static final String SR_DATE_BLOC_KEY = "srDateBloc";
  public static final String SR_DATE_PREV_KEY = "srDatePrev";
  public static final String SR_DATE_REAL_KEY = "srDateReal";
  public static final String SR_DATE_VALID_KEY = "srDateValid";
  public static final String SR_DATE_VALID_PART_KEY = "srDateValidPart";
  public static final String SR_LIBELLE_KEY = "srLibelle";
  public static final String SR_MNT_VALID_HT_KEY = "srMntValidHt";
  public static final String SR_MONTANT_HT_KEY = "srMontantHt";
  public static final String SR_MOTIF_BLOC_KEY = "srMotifBloc";
  public static final String SR_PCT_CONTRIB_KEY = "srPctContrib";
  public static final String SR_PCT_IMPOTS_KEY = "srPctImpots";
  public static final String SR_PCT_VALID_HT_KEY = "srPctValidHt";
  public static final String SR_VALID_KEY = "srValid";
  public static final String SR_VALID_PART_KEY = "srValidPart";
  public static final String UTL_ORDRE_BLOC_KEY = "utlOrdreBloc";
  public static final String UTL_ORDRE_VALID_KEY = "utlOrdreValid";
  public static final String UTL_ORDRE_VALID_PART_KEY = "utlOrdreValidPart";
  // Colonnes dans la base de donnees
  public static final String LOLF_ID_COLKEY = "LOLF_ID";
  public static final String PCO_NUM_COLKEY = "PCO_NUM";
  public static final String SR_BLOCAGE_COLKEY = "SR_BLOCAGE";
  public static final String SR_DATE_BLOC_COLKEY = "SR_DATE_BLOC";
  public static final String SR_DATE_PREV_COLKEY = "SR_DATE_PREV";
  public static final String SR_DATE_REAL_COLKEY = "SR_DATE_REAL";
  public static final String SR_DATE_VALID_COLKEY = "SR_DATE_VALID";
  public static final String SR_DATE_VALID_PART_COLKEY = "SR_DATE_VALID_PART";
  public static final String SR_LIBELLE_COLKEY = "SR_LIBELLE";
  public static final String SR_MNT_VALID_HT_COLKEY = "SR_MNT_VALID_HT";
  public static final String SR_MONTANT_HT_COLKEY = "SR_MONTANT_HT";
  public static final String SR_MOTIF_BLOC_COLKEY = "SR_MOTIF_BLOC";
  public static final String SR_PCT_CONTRIB_COLKEY = "SR_PCT_CONTRIB";
  public static final String SR_PCT_IMPOTS_COLKEY = "SR_PCT_IMPOTS";
  public static final String SR_PCT_VALID_HT_COLKEY = "SR_PCT_VALID_HT";
  public static final String SR_VALID_COLKEY = "SR_VALID";
  public static final String SR_VALID_PART_COLKEY = "SR_VALID_PART";
  public static final String UTL_ORDRE_BLOC_COLKEY = "UTL_ORDRE_BLOC";
  public static final String UTL_ORDRE_VALID_COLKEY = "UTL_ORDRE_VALID";
  public static final String UTL_ORDRE_VALID_PART_COLKEY = "UTL_ORDRE_VALID_PART";
  // Relationships
  public static final String PLANCO_KEY = "planco";
  public static final String TRANCHE_KEY = "tranche";
  public static final String SB_DEPENSES_KEY = "sbDepenses";


  /**
   * Returns null when unset. A stored value that is not a Number makes the cast throw
   * ClassCastException.
   */
  public Number lolfId() {
    return (Number) storedValueForKey(LOLF_ID_KEY);
  }

  public void setLolfId(Number value) {
    takeStoredValueForKey(value, LOLF_ID_KEY);
  }


  public String pcoNum() {
    return (String) storedValueForKey(PCO_NUM_KEY);
  }

  public void setPcoNum(String value) {
    takeStoredValueForKey(value, PCO_NUM_KEY);
  }

  /**
   * Kept as text, not a boolean. Callers compare the returned string themselves, and get null when
   * unset.
   */
  public String srBlocage() {
    return (String) storedValueForKey(SR_BLOCAGE_KEY);
  }

  public void setSrBlocage(String value) {
    takeStoredValueForKey(value, SR_BLOCAGE_KEY);
  }

  /**
   * Each date field is independent. No setter here checks that one date precedes another or fills
   * a date when a status string changes.
   */
  public NSTimestamp srDateBloc() {
    return (NSTimestamp) storedValueForKey(SR_DATE_BLOC_KEY);
  }

  public void setSrDateBloc(NSTimestamp value) {
    takeStoredValueForKey(value, SR_DATE_BLOC_KEY);
  }

  public NSTimestamp srDatePrev() {
    return (NSTimestamp) storedValueForKey(SR_DATE_PREV_KEY);
  }

  public void setSrDatePrev(NSTimestamp value) {
    takeStoredValueForKey(value, SR_DATE_PREV_KEY);
  }

  public NSTimestamp srDateReal() {
    return (NSTimestamp) storedValueForKey(SR_DATE_REAL_KEY);
  }

  public void setSrDateReal(NSTimestamp value) {
    takeStoredValueForKey(value, SR_DATE_REAL_KEY);
  }

  public NSTimestamp srDateValid() {
    return (NSTimestamp) storedValueForKey(SR_DATE_VALID_KEY);
  }

  public void setSrDateValid(NSTimestamp value) {
    takeStoredValueForKey(value, SR_DATE_VALID_KEY);
  }

  public NSTimestamp srDateValidPart() {
    return (NSTimestamp) storedValueForKey(SR_DATE_VALID_PART_KEY);
  }

  public void setSrDateValidPart(NSTimestamp value) {
    takeStoredValueForKey(value, SR_DATE_VALID_PART_KEY);
  }

  public String srLibelle() {
    return (String) storedValueForKey(SR_LIBELLE_KEY);
  }

  public void setSrLibelle(String value) {
    takeStoredValueForKey(value, SR_LIBELLE_KEY);
  }

  /**
   * The validated amount and srMontantHt are stored separately. Nothing in this class keeps them
   * consistent with each other or with srPctValidHt.
   */
  public BigDecimal srMntValidHt() {
    return (BigDecimal) storedValueForKey(SR_MNT_VALID_HT_KEY);
  }

  public void setSrMntValidHt(BigDecimal value) {
    takeStoredValueForKey(value, SR_MNT_VALID_HT_KEY);
  }

  public BigDecimal srMontantHt() {
    return (BigDecimal) storedValueForKey(SR_MONTANT_HT_KEY);
  }

  public void setSrMontantHt(BigDecimal value) {
    takeStoredValueForKey(value, SR_MONTANT_HT_KEY);
  }

  public String srMotifBloc() {
    return (String) storedValueForKey(SR_MOTIF_BLOC_KEY);
  }

  public void setSrMotifBloc(String value) {
    takeStoredValueForKey(value, SR_MOTIF_BLOC_KEY);
  }

  /**
   * Percentages are stored as given. No range or scale check happens here, so any bounds must be
   * enforced elsewhere.
   */
  public BigDecimal srPctContrib() {
    return (BigDecimal) storedValueForKey(SR_PCT_CONTRIB_KEY);
  }

  public void setSrPctContrib(BigDecimal value) {
    takeStoredValueForKey(value, SR_PCT_CONTRIB_KEY);
  }

  public BigDecimal srPctImpots() {
    return (BigDecimal) storedValueForKey(SR_PCT_IMPOTS_KEY);
  }

  public void setSrPctImpots(BigDecimal value) {
    takeStoredValueForKey(value, SR_PCT_IMPOTS_KEY);
  }

  public BigDecimal srPctValidHt() {
    return (BigDecimal) storedValueForKey(SR_PCT_VALID_HT_KEY);
  }

  public void setSrPctValidHt(BigDecimal value) {
    takeStoredValueForKey(value, SR_PCT_VALID_HT_KEY);
  }

  /**
   * Setting srValid or srValidPart does not set the matching date or number field. Each must be
   * written explicitly.
   */
  public String srValid() {
    return (String) storedValueForKey(SR_VALID_KEY);
  }

  public void setSrValid(String value) {
    takeStoredValueForKey(value, SR_VALID_KEY);
  }

  public String srValidPart() {
    return (String) storedValueForKey(SR_VALID_PART_KEY);
  }

  public void setSrValidPart(String value) {
    takeStoredValueForKey(value, SR_VALID_PART_KEY);
  }

  public Number utlOrdreBloc() {
    return (Number) storedValueForKey(UTL_ORDRE_BLOC_KEY);
  }

  public void setUtlOrdreBloc(Number value) {
    takeStoredValueForKey(value, UTL_ORDRE_BLOC_KEY);
  }

  public Number utlOrdreValid() {
    return (Number) storedValueForKey(UTL_ORDRE_VALID_KEY);
  }

  public void setUtlOrdreValid(Number value) {
    takeStoredValueForKey(value, UTL_ORDRE_VALID_KEY);
  }

  public Number utlOrdreValidPart() {
    return (Number) storedValueForKey(UTL_ORDRE_VALID_PART_KEY);
  }

  public void setUtlOrdreValidPart(Number value) {
    takeStoredValueForKey(value, UTL_ORDRE_VALID_PART_KEY);
  }


  public Planco planco() {
    return (Planco)storedValueForKey(PLANCO_KEY);
  }

  /**
   * Writes this side only. A Planco keeping an inverse list would not be updated.
   */
  public void setPlanco(Planco value) {
    takeStoredValueForKey(value, PLANCO_KEY);
  }

  /**
   * With null, the current Planco is detached from both sides if one is set, otherwise nothing
   * happens. With a value, both sides are linked through the framework.
   */
  public void setPlancoRelationship(Planco value) {
    if (value == null) {
      Planco object = planco();
      if (object != null) {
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
   * Same as setPlancoRelationship for Tranche: null detaches any current Tranche, and a value
   * links both sides.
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

  /**
   * Returns the stored array, typed as NSArray, or null if nothing is stored. The add and remove
   * methods below cast it to NSMutableArray.
   */
  public NSArray sbDepenses() {
    return (NSArray)storedValueForKey(SB_DEPENSES_KEY);
  }

  /**
   * Replaces the whole list without touching each SbDepense's own sbRecette link.
   */
  public void setSbDepenses(NSMutableArray value) {
    takeStoredValueForKey(value, SB_DEPENSES_KEY);
  }

  /**
   * The stored array must be an NSMutableArray, or the cast throws; if none is stored, addObject
   * throws. willChange runs before the in-place mutation so the editing context records this
   * record as changed, because the change does not go through takeStoredValueForKey. The depense's
   * sbRecette side is not changed, and calling this twice with the same object adds it twice.
   */
  public void addToSbDepenses(SbDepense object) {
    NSMutableArray array = (NSMutableArray)sbDepenses();
    willChange();
    array.addObject(object);
  }

  /**
   * Same rules as addToSbDepenses: a mutable array is required, and willChange must come first.
   * Only this record's array is changed, and the depense still points back at this record.
   */
  public void removeFromSbDepenses(SbDepense object) {
    NSMutableArray array = (NSMutableArray)sbDepenses();
    willChange();
    array.removeObject(object);
  }

  /**
   * The framework adds the depense to this array and, where the model declares the inverse, sets
   * the depense's sbRecette to this record. Prefer this over addToSbDepenses when both ends must
   * agree.
   */
  public void addToSbDepensesRelationship(SbDepense object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "sbDepenses");
  }

  /**
   * The framework removes the depense from this array and clears the inverse link where the model
   * declares it. Use this rather than removeFromSbDepenses when both ends must agree.
   */
  public void removeFromSbDepensesRelationship(SbDepense object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "sbDepenses");
  }

}
