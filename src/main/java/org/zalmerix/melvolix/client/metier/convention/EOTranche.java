/*
 * Maps one row of ACCORDS.TRANCHE onto an EOGenericRecord. The record holds three timestamps, two
 * BigDecimal amounts and three String flags, plus to-one links to a Contrat, an ExerciceCocktail
 * and three Utilisateur records, and to-many links to SbDepense, SbRecette and TrancheBudget
 * objects. Every accessor reads or writes the record's stored values under the key strings
 * declared below, with no computation of its own. For each link, the plain setter or in-place
 * add/remove changes only this side, while the matching Relationship method also updates the
 * inverse end.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;

/**
 * Abstract, so it is used through subclasses. The only fields are constants, so all state lives in
 * EOGenericRecord's stored values.
 */
public abstract class EOTranche extends EOGenericRecord {
	/**
	 * Entity and schema-qualified table names. The key constants that follow hold key-value coding
	 * names, and the accessors below repeat them as string literals, so a renamed key must be
	 * changed in both places.
	 */
	public static final String ENTITY_NAME = "CWTranche";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.TRANCHE";

	// Attribute Keys
	public static final String TRA_DATE_CREATION_KEY = "traDateCreation";
	public static final String TRA_DATE_MODIF_KEY = "traDateModif";
	public static final String TRA_DATE_VALID_KEY = "traDateValid";
	public static final String TRA_MONTANT_KEY = "traMontant";
	public static final String TRA_MONTANT_INIT_KEY = "traMontantInit";
	public static final String TRA_NATURE_MONTANT_KEY = "traNatureMontant";
	public static final String TRA_SUPPR_KEY = "traSuppr";
	public static final String TRA_VALIDE_KEY = "traValide";
	// Relationship Keys
	public static final String CONTRAT_KEY = "contrat";
	public static final String EXERCICE_COCKTAIL_KEY = "exerciceCocktail";
	public static final String UTILISATEUR_CREATION_KEY = "utilisateurCreation";
	public static final String UTILISATEUR_MODIF_KEY = "utilisateurModif";
	public static final String UTILISATEUR_VALID_KEY = "utilisateurValid";
	public static final String SB_DEPENSES_KEY = "sbDepenses";
	public static final String SB_RECETTES_KEY = "sbRecettes";
	public static final String TRANCHE_BUDGETS_KEY = "trancheBudgets";

	// Attributes
	public static final String TRA_DATE_CREATION_COLKEY = "TRA_DATE_CREATION";
	/**
	 * Column names in ACCORDS.TRANCHE, paired one to one with the attribute keys above; the
	 * relationship keys have no column constant here.
	 */
	public static final String TRA_DATE_MODIF_COLKEY = "TRA_DATE_MODIF";
	public static final String TRA_DATE_VALID_COLKEY = "TRA_DATE_VALID";
	public static final String TRA_MONTANT_COLKEY = "TRA_MONTANT";
	public static final String TRA_MONTANT_INIT_COLKEY = "TRA_MONTANT_INIT";
	public static final String TRA_NATURE_MONTANT_COLKEY = "TRA_NATURE_MONTANT";
	public static final String TRA_SUPPR_COLKEY = "TRA_SUPPR";
	public static final String TRA_VALIDE_COLKEY = "TRA_VALIDE";



	// Accessors methods
	public NSTimestamp traDateCreation() {
		// storedValueForKey reads the stored value directly and returns null when nothing is set.
		// The cast throws ClassCastException if a value of another type was stored under this key.
		return (NSTimestamp) storedValueForKey("traDateCreation");
	}

	public void setTraDateCreation(NSTimestamp value) {
		// takeStoredValueForKey stores the value as given, null included; no validation happens
		// here.
		takeStoredValueForKey(value, "traDateCreation");
	}
	public NSTimestamp traDateModif() {
		return (NSTimestamp) storedValueForKey("traDateModif");
	}

	public void setTraDateModif(NSTimestamp value) {
		takeStoredValueForKey(value, "traDateModif");
	}
	public NSTimestamp traDateValid() {
		return (NSTimestamp) storedValueForKey("traDateValid");
	}

	public void setTraDateValid(NSTimestamp value) {
		takeStoredValueForKey(value, "traDateValid");
	}
	public BigDecimal traMontant() {
		// The amount is a BigDecimal, so its scale is kept as stored. Compare amounts with
		// compareTo rather than equals, since 10.0 and 10.00 are not equal under equals.
		return (BigDecimal) storedValueForKey("traMontant");
	}

	public void setTraMontant(BigDecimal value) {
		takeStoredValueForKey(value, "traMontant");
	}
	public BigDecimal traMontantInit() {
		return (BigDecimal) storedValueForKey("traMontantInit");
	}

	public void setTraMontantInit(BigDecimal value) {
		takeStoredValueForKey(value, "traMontantInit");
	}
	public String traNatureMontant() {
		return (String) storedValueForKey("traNatureMontant");
	}

	public void setTraNatureMontant(String value) {
		takeStoredValueForKey(value, "traNatureMontant");
	}
	public String traSuppr() {
		return (String) storedValueForKey("traSuppr");
	}

	public void setTraSuppr(String value) {
		takeStoredValueForKey(value, "traSuppr");
	}
	public String traValide() {
		// Flag held as a String; the values it may take are not checked by this class.
		return (String) storedValueForKey("traValide");
	}

	public void setTraValide(String value) {
		takeStoredValueForKey(value, "traValide");
	}

	public Contrat contrat() {
		return (Contrat) storedValueForKey("contrat");
	}

	/**
	 * Sets only this side of the link, so any inverse collection on the Contrat is left unchanged.
	 * Use setContratRelationship to keep both ends in step.
	 */
	public void setContrat(Contrat value) {
		takeStoredValueForKey(value, "contrat");
	}

	public void setContratRelationship(Contrat value) {
		// Null means unlink: the current Contrat, if any, is removed from both sides. With no
		// current Contrat the call does nothing.
		if (value == null) {
  		Contrat oldValue = contrat();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "contrat");
  		}
		} else {
  		// A non-null value is added to both sides, and EOF replaces whatever Contrat this record
  		// pointed to before.
  		addObjectToBothSidesOfRelationshipWithKey(value, "contrat");
		}
	}

	public ExerciceCocktail exerciceCocktail() {
		return (ExerciceCocktail) storedValueForKey("exerciceCocktail");
	}

	public void setExerciceCocktail(ExerciceCocktail value) {
		takeStoredValueForKey(value, "exerciceCocktail");
	}

	/**
	 * Same null-unlinks, non-null-links pattern as setContratRelationship, applied to the
	 * exerciceCocktail key.
	 */
	public void setExerciceCocktailRelationship(ExerciceCocktail value) {
		if (value == null) {
  		ExerciceCocktail oldValue = exerciceCocktail();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "exerciceCocktail");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "exerciceCocktail");
		}
	}

	public Utilisateur utilisateurCreation() {
		return (Utilisateur) storedValueForKey("utilisateurCreation");
	}

	public void setUtilisateurCreation(Utilisateur value) {
		takeStoredValueForKey(value, "utilisateurCreation");
	}

	/**
	 * The creation, modification and validation user links each follow this pattern independently;
	 * setting one never touches the other two.
	 */
	public void setUtilisateurCreationRelationship(Utilisateur value) {
		if (value == null) {
  		Utilisateur oldValue = utilisateurCreation();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "utilisateurCreation");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "utilisateurCreation");
		}
	}

	public Utilisateur utilisateurModif() {
		return (Utilisateur) storedValueForKey("utilisateurModif");
	}

	public void setUtilisateurModif(Utilisateur value) {
		takeStoredValueForKey(value, "utilisateurModif");
	}

	public void setUtilisateurModifRelationship(Utilisateur value) {
		if (value == null) {
  		Utilisateur oldValue = utilisateurModif();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "utilisateurModif");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "utilisateurModif");
		}
	}

	public Utilisateur utilisateurValid() {
		return (Utilisateur) storedValueForKey("utilisateurValid");
	}

	public void setUtilisateurValid(Utilisateur value) {
		takeStoredValueForKey(value, "utilisateurValid");
	}

	public void setUtilisateurValidRelationship(Utilisateur value) {
		if (value == null) {
  		Utilisateur oldValue = utilisateurValid();
  		if (oldValue != null) {
  			removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "utilisateurValid");
  		}
		} else {
  		addObjectToBothSidesOfRelationshipWithKey(value, "utilisateurValid");
		}
	}

	public NSArray sbDepenses() {
		// Typed as NSArray, but the in-place add and remove methods cast it to NSMutableArray. The
		// stored value must therefore be a non-null mutable array before they run, or the call
		// throws.
		return (NSArray) storedValueForKey("sbDepenses");
	}

	/**
	 * Replaces the whole array on this side only, so the SbDepense objects themselves are not told
	 * their owner changed.
	 */
	public void setSbDepenses(NSMutableArray value) {
		takeStoredValueForKey(value, "sbDepenses");
	}

	public void addToSbDepenses(SbDepense object) {
		NSMutableArray array = (NSMutableArray)sbDepenses();
		// willChange must come before the in-place mutation so the editing context snapshots the
		// old contents. Mutating first would let the change go unrecorded.
		willChange();
		// Appends without a duplicate check, so adding the same SbDepense twice lists it twice.
		// Only this side changes.
		array.addObject(object);
	}

	public void removeFromSbDepenses(SbDepense object) {
		NSMutableArray array = (NSMutableArray)sbDepenses();
		// Observers are notified even when the object is absent from the array, in which case the
		// array stays the same.
		willChange();
		array.removeObject(object);
	}

	public void addToSbDepensesRelationship(SbDepense object) {
		// Goes through EOF so that this array and, when the model defines one, the inverse key on
		// the SbDepense are both updated.
		addObjectToBothSidesOfRelationshipWithKey(object, "sbDepenses");
	}

	public void removeFromSbDepensesRelationship(SbDepense object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, "sbDepenses");
	}

	public NSArray sbRecettes() {
		return (NSArray) storedValueForKey("sbRecettes");
	}

	public void setSbRecettes(NSMutableArray value) {
		takeStoredValueForKey(value, "sbRecettes");
	}

	/**
	 * Same pattern as the SbDepenses methods: the in-place variants touch only this array, and the
	 * Relationship variants update both ends.
	 */
	public void addToSbRecettes(SbRecette object) {
		NSMutableArray array = (NSMutableArray)sbRecettes();
		willChange();
		array.addObject(object);
	}

	public void removeFromSbRecettes(SbRecette object) {
		NSMutableArray array = (NSMutableArray)sbRecettes();
		willChange();
		array.removeObject(object);
	}

	public void addToSbRecettesRelationship(SbRecette object) {
		addObjectToBothSidesOfRelationshipWithKey(object, "sbRecettes");
	}

	public void removeFromSbRecettesRelationship(SbRecette object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, "sbRecettes");
	}

	public NSArray trancheBudgets() {
		return (NSArray) storedValueForKey("trancheBudgets");
	}

	public void setTrancheBudgets(NSMutableArray value) {
		takeStoredValueForKey(value, "trancheBudgets");
	}

	/**
	 * Same pattern again for TrancheBudget members; a non-mutable or null stored array makes this
	 * cast fail.
	 */
	public void addToTrancheBudgets(TrancheBudget object) {
		NSMutableArray array = (NSMutableArray)trancheBudgets();
		willChange();
		array.addObject(object);
	}

	public void removeFromTrancheBudgets(TrancheBudget object) {
		NSMutableArray array = (NSMutableArray)trancheBudgets();
		willChange();
		array.removeObject(object);
	}

	public void addToTrancheBudgetsRelationship(TrancheBudget object) {
		addObjectToBothSidesOfRelationshipWithKey(object, "trancheBudgets");
	}

	public void removeFromTrancheBudgetsRelationship(TrancheBudget object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, "trancheBudgets");
	}

}
