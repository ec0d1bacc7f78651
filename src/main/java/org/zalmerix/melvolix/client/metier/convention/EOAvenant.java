/*
 * Maps one row of the ACCORDS.AVENANT table to a key-value-coded enterprise object whose values
 * live in the EOGenericRecord store, not in Java fields. Every getter reads with storedValueForKey
 * and casts to the attribute's Java type, and every plain setter writes with
 * takeStoredValueForKey, so both sides go through the key strings declared at the top. To-one
 * relationships get a second setter that also keeps the inverse side in step. The to-many partner
 * list offers both a one-sided array edit and a two-sided edit. The class is abstract, so
 * instances come from a concrete subclass.
 */
package org.zalmerix.melvolix.client.metier.convention;

import Structure.client.STStructureUlr;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;

/**
 * Modèle pour l'entité AVENANT du modèle de données MelvoLix.
 *
 */
public abstract class EOAvenant extends EOGenericRecord {

    /**
     * Name under which this entity is looked up in the object graph; it differs from the table
     * name on the next line, so code that locates the entity must use this string.
     */
    public static final String ENTITY_NAME = "CWAvenantZero";
	/**
	 * Schema-qualified table name, held as a constant only; no method in this class reads it.
	 */
	public static final String ENTITY_TABLE_NAME = "ACCORDS.AVENANT";

    // Attribute Keys
    public static final String AVT_DATE_CREATION_KEY = "avtDateCreation";
    /**
     * These keys must match the attribute names of the entity exactly, because every accessor
     * looks its value up by this string; a misspelt key is only caught at run time, never by the
     * compiler.
     */
    public static final String AVT_DATE_DEB_KEY = "avtDateDeb";
    public static final String AVT_DATE_DEB_EXEC_KEY = "avtDateDebExec";
    public static final String AVT_DATE_FIN_KEY = "avtDateFin";
    public static final String AVT_DATE_FIN_EXEC_KEY = "avtDateFinExec";
    public static final String AVT_DATE_MODIF_KEY = "avtDateModif";
    public static final String AVT_DATE_SIGNATURE_KEY = "avtDateSignature";
    public static final String AVT_DATE_VALID_ADM_KEY = "avtDateValidAdm";
    public static final String AVT_DEP_ANTERIEURE_KEY = "avtDepAnterieure";
    public static final String AVT_INDEX_KEY = "avtIndex";
    public static final String AVT_LIMITATIF_KEY = "avtLimitatif";
    public static final String AVT_LUCRATIVITE_KEY = "avtLucrativite";
    public static final String AVT_MNT_RELIQUAT_KEY = "avtMntReliquat";
    public static final String AVT_MONNAIE_KEY = "avtMonnaie";
    public static final String AVT_MONTANT_HT_KEY = "avtMontantHt";
    public static final String AVT_MONTANT_TTC_KEY = "avtMontantTtc";
    public static final String AVT_OBJET_KEY = "avtObjet";
    public static final String AVT_OBJET_COURT_KEY = "avtObjetCourt";
    public static final String AVT_OBSERVATIONS_KEY = "avtObservations";
    public static final String AVT_PCT_AVANCE_KEY = "avtPctAvance";
    public static final String AVT_REC_ANTERIEURE_KEY = "avtRecAnterieure";
    public static final String AVT_RECUP_TVA_KEY = "avtRecupTva";
    public static final String AVT_REF_EXTERNE_KEY = "avtRefExterne";
    public static final String AVT_STAT_RELIQUAT_KEY = "avtStatReliquat";
    public static final String AVT_SUPPR_KEY = "avtSuppr";
    public static final String LL_STRUCTURE_PART_PRINC_KEY = "llStructurePartPrinc";
    public static final String TA_ORDRE_KEY = "taOrdre";

//Colonnes dans la base de donnees
    public static final String AVT_DATE_CREATION_COLKEY = "AVT_DATE_CREATION";
    /**
     * Database column names that pair by name with the attribute keys above; none of the accessors
     * in this class reads them.
     */
    public static final String AVT_DATE_DEB_COLKEY = "AVT_DATE_DEB";
    public static final String AVT_DATE_DEB_EXEC_COLKEY = "AVT_DATE_DEB_EXEC";
    public static final String AVT_DATE_FIN_COLKEY = "AVT_DATE_FIN";
    public static final String AVT_DATE_FIN_EXEC_COLKEY = "AVT_DATE_FIN_EXEC";
    public static final String AVT_DATE_MODIF_COLKEY = "AVT_DATE_MODIF";
    public static final String AVT_DATE_SIGNATURE_COLKEY = "AVT_DATE_SIGNATURE";
    public static final String AVT_DATE_VALID_ADM_COLKEY = "AVT_DATE_VALID_ADM";
    public static final String AVT_DEP_ANTERIEURE_COLKEY = "AVT_DEP_ANTERIEURE";
    public static final String AVT_INDEX_COLKEY = "AVT_INDEX";
    public static final String AVT_LIMITATIF_COLKEY = "AVT_LIMITATIF";
    public static final String AVT_LUCRATIVITE_COLKEY = "AVT_LUCRATIVITE";
    public static final String AVT_MNT_RELIQUAT_COLKEY = "AVT_MNT_RELIQUAT";
    public static final String AVT_MONNAIE_COLKEY = "AVT_MONNAIE";
    public static final String AVT_MONTANT_HT_COLKEY = "AVT_MONTANT_HT";
    public static final String AVT_MONTANT_TTC_COLKEY = "AVT_MONTANT_TTC";
    public static final String AVT_OBJET_COLKEY = "AVT_OBJET";
    public static final String AVT_OBJET_COURT_COLKEY = "AVT_OBJET_COURT";
    public static final String AVT_OBSERVATIONS_COLKEY = "AVT_OBSERVATIONS";
    public static final String AVT_PCT_AVANCE_COLKEY = "AVT_PCT_AVANCE";
    public static final String AVT_REC_ANTERIEURE_COLKEY = "AVT_REC_ANTERIEURE";
    public static final String AVT_RECUP_TVA_COLKEY = "AVT_RECUP_TVA";
    public static final String AVT_REF_EXTERNE_COLKEY = "AVT_REF_EXTERNE";
    public static final String AVT_STAT_RELIQUAT_COLKEY = "AVT_STAT_RELIQUAT";
    public static final String AVT_SUPPR_COLKEY = "AVT_SUPPR";
    public static final String TA_ORDRE_COLKEY = "TA_ORDRE";

// Relationships
    public static final String CENTRE_RESPONSABILITE_KEY = "centreResponsabilite";
    /**
     * Relationship keys name other enterprise objects rather than scalar values; all but
     * avenantPartenaires are to-one, and avenantPartenaires is to-many, as its NSArray accessor
     * shows.
     */
    public static final String CONTRAT_KEY = "contrat";
    public static final String MODE_GESTION_KEY = "modeGestion";
    public static final String TYPE_AVENANT_KEY = "typeAvenant";
    public static final String UTILISATEUR_CREATION_KEY = "utilisateurCreation";
    public static final String UTILISATEUR_MODIF_KEY = "utilisateurModif";
    public static final String UTILISATEUR_VALID_ADM_KEY = "utilisateurValidAdm";
    public static final String V_PART_PRINC_KEY = "vPartPrinc";
    public static final String AVENANT_PARTENAIRES_KEY = "avenantPartenaires";


  	/**
  	 * Returns null when the attribute has no value; the cast throws ClassCastException if the
  	 * store holds another type, so the attribute's value class must be NSTimestamp.
  	 */
  	public NSTimestamp avtDateCreation() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_CREATION_KEY);
	}

  	/**
  	 * Writes straight into the record's store under the attribute key, without going through an
  	 * overridden accessor; passing null clears the value.
  	 */
  	public void setAvtDateCreation(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_CREATION_KEY);
	}

  	public NSTimestamp avtDateDeb() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_DEB_KEY);
	}

  	public void setAvtDateDeb(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_DEB_KEY);
	}

  	public NSTimestamp avtDateDebExec() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_DEB_EXEC_KEY);
	}

  	public void setAvtDateDebExec(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_DEB_EXEC_KEY);
	}

  	public NSTimestamp avtDateFin() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_FIN_KEY);
	}

  	public void setAvtDateFin(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_FIN_KEY);
	}

  	public NSTimestamp avtDateFinExec() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_FIN_EXEC_KEY);
	}

  	public void setAvtDateFinExec(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_FIN_EXEC_KEY);
	}

  	public NSTimestamp avtDateModif() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_MODIF_KEY);
	}

  	public void setAvtDateModif(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_MODIF_KEY);
	}

  	public NSTimestamp avtDateSignature() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_SIGNATURE_KEY);
	}

  	public void setAvtDateSignature(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_SIGNATURE_KEY);
	}

  	public NSTimestamp avtDateValidAdm() {
    	return (NSTimestamp) storedValueForKey(AVT_DATE_VALID_ADM_KEY);
	}

  	public void setAvtDateValidAdm(NSTimestamp value) {
		takeStoredValueForKey(value, AVT_DATE_VALID_ADM_KEY);
	}

  	/**
  	 * Amounts come back as BigDecimal, so arithmetic keeps the stored scale; the result may be
  	 * null and must be checked before use.
  	 */
  	public BigDecimal avtDepAnterieure() {
    	return (BigDecimal) storedValueForKey(AVT_DEP_ANTERIEURE_KEY);
	}

  	public void setAvtDepAnterieure(BigDecimal value) {
		takeStoredValueForKey(value, AVT_DEP_ANTERIEURE_KEY);
	}

  	/**
  	 * Typed as Number, not a concrete class, so callers convert with intValue or longValue;
  	 * avtStatReliquat and taOrdre are read the same way.
  	 */
  	public Number avtIndex() {
    	return (Number) storedValueForKey(AVT_INDEX_KEY);
	}

  	public void setAvtIndex(Number value) {
		takeStoredValueForKey(value, AVT_INDEX_KEY);
	}

  	/**
  	 * Returned as the raw stored string; this class applies no check or conversion, so any reading
  	 * of its content is left to callers.
  	 */
  	public String avtLimitatif() {
    	return (String) storedValueForKey(AVT_LIMITATIF_KEY);
	}

  	public void setAvtLimitatif(String value) {
		takeStoredValueForKey(value, AVT_LIMITATIF_KEY);
	}

  	public String avtLucrativite() {
    	return (String) storedValueForKey(AVT_LUCRATIVITE_KEY);
	}

  	public void setAvtLucrativite(String value) {
		takeStoredValueForKey(value, AVT_LUCRATIVITE_KEY);
	}

  	public BigDecimal avtMntReliquat() {
    	return (BigDecimal) storedValueForKey(AVT_MNT_RELIQUAT_KEY);
	}

  	public void setAvtMntReliquat(BigDecimal value) {
		takeStoredValueForKey(value, AVT_MNT_RELIQUAT_KEY);
	}

  	public String avtMonnaie() {
    	return (String) storedValueForKey(AVT_MONNAIE_KEY);
	}

  	public void setAvtMonnaie(String value) {
		takeStoredValueForKey(value, AVT_MONNAIE_KEY);
	}

  	public BigDecimal avtMontantHt() {
    	return (BigDecimal) storedValueForKey(AVT_MONTANT_HT_KEY);
	}

  	public void setAvtMontantHt(BigDecimal value) {
		takeStoredValueForKey(value, AVT_MONTANT_HT_KEY);
	}

  	/**
  	 * The HT and TTC amounts are stored independently; nothing here derives one from the other, so
  	 * setting one leaves the other unchanged.
  	 */
  	public BigDecimal avtMontantTtc() {
    	return (BigDecimal) storedValueForKey(AVT_MONTANT_TTC_KEY);
	}

  	public void setAvtMontantTtc(BigDecimal value) {
		takeStoredValueForKey(value, AVT_MONTANT_TTC_KEY);
	}

  	public String avtObjet() {
    	return (String) storedValueForKey(AVT_OBJET_KEY);
	}

  	public void setAvtObjet(String value) {
		takeStoredValueForKey(value, AVT_OBJET_KEY);
	}

  	public String avtObjetCourt() {
    	return (String) storedValueForKey(AVT_OBJET_COURT_KEY);
	}

  	public void setAvtObjetCourt(String value) {
		takeStoredValueForKey(value, AVT_OBJET_COURT_KEY);
	}

  	public String avtObservations() {
    	return (String) storedValueForKey(AVT_OBSERVATIONS_KEY);
	}

  	public void setAvtObservations(String value) {
		takeStoredValueForKey(value, AVT_OBSERVATIONS_KEY);
	}

  	public BigDecimal avtPctAvance() {
    	return (BigDecimal) storedValueForKey(AVT_PCT_AVANCE_KEY);
	}

  	public void setAvtPctAvance(BigDecimal value) {
		takeStoredValueForKey(value, AVT_PCT_AVANCE_KEY);
	}

  	public BigDecimal avtRecAnterieure() {
    	return (BigDecimal) storedValueForKey(AVT_REC_ANTERIEURE_KEY);
	}

  	public void setAvtRecAnterieure(BigDecimal value) {
		takeStoredValueForKey(value, AVT_REC_ANTERIEURE_KEY);
	}

  	public String avtRecupTva() {
    	return (String) storedValueForKey(AVT_RECUP_TVA_KEY);
	}

  	public void setAvtRecupTva(String value) {
		takeStoredValueForKey(value, AVT_RECUP_TVA_KEY);
	}

  	public String avtRefExterne() {
    	return (String) storedValueForKey(AVT_REF_EXTERNE_KEY);
	}

  	public void setAvtRefExterne(String value) {
		takeStoredValueForKey(value, AVT_REF_EXTERNE_KEY);
	}

  	public Number avtStatReliquat() {
    	return (Number) storedValueForKey(AVT_STAT_RELIQUAT_KEY);
	}

  	public void setAvtStatReliquat(Number value) {
		takeStoredValueForKey(value, AVT_STAT_RELIQUAT_KEY);
	}

  	public String avtSuppr() {
    	return (String) storedValueForKey(AVT_SUPPR_KEY);
	}

  	public void setAvtSuppr(String value) {
		takeStoredValueForKey(value, AVT_SUPPR_KEY);
	}

  	public String llStructurePartPrinc() {
    	return (String) storedValueForKey(LL_STRUCTURE_PART_PRINC_KEY);
	}

  	public void setLlStructurePartPrinc(String value) {
		takeStoredValueForKey(value, LL_STRUCTURE_PART_PRINC_KEY);
	}

  	public Number taOrdre() {
    	return (Number) storedValueForKey(TA_ORDRE_KEY);
	}

  	public void setTaOrdre(Number value) {
		takeStoredValueForKey(value, TA_ORDRE_KEY);
	}

  	/**
  	 * Returns the STStructureUlr linked through this to-one relationship, or null when none is
  	 * linked.
  	 */
  	public STStructureUlr centreResponsabilite() {
    	return (STStructureUlr) storedValueForKey(CENTRE_RESPONSABILITE_KEY);
	}

  	/**
  	 * Sets only this side of the relationship; the structure's inverse, if any, is left as it was,
  	 * unlike setCentreResponsabiliteRelationship below.
  	 */
  	public void setCentreResponsabilite(STStructureUlr value) {
		takeStoredValueForKey(value, CENTRE_RESPONSABILITE_KEY);
	}

  	/**
  	 * Two-sided setter: null detaches whatever structure is linked, any other value is linked, and
  	 * in both cases the framework updates the inverse relationship as well as this one.
  	 */
  	public void setCentreResponsabiliteRelationship(STStructureUlr value) {
		if (value == null) {
	  		// The current value is read first because removal needs the object being unlinked.
	  		STStructureUlr object = centreResponsabilite();
	  		// With nothing linked there is nothing to remove, so clearing an empty relationship
	  		// does nothing and does not throw.
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, CENTRE_RESPONSABILITE_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, CENTRE_RESPONSABILITE_KEY);
		}
	}

  	public Contrat contrat() {
    	return (Contrat) storedValueForKey(CONTRAT_KEY);
	}

  	public void setContrat(Contrat value) {
		takeStoredValueForKey(value, CONTRAT_KEY);
	}

  	/**
  	 * Same pattern for the Contrat link: null unlinks the current contract from both sides, a
  	 * value is added to both sides.
  	 */
  	public void setContratRelationship(Contrat value) {
		if (value == null) {
	  		Contrat object = contrat();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, CONTRAT_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, CONTRAT_KEY);
		}
	}

  	public ModeGestion modeGestion() {
    	return (ModeGestion) storedValueForKey(MODE_GESTION_KEY);
	}

  	public void setModeGestion(ModeGestion value) {
		takeStoredValueForKey(value, MODE_GESTION_KEY);
	}

  	/**
  	 * Same two-sided pattern for ModeGestion; use this rather than setModeGestion whenever the
  	 * inverse side must reflect the change.
  	 */
  	public void setModeGestionRelationship(ModeGestion value) {
		if (value == null) {
	  		ModeGestion object = modeGestion();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, MODE_GESTION_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, MODE_GESTION_KEY);
		}
	}

  	public TypeAvenant typeAvenant() {
    	return (TypeAvenant) storedValueForKey(TYPE_AVENANT_KEY);
	}

  	public void setTypeAvenant(TypeAvenant value) {
		takeStoredValueForKey(value, TYPE_AVENANT_KEY);
	}

  	/**
  	 * Passing null when no type is linked falls through both checks and leaves the record
  	 * unchanged.
  	 */
  	public void setTypeAvenantRelationship(TypeAvenant value) {
		if (value == null) {
	  		TypeAvenant object = typeAvenant();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, TYPE_AVENANT_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, TYPE_AVENANT_KEY);
		}
	}

  	/**
  	 * Creation, modification and administrative validation each link a Utilisateur under its own
  	 * key, so setting one of the three never changes the other two.
  	 */
  	public Utilisateur utilisateurCreation() {
    	return (Utilisateur) storedValueForKey(UTILISATEUR_CREATION_KEY);
	}

  	public void setUtilisateurCreation(Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_CREATION_KEY);
	}

  	public void setUtilisateurCreationRelationship(Utilisateur value) {
		if (value == null) {
	  		Utilisateur object = utilisateurCreation();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, UTILISATEUR_CREATION_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_CREATION_KEY);
		}
	}

  	public Utilisateur utilisateurModif() {
    	return (Utilisateur) storedValueForKey(UTILISATEUR_MODIF_KEY);
	}

  	public void setUtilisateurModif(Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_MODIF_KEY);
	}

  	/**
  	 * Unlinking the modifying user with null removes only that link; the creation and validation
  	 * users stay as they are.
  	 */
  	public void setUtilisateurModifRelationship(Utilisateur value) {
		if (value == null) {
	  		Utilisateur object = utilisateurModif();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, UTILISATEUR_MODIF_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_MODIF_KEY);
		}
	}

  	public Utilisateur utilisateurValidAdm() {
    	return (Utilisateur) storedValueForKey(UTILISATEUR_VALID_ADM_KEY);
	}

  	public void setUtilisateurValidAdm(Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_VALID_ADM_KEY);
	}

  	/**
  	 * Two-sided setter for the validating user, following the same null and non-null branches as
  	 * the other relationship setters.
  	 */
  	public void setUtilisateurValidAdmRelationship(Utilisateur value) {
		if (value == null) {
	  		Utilisateur object = utilisateurValidAdm();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, UTILISATEUR_VALID_ADM_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_VALID_ADM_KEY);
		}
	}

  	/**
  	 * Typed only as EOGenericRecord, so callers read its values by key rather than through typed
  	 * accessors.
  	 */
  	public EOGenericRecord vPartPrinc() {
    	return (EOGenericRecord) storedValueForKey(V_PART_PRINC_KEY);
	}

  	public void setVPartPrinc(EOGenericRecord value) {
		takeStoredValueForKey(value, V_PART_PRINC_KEY);
	}

  	/**
  	 * Same two-sided pattern; the argument may be any EOGenericRecord, since this method performs
  	 * no type check.
  	 */
  	public void setVPartPrincRelationship(EOGenericRecord value) {
		if (value == null) {
	  		EOGenericRecord object = vPartPrinc();
	  		if (object != null) {
	    		removeObjectFromBothSidesOfRelationshipWithKey(object, V_PART_PRINC_KEY);
	  		}
		} else {
	  		addObjectToBothSidesOfRelationshipWithKey(value, V_PART_PRINC_KEY);
		}
	}

  	/**
  	 * Returns the to-many list of partner records; the declared type is NSArray, but the add and
  	 * remove helpers below cast it to NSMutableArray, so the stored list must be mutable for them
  	 * to work.
  	 */
  	public NSArray avenantPartenaires() {
    	return (NSArray) storedValueForKey(AVENANT_PARTENAIRES_KEY);
	}

  	/**
  	 * Takes an NSMutableArray, which keeps the stored list castable by the add and remove helpers.
  	 */
  	public void setAvenantPartenaires(NSMutableArray value) {
		takeStoredValueForKey(value, AVENANT_PARTENAIRES_KEY);
	}

	/**
	 * Edits only this side: the partner's own back-reference is not updated, unlike
	 * addToAvenantPartenairesRelationship.
	 */
	public void addToAvenantPartenaires(AvenantPartenaire object) {
  		NSMutableArray array = (NSMutableArray)avenantPartenaires();
	    // willChange must come before the mutation so the editing context records the record's
	    // state before the array is altered; calling it afterwards would leave the change
	    // unrecorded.
	    willChange();
  		// Adds the object even if it is already in the list, so calling this twice with one
  		// partner leaves it there twice.
  		array.addObject(object);
	}

	/**
	 * One-sided removal; like the add helper, it relies on the stored list being an
	 * NSMutableArray.
	 */
	public void removeFromAvenantPartenaires(AvenantPartenaire object) {
  		NSMutableArray array = (NSMutableArray)avenantPartenaires();
	    willChange();
  		// removeObject drops every occurrence equal to the argument; if the object is absent the
  		// array is left as it was.
  		array.removeObject(object);
	}

	/**
	 * Links the partner on both sides: this list and, when the model defines one, the partner's
	 * inverse relationship.
	 */
	public void addToAvenantPartenairesRelationship(AvenantPartenaire object) {
		addObjectToBothSidesOfRelationshipWithKey(object, AVENANT_PARTENAIRES_KEY);
	}

	/**
	 * Unlinks the partner from this list and from its inverse side in one call.
	 */
	public void removeFromAvenantPartenairesRelationship(AvenantPartenaire object) {
		removeObjectFromBothSidesOfRelationshipWithKey(object, AVENANT_PARTENAIRES_KEY);
	}
}
