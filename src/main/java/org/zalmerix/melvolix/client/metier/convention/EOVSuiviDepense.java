/*
 * Maps the CWVSuiviDepense entity, read from CONVENTION.V_SUIVI_DEPENSE, to BigDecimal amount
 * accessors: availability figures and totals for the engaged, liquidated, mandated, positioned,
 * proposed, remaining and reversed amounts. It also has a numeric traOrdre and four to-one
 * relationships: contrat, exerciceComptable, planco and tranche. Attribute accessors use the
 * stored-value methods directly. Each relationship has both a plain setter and a two-sided
 * set...Relationship variant.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.Planco;

public abstract class EOVSuiviDepense extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWVSuiviDepense";
	public static final String ENTITY_TABLE_NAME = "CONVENTION.V_SUIVI_DEPENSE";


	// Attribute Keys
    public static final String DISPO_REEL_KEY = "dispoReel";
    public static final String DISPO_REEL_POSIT_KEY = "dispoReelPosit";
    public static final String DISPO_VIRTUEL_KEY = "dispoVirtuel";
    public static final String TOTAL_ENGAGE_KEY = "totalEngage";
    public static final String TOTAL_LIQUIDE_KEY = "totalLiquide";
    public static final String TOTAL_MANDATE_KEY = "totalMandate";
    public static final String TOTAL_POSITIONNE_KEY = "totalPositionne";
    public static final String TOTAL_PROPOSE_KEY = "totalPropose";
    public static final String TOTAL_RESTE_APOSIT_KEY = "totalResteAPosit";
    public static final String TOTAL_REVERSE_KEY = "totalReverse";
    public static final String TRA_ORDRE_KEY = "traOrdre";

	// Attributs non visibles
	public static final String DISPO_REEL_COLKEY = "DISPO_REEL";
	public static final String DISPO_REEL_POSIT_COLKEY = "DISPO_REEL_POSIT";
	public static final String DISPO_VIRTUEL_COLKEY = "DISPO_VIRTUEL";
	public static final String TOTAL_ENGAGE_COLKEY = "TOTAL_ENGAGE";
	public static final String TOTAL_LIQUIDE_COLKEY = "TOTAL_LIQUIDE";
	public static final String TOTAL_MANDATE_COLKEY = "TOTAL_MANDATE";
	public static final String TOTAL_POSITIONNE_COLKEY = "TOTAL_POSITIONNE";
	public static final String TOTAL_PROPOSE_COLKEY = "TOTAL_PROPOSE";
	/**
	 * The column name includes an underscore, TOTAL_RESTE_A_POSIT, that neither the constant name
	 * nor the key totalResteAPosit has, so it can't be derived from them mechanically.
	 */
	public static final String TOTAL_RESTE_APOSIT_COLKEY = "TOTAL_RESTE_A_POSIT";
	public static final String TOTAL_REVERSE_COLKEY = "TOTAL_REVERSE";
	public static final String TRA_ORDRE_COLKEY = "TRA_ORDRE";

	// Relationships
	public static final String CONTRAT_KEY = "contrat";
	public static final String EXERCICE_COMPTABLE_KEY = "exerciceComptable";
	public static final String PLANCO_KEY = "planco";
	public static final String TRANCHE_KEY = "tranche";



	// Accessors methods
    public BigDecimal dispoReel() {
        // The stored value is cast to BigDecimal and is null when nothing is stored. Code that
        // adds these amounts together must handle null before calling add.
        return (BigDecimal)storedValueForKey(DISPO_REEL_KEY);
    }

    /**
     * The setter writes straight into the stored values, so any subclass accessor override for
     * dispoReel is bypassed.
     */
    public void setDispoReel(BigDecimal value) {
        takeStoredValueForKey(value, DISPO_REEL_KEY);
    }
    public BigDecimal dispoReelPosit() {
        return (BigDecimal)storedValueForKey(DISPO_REEL_POSIT_KEY);
    }

    public void setDispoReelPosit(BigDecimal value) {
        takeStoredValueForKey(value, DISPO_REEL_POSIT_KEY);
    }
    public BigDecimal dispoVirtuel() {
        return (BigDecimal)storedValueForKey(DISPO_VIRTUEL_KEY);
    }

    public void setDispoVirtuel(BigDecimal value) {
        takeStoredValueForKey(value, DISPO_VIRTUEL_KEY);
    }
    public BigDecimal totalEngage() {
        return (BigDecimal)storedValueForKey(TOTAL_ENGAGE_KEY);
    }

    public void setTotalEngage(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_ENGAGE_KEY);
    }
    public BigDecimal totalLiquide() {
        return (BigDecimal)storedValueForKey(TOTAL_LIQUIDE_KEY);
    }

    public void setTotalLiquide(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_LIQUIDE_KEY);
    }
    public BigDecimal totalMandate() {
        return (BigDecimal)storedValueForKey(TOTAL_MANDATE_KEY);
    }

    public void setTotalMandate(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_MANDATE_KEY);
    }
    public BigDecimal totalPositionne() {
        return (BigDecimal)storedValueForKey(TOTAL_POSITIONNE_KEY);
    }

    public void setTotalPositionne(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_POSITIONNE_KEY);
    }
    public BigDecimal totalPropose() {
        return (BigDecimal)storedValueForKey(TOTAL_PROPOSE_KEY);
    }

    public void setTotalPropose(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_PROPOSE_KEY);
    }
    public BigDecimal totalResteAPosit() {
        return (BigDecimal)storedValueForKey(TOTAL_RESTE_APOSIT_KEY);
    }

    public void setTotalResteAPosit(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_RESTE_APOSIT_KEY);
    }
    public BigDecimal totalReverse() {
        return (BigDecimal)storedValueForKey(TOTAL_REVERSE_KEY);
    }

    public void setTotalReverse(BigDecimal value) {
        takeStoredValueForKey(value, TOTAL_REVERSE_KEY);
    }
    /**
     * Cast to Number rather than a specific class, so any numeric subclass is accepted. Callers
     * should read it with intValue() or longValue() instead of casting to Integer.
     */
    public Number traOrdre() {
        return (Number)storedValueForKey(TRA_ORDRE_KEY);
    }

    public void setTraOrdre(Number value) {
        takeStoredValueForKey(value, TRA_ORDRE_KEY);
    }

  /**
   * Returns the contrat reference held by this record, or null when none is set.
   */
  public Contrat contrat() {
    return (Contrat)storedValueForKey(CONTRAT_KEY);
  }

  public void setContrat(Contrat value) {
    takeStoredValueForKey(value, CONTRAT_KEY);
  }

  /**
   * Null removes the current contrat from both sides if one is set. A non-null value is added to
   * both sides through addObjectToBothSidesOfRelationshipWithKey.
   */
  public void setContratRelationship(Contrat value) {
    if (value == null) {
    	Contrat oldValue = contrat();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, CONTRAT_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, CONTRAT_KEY);
    }
  }
  
  public ExerciceComptable exerciceComptable() {
    return (ExerciceComptable)storedValueForKey(EXERCICE_COMPTABLE_KEY);
  }

  public void setExerciceComptable(ExerciceComptable value) {
    takeStoredValueForKey(value, EXERCICE_COMPTABLE_KEY);
  }

  /**
   * Same null and non-null handling as setContratRelationship, for the exerciceComptable key.
   */
  public void setExerciceComptableRelationship(ExerciceComptable value) {
    if (value == null) {
    	ExerciceComptable oldValue = exerciceComptable();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, EXERCICE_COMPTABLE_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, EXERCICE_COMPTABLE_KEY);
    }
  }
  
  public Planco planco() {
    return (Planco)storedValueForKey(PLANCO_KEY);
  }

  public void setPlanco(Planco value) {
    takeStoredValueForKey(value, PLANCO_KEY);
  }

  /**
   * Same null and non-null handling as setContratRelationship, for the planco key.
   */
  public void setPlancoRelationship(Planco value) {
    if (value == null) {
    	Planco oldValue = planco();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, PLANCO_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, PLANCO_KEY);
    }
  }
  
  public Tranche tranche() {
    return (Tranche)storedValueForKey(TRANCHE_KEY);
  }

  public void setTranche(Tranche value) {
    takeStoredValueForKey(value, TRANCHE_KEY);
  }

  /**
   * Same null and non-null handling as setContratRelationship, for the tranche key.
   */
  public void setTrancheRelationship(Tranche value) {
    if (value == null) {
    	Tranche oldValue = tranche();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TRANCHE_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, TRANCHE_KEY);
    }
  }
  
}
