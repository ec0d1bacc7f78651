/*
 * Maps one row of ACCORDS.SB_DEPENSE onto an Enterprise Objects generic record. It carries nine
 * attributes and to-one links to Planco, SbRecette and Tranche. Attribute accessors read and write
 * the stored value under each _KEY constant through key-value coding, bypassing custom accessor
 * logic. Each link can be set in two ways: the plain setter writes only this record, while the
 * set...Relationship variant lets the framework also update the inverse side where the model
 * defines one. The class holds no state beyond the inherited record storage.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.Planco;

public abstract class EOSbDepense extends EOGenericRecord {
  public static final String ENTITY_NAME = "CWSbDepense";
  public static final String ENTITY_TABLE_NAME = "ACCORDS.SB_DEPENSE";

  // Attribute Keys
  public static final String LOLF_ID_KEY = "lolfId";
  public static final String PCO_NUM_KEY = "pcoNum";
  public static final String SD_AUTO_KEY = "sdAuto";
  public static final String SD_DATE_PREV_KEY = "sdDatePrev";
  public static final String SD_ETAT_KEY = "sdEtat";
  public static final String SD_LIBELLE_KEY = "sdLibelle";
  public static final String SD_MONTANT_HT_KEY = "sdMontantHt";
  public static final String SDT_ORDRE_KEY = "sdtOrdre";
  public static final String SR_ORDRE_OWNER_KEY = "srOrdreOwner";
  // Colonnes dans la base de donnees
  public static final String LOLF_ID_COLKEY = "LOLF_ID";
  public static final String PCO_NUM_COLKEY = "PCO_NUM";
  public static final String SD_AUTO_COLKEY = "SD_AUTO";
  public static final String SD_DATE_PREV_COLKEY = "SD_DATE_PREV";
  public static final String SD_ETAT_COLKEY = "SD_ETAT";
  public static final String SD_LIBELLE_COLKEY = "SD_LIBELLE";
  public static final String SD_MONTANT_HT_COLKEY = "SD_MONTANT_HT";
  public static final String SDT_ORDRE_COLKEY = "SDT_ORDRE";
  public static final String SR_ORDRE_OWNER_COLKEY = "SR_ORDRE_OWNER";
  // Relationships
  public static final String PLANCO_KEY = "planco";
  public static final String SB_RECETTE_KEY = "sbRecette";
  public static final String TRANCHE_KEY = "tranche";


  /**
   * Returns null when unset. Any non-Number value under the key makes the cast throw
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
   * Held as a String, not a boolean, so the getter returns whatever text is stored.
   */
  public String sdAuto() {
    return (String) storedValueForKey(SD_AUTO_KEY);
  }

  public void setSdAuto(String value) {
    takeStoredValueForKey(value, SD_AUTO_KEY);
  }

  public NSTimestamp sdDatePrev() {
    return (NSTimestamp) storedValueForKey(SD_DATE_PREV_KEY);
  }

  public void setSdDatePrev(NSTimestamp value) {
    takeStoredValueForKey(value, SD_DATE_PREV_KEY);
  }

  public Number sdEtat() {
    return (Number) storedValueForKey(SD_ETAT_KEY);
  }

  public void setSdEtat(Number value) {
    takeStoredValueForKey(value, SD_ETAT_KEY);
  }

  public String sdLibelle() {
    return (String) storedValueForKey(SD_LIBELLE_KEY);
  }

  public void setSdLibelle(String value) {
    takeStoredValueForKey(value, SD_LIBELLE_KEY);
  }

  /**
   * The amount is returned and stored as given. No scale or sign check happens in this class.
   */
  public BigDecimal sdMontantHt() {
    return (BigDecimal) storedValueForKey(SD_MONTANT_HT_KEY);
  }

  public void setSdMontantHt(BigDecimal value) {
    takeStoredValueForKey(value, SD_MONTANT_HT_KEY);
  }

  public Number sdtOrdre() {
    return (Number) storedValueForKey(SDT_ORDRE_KEY);
  }

  public void setSdtOrdre(Number value) {
    takeStoredValueForKey(value, SDT_ORDRE_KEY);
  }

  /**
   * Only a number is kept here. Setting it does not touch the sbRecette relationship below, and
   * setting sbRecette does not touch this attribute.
   */
  public Number srOrdreOwner() {
    return (Number) storedValueForKey(SR_ORDRE_OWNER_KEY);
  }

  public void setSrOrdreOwner(Number value) {
    takeStoredValueForKey(value, SR_ORDRE_OWNER_KEY);
  }

  public Planco planco() {
    return (Planco)storedValueForKey(PLANCO_KEY);
  }

  /**
   * Writes this side only, so an inverse list on the Planco is left as it was.
   */
  public void setPlanco(Planco value) {
    takeStoredValueForKey(value, PLANCO_KEY);
  }

  /**
   * For null, the current Planco is removed from both sides, and nothing happens when none is set.
   * For a value, the framework adds it to both sides.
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

  public SbRecette sbRecette() {
    return (SbRecette)storedValueForKey(SB_RECETTE_KEY);
  }

  /**
   * Changes only this record. If the SbRecette's sbDepenses array should list this depense, use
   * setSbRecetteRelationship instead.
   */
  public void setSbRecette(SbRecette value) {
    takeStoredValueForKey(value, SB_RECETTE_KEY);
  }

  /**
   * With a value, both sides are linked. If the model pairs this link with the SbRecette's
   * sbDepenses to-many, this depense is added to that array too. With null, the current SbRecette,
   * if any, is detached from both sides in the same way.
   */
  public void setSbRecetteRelationship(SbRecette value) {
    if (value == null) {
      SbRecette object = sbRecette();
      if (object != null) {
        // The literal "sbRecette" must stay equal to SB_RECETTE_KEY, or the plain and relationship
        // paths would address different keys.
        removeObjectFromBothSidesOfRelationshipWithKey(object, "sbRecette");
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "sbRecette");
    }
  }

  public Tranche tranche() {
    return (Tranche)storedValueForKey(TRANCHE_KEY);
  }

  public void setTranche(Tranche value) {
    takeStoredValueForKey(value, TRANCHE_KEY);
  }

  /**
   * Same pattern as the other relationship setters: null detaches the current Tranche when
   * present, and a value links it on both sides.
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
