/*
 * Gives typed access to one CWContrat record: scalar attributes, attributes under avenantZero_
 * keys, nine to-one relationships and five to-many relationships, all held in EOGenericRecord's
 * stored values. Getters cast what storedValueForKey returns, and plain setters write one key with
 * takeStoredValueForKey. Each to-one key also has a ...Relationship setter that clears or sets
 * both sides of the link. Each to-many key has two in-place mutators, which change the stored
 * NSMutableArray after willChange() and leave the inverse alone, and two ...Relationship mutators
 * that update both sides. The in-place mutators require the stored to-many value to be a non-null
 * NSMutableArray.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

/**
 * Traduction objet de la table [CONTRAT]
 *
 */
public abstract class EOContrat extends EOGenericRecord {
	/**
	 * Every key below is a plain string looked up at run time against this entity's description,
	 * so a renamed or misspelt key fails only when the accessor using it is first called.
	 */
	public static final String ENTITY_NAME = "CWContrat";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.CONTRAT";
    
    // Attributs
	public static final String AVENANT_ZERO_AVT_DATE_DEB_KEY = "avenantZero_avtDateDeb";
	public static final String AVENANT_ZERO_AVT_DATE_DEB_EXEC_KEY = "avenantZero_avtDateDebExec";
	public static final String AVENANT_ZERO_AVT_DATE_FIN_KEY = "avenantZero_avtDateFin";
	public static final String AVENANT_ZERO_AVT_DATE_FIN_EXEC_KEY = "avenantZero_avtDateFinExec";
	public static final String AVENANT_ZERO_AVT_DATE_SIGNATURE_KEY = "avenantZero_avtDateSignature";
	public static final String AVENANT_ZERO_AVT_MONTANT_HT_KEY = "avenantZero_avtMontantHt";
	public static final String AVENANT_ZERO_AVT_MONTANT_TTC_KEY = "avenantZero_avtMontantTtc";
	public static final String AVENANT_ZERO_CR_GESTIONNAIRE_LL_STRUCTURE_KEY = "avenantZero_crGestionnaire_llStructure";
	public static final String AVENANT_ZERO_MODE_GESTION_MG_LIBELLE_KEY = "avenantZero_modeGestion_mgLibelle";
	public static final String AVENANT_ZERO_TYPE_AVENANT_TA_LIBELLE_KEY = "avenantZero_typeAvenant_taLibelle";
	/**
	 * The con* keys and trOrdre are the record's own attributes; each of these fourteen keys has a
	 * matching column constant below.
	 */
	public static final String CON_DATE_APUREMENT_KEY = "conDateApurement";
	public static final String CON_DATE_CLOTURE_KEY = "conDateCloture";
	public static final String CON_DATE_CREATION_KEY = "conDateCreation";
	public static final String CON_DATE_MODIF_KEY = "conDateModif";
	public static final String CON_DATE_VALID_ADM_KEY = "conDateValidAdm";
	public static final String CON_GROUPE_BUD_KEY = "conGroupeBud";
	public static final String CON_INDEX_KEY = "conIndex";
	public static final String CON_NATURE_KEY = "conNature";
	public static final String CON_OBJET_KEY = "conObjet";
	public static final String CON_OBJET_COURT_KEY = "conObjetCourt";
	public static final String CON_OBSERVATIONS_KEY = "conObservations";
	public static final String CON_REFERENCE_EXTERNE_KEY = "conReferenceExterne";
	public static final String CON_SUPPR_KEY = "conSuppr";
	/**
	 * Like conIndex and conNature, trOrdre is typed as Number, so callers get whatever Number
	 * subclass is stored.
	 */
	public static final String TR_ORDRE_KEY = "trOrdre";

	// Colonnes dans la base de donnees
	public static final String CON_DATE_APUREMENT_COLKEY = "CON_DATE_APUREMENT";
	public static final String CON_DATE_CLOTURE_COLKEY = "CON_DATE_CLOTURE";
	public static final String CON_DATE_CREATION_COLKEY = "CON_DATE_CREATION";
	public static final String CON_DATE_MODIF_COLKEY = "CON_DATE_MODIF";
	public static final String CON_DATE_VALID_ADM_COLKEY = "CON_DATE_VALID_ADM";
	public static final String CON_GROUPE_BUD_COLKEY = "CON_GROUPE_BUD";
	public static final String CON_INDEX_COLKEY = "CON_INDEX";
	public static final String CON_NATURE_COLKEY = "CON_NATURE";
	public static final String CON_OBJET_COLKEY = "CON_OBJET";
	public static final String CON_OBJET_COURT_COLKEY = "CON_OBJET_COURT";
	public static final String CON_OBSERVATIONS_COLKEY = "CON_OBSERVATIONS";
	public static final String CON_REFERENCE_EXTERNE_COLKEY = "CON_REFERENCE_EXTERNE";
	public static final String CON_SUPPR_COLKEY = "CON_SUPPR";
	public static final String TR_ORDRE_COLKEY = "TR_ORDRE";

	// Relationships
	public static final String AVENANT_ZERO_KEY = "avenantZero";
	public static final String CENTRE_RESPONSABILITE_KEY = "centreResponsabilite";
	public static final String ETABLISSEMENT_KEY = "etablissement";
	public static final String EXERCICE_COCKTAIL_KEY = "exerciceCocktail";
	public static final String TYPE_CONTRAT_KEY = "typeContrat";
	public static final String TYPE_RECONDUCTION_KEY = "typeReconduction";
	public static final String UTILISATEUR_CREATION_KEY = "utilisateurCreation";
	public static final String UTILISATEUR_MODIF_KEY = "utilisateurModif";
	public static final String UTILISATEUR_VALID_ADM_KEY = "utilisateurValidAdm";
	public static final String AVENANTS_KEY = "avenants";
	public static final String PARTENAIRES_KEY = "partenaires";
	public static final String PRESTATIONS_KEY = "prestations";
	public static final String TRANCHES_KEY = "tranches";
	public static final String V_SUIVI_DEPENSES_KEY = "vSuiviDepenses";


	// Accessors methods
	public NSTimestamp avenantZero_avtDateDeb() {
		// A null stored value comes back as null. A value of another class under this key throws
		// ClassCastException at the cast.
		return (NSTimestamp) storedValueForKey(AVENANT_ZERO_AVT_DATE_DEB_KEY);
	}

	public void setAvenantZero_avtDateDeb(NSTimestamp value) {
		// Stores the value as given, with no comparison against the other avenantZero_ dates. For
		// example, an end date earlier than the start date is accepted here.
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_DATE_DEB_KEY);
	}

	public NSTimestamp avenantZero_avtDateDebExec() {
		// The Exec start and end dates are separate keys from avtDateDeb and avtDateFin, and
		// setting one pair leaves the other unchanged.
		return (NSTimestamp) storedValueForKey(AVENANT_ZERO_AVT_DATE_DEB_EXEC_KEY);
	}

	public void setAvenantZero_avtDateDebExec(NSTimestamp value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_DATE_DEB_EXEC_KEY);
	}

	public NSTimestamp avenantZero_avtDateFin() {
		return (NSTimestamp) storedValueForKey(AVENANT_ZERO_AVT_DATE_FIN_KEY);
	}

	public void setAvenantZero_avtDateFin(NSTimestamp value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_DATE_FIN_KEY);
	}

	public NSTimestamp avenantZero_avtDateFinExec() {
		return (NSTimestamp) storedValueForKey(AVENANT_ZERO_AVT_DATE_FIN_EXEC_KEY);
	}

	public void setAvenantZero_avtDateFinExec(NSTimestamp value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_DATE_FIN_EXEC_KEY);
	}

	public NSTimestamp avenantZero_avtDateSignature() {
		return (NSTimestamp) storedValueForKey(AVENANT_ZERO_AVT_DATE_SIGNATURE_KEY);
	}

	public void setAvenantZero_avtDateSignature(NSTimestamp value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_DATE_SIGNATURE_KEY);
	}

	public BigDecimal avenantZero_avtMontantHt() {
		// The HT and TTC amounts are two independent stored values. Neither is computed from the
		// other in this class, so changing one never updates the other.
		return (BigDecimal) storedValueForKey(AVENANT_ZERO_AVT_MONTANT_HT_KEY);
	}

	public void setAvenantZero_avtMontantHt(BigDecimal value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_MONTANT_HT_KEY);
	}

	public BigDecimal avenantZero_avtMontantTtc() {
		return (BigDecimal) storedValueForKey(AVENANT_ZERO_AVT_MONTANT_TTC_KEY);
	}

	public void setAvenantZero_avtMontantTtc(BigDecimal value) {
		takeStoredValueForKey(value, AVENANT_ZERO_AVT_MONTANT_TTC_KEY);
	}

	public String avenantZero_crGestionnaire_llStructure() {
		// Each of the three text values under avenantZero_ keys is set through its own key string,
		// not through a call on the object avenantZero() returns.
		return (String) storedValueForKey(AVENANT_ZERO_CR_GESTIONNAIRE_LL_STRUCTURE_KEY);
	}

	public void setAvenantZero_crGestionnaire_llStructure(String value) {
		takeStoredValueForKey(value, AVENANT_ZERO_CR_GESTIONNAIRE_LL_STRUCTURE_KEY);
	}

	public String avenantZero_modeGestion_mgLibelle() {
		return (String) storedValueForKey(AVENANT_ZERO_MODE_GESTION_MG_LIBELLE_KEY);
	}

	public void setAvenantZero_modeGestion_mgLibelle(String value) {
		takeStoredValueForKey(value, AVENANT_ZERO_MODE_GESTION_MG_LIBELLE_KEY);
	}

	public String avenantZero_typeAvenant_taLibelle() {
		return (String) storedValueForKey(AVENANT_ZERO_TYPE_AVENANT_TA_LIBELLE_KEY);
	}

	public void setAvenantZero_typeAvenant_taLibelle(String value) {
		takeStoredValueForKey(value, AVENANT_ZERO_TYPE_AVENANT_TA_LIBELLE_KEY);
	}

	public NSTimestamp conDateApurement() {
		// Each con* date is read and written on its own. No setter here touches another date or
		// any user link.
		return (NSTimestamp) storedValueForKey(CON_DATE_APUREMENT_KEY);
	}

	public void setConDateApurement(NSTimestamp value) {
		takeStoredValueForKey(value, CON_DATE_APUREMENT_KEY);
	}

	public NSTimestamp conDateCloture() {
		return (NSTimestamp) storedValueForKey(CON_DATE_CLOTURE_KEY);
	}

	public void setConDateCloture(NSTimestamp value) {
		takeStoredValueForKey(value, CON_DATE_CLOTURE_KEY);
	}

	public NSTimestamp conDateCreation() {
		return (NSTimestamp) storedValueForKey(CON_DATE_CREATION_KEY);
	}

	public void setConDateCreation(NSTimestamp value) {
		takeStoredValueForKey(value, CON_DATE_CREATION_KEY);
	}

	public NSTimestamp conDateModif() {
		// No setter in this class updates conDateModif or utilisateurModif, so a change elsewhere
		// in the record leaves both as they were until they are set explicitly.
		return (NSTimestamp) storedValueForKey(CON_DATE_MODIF_KEY);
	}

	public void setConDateModif(NSTimestamp value) {
		takeStoredValueForKey(value, CON_DATE_MODIF_KEY);
	}

	public NSTimestamp conDateValidAdm() {
		// conDateValidAdm and utilisateurValidAdm are separate keys, and setting one never sets
		// the other.
		return (NSTimestamp) storedValueForKey(CON_DATE_VALID_ADM_KEY);
	}

	public void setConDateValidAdm(NSTimestamp value) {
		takeStoredValueForKey(value, CON_DATE_VALID_ADM_KEY);
	}

	public String conGroupeBud() {
		return (String) storedValueForKey(CON_GROUPE_BUD_KEY);
	}

	public void setConGroupeBud(String value) {
		takeStoredValueForKey(value, CON_GROUPE_BUD_KEY);
	}

	public Number conIndex() {
		// The type is Number, not Integer, so the cast accepts any Number subclass the store
		// holds. Callers needing an int must check for null before calling intValue().
		return (Number) storedValueForKey(CON_INDEX_KEY);
	}

	public void setConIndex(Number value) {
		takeStoredValueForKey(value, CON_INDEX_KEY);
	}

	public Number conNature() {
		return (Number) storedValueForKey(CON_NATURE_KEY);
	}

	public void setConNature(Number value) {
		takeStoredValueForKey(value, CON_NATURE_KEY);
	}

	public String conObjet() {
		// conObjet and conObjetCourt are two separate stored strings. Nothing here derives the
		// short one from the long one.
		return (String) storedValueForKey(CON_OBJET_KEY);
	}

	public void setConObjet(String value) {
		takeStoredValueForKey(value, CON_OBJET_KEY);
	}

	public String conObjetCourt() {
		return (String) storedValueForKey(CON_OBJET_COURT_KEY);
	}

	public void setConObjetCourt(String value) {
		takeStoredValueForKey(value, CON_OBJET_COURT_KEY);
	}

	public String conObservations() {
		return (String) storedValueForKey(CON_OBSERVATIONS_KEY);
	}

	public void setConObservations(String value) {
		takeStoredValueForKey(value, CON_OBSERVATIONS_KEY);
	}

	public String conReferenceExterne() {
		return (String) storedValueForKey(CON_REFERENCE_EXTERNE_KEY);
	}

	public void setConReferenceExterne(String value) {
		takeStoredValueForKey(value, CON_REFERENCE_EXTERNE_KEY);
	}

	public String conSuppr() {
		// Typed as String, not boolean, so callers compare the stored text themselves; null is
		// returned as is.
		return (String) storedValueForKey(CON_SUPPR_KEY);
	}

	public void setConSuppr(String value) {
		takeStoredValueForKey(value, CON_SUPPR_KEY);
	}

	public Number trOrdre() {
		return (Number) storedValueForKey(TR_ORDRE_KEY);
	}

	public void setTrOrdre(Number value) {
		takeStoredValueForKey(value, TR_ORDRE_KEY);
	}

	public org.zalmerix.melvolix.client.metier.convention.Avenant avenantZero() {
		// This to-one link is stored under its own key, separate from the avenants to-many array.
		// Setting it neither adds to nor removes from avenants().
		return (org.zalmerix.melvolix.client.metier.convention.Avenant)storedValueForKey(AVENANT_ZERO_KEY);
	}

	/**
	 * Writes only this side; setAvenantZeroRelationship also updates the inverse.
	 */
	public void setAvenantZero(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
		takeStoredValueForKey(value, AVENANT_ZERO_KEY);
	}

    public void setAvenantZeroRelationship(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
      // Null removes the current avenantZero from both sides if one is set, and otherwise does
      // nothing. A non-null value is linked on both sides, unlike with the plain setter.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.convention.Avenant oldValue = avenantZero();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, AVENANT_ZERO_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, AVENANT_ZERO_KEY);
      }
    }
  
	public Structure.client.STStructureUlr centreResponsabilite() {
		// centreResponsabilite and etablissement are both STStructureUlr links under different
		// keys, so the same structure may be set on both without conflict.
		return (Structure.client.STStructureUlr)storedValueForKey(CENTRE_RESPONSABILITE_KEY);
	}

	public void setCentreResponsabilite(Structure.client.STStructureUlr value) {
		takeStoredValueForKey(value, CENTRE_RESPONSABILITE_KEY);
	}

    public void setCentreResponsabiliteRelationship(Structure.client.STStructureUlr value) {
      // Same null and non-null handling as setAvenantZeroRelationship, for the centre key.
      if (value == null) {
    	  Structure.client.STStructureUlr oldValue = centreResponsabilite();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, CENTRE_RESPONSABILITE_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, CENTRE_RESPONSABILITE_KEY);
      }
    }
  
	public Structure.client.STStructureUlr etablissement() {
		return (Structure.client.STStructureUlr)storedValueForKey(ETABLISSEMENT_KEY);
	}

	public void setEtablissement(Structure.client.STStructureUlr value) {
		takeStoredValueForKey(value, ETABLISSEMENT_KEY);
	}

    public void setEtablissementRelationship(Structure.client.STStructureUlr value) {
      // Same both-sides handling for etablissement; clearing it leaves centreResponsabilite
      // untouched.
      if (value == null) {
    	  Structure.client.STStructureUlr oldValue = etablissement();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, ETABLISSEMENT_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, ETABLISSEMENT_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail exerciceCocktail() {
		// This link is typed with ExerciceCocktail from the gfc package, unlike the convention
		// types around it.
		return (org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail)storedValueForKey(EXERCICE_COCKTAIL_KEY);
	}

	public void setExerciceCocktail(org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail value) {
		takeStoredValueForKey(value, EXERCICE_COCKTAIL_KEY);
	}

    public void setExerciceCocktailRelationship(org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail value) {
      // Null unlinks the current ExerciceCocktail from both sides, and a non-null value is linked
      // on both sides.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail oldValue = exerciceCocktail();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, EXERCICE_COCKTAIL_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, EXERCICE_COCKTAIL_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.convention.TypeContrat typeContrat() {
		// TypeContrat and TypeReconduction are independent to-one links, and setting one leaves
		// the other as it was.
		return (org.zalmerix.melvolix.client.metier.convention.TypeContrat)storedValueForKey(TYPE_CONTRAT_KEY);
	}

	public void setTypeContrat(org.zalmerix.melvolix.client.metier.convention.TypeContrat value) {
		takeStoredValueForKey(value, TYPE_CONTRAT_KEY);
	}

    public void setTypeContratRelationship(org.zalmerix.melvolix.client.metier.convention.TypeContrat value) {
      // Both-sides handling for typeContrat, with the same null rule as the other to-one setters.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.convention.TypeContrat oldValue = typeContrat();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TYPE_CONTRAT_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, TYPE_CONTRAT_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.convention.TypeReconduction typeReconduction() {
		return (org.zalmerix.melvolix.client.metier.convention.TypeReconduction)storedValueForKey(TYPE_RECONDUCTION_KEY);
	}

	public void setTypeReconduction(org.zalmerix.melvolix.client.metier.convention.TypeReconduction value) {
		takeStoredValueForKey(value, TYPE_RECONDUCTION_KEY);
	}

    public void setTypeReconductionRelationship(org.zalmerix.melvolix.client.metier.convention.TypeReconduction value) {
      // Both-sides handling for typeReconduction; when none is set, a null argument does nothing.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.convention.TypeReconduction oldValue = typeReconduction();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, TYPE_RECONDUCTION_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, TYPE_RECONDUCTION_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.gfc.Utilisateur utilisateurCreation() {
		// The three Utilisateur links (creation, modif, validAdm) are held under separate keys.
		// Setting one changes neither the other two nor the matching con* dates.
		return (org.zalmerix.melvolix.client.metier.gfc.Utilisateur)storedValueForKey(UTILISATEUR_CREATION_KEY);
	}

	public void setUtilisateurCreation(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_CREATION_KEY);
	}

    public void setUtilisateurCreationRelationship(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
      // Null unlinks the current creation user from both sides, and a non-null value is linked on
      // both sides.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.gfc.Utilisateur oldValue = utilisateurCreation();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, UTILISATEUR_CREATION_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_CREATION_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.gfc.Utilisateur utilisateurModif() {
		return (org.zalmerix.melvolix.client.metier.gfc.Utilisateur)storedValueForKey(UTILISATEUR_MODIF_KEY);
	}

	public void setUtilisateurModif(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_MODIF_KEY);
	}

    public void setUtilisateurModifRelationship(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
      // Same handling for the modification user, under its own key.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.gfc.Utilisateur oldValue = utilisateurModif();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, UTILISATEUR_MODIF_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_MODIF_KEY);
      }
    }
  
	public org.zalmerix.melvolix.client.metier.gfc.Utilisateur utilisateurValidAdm() {
		return (org.zalmerix.melvolix.client.metier.gfc.Utilisateur)storedValueForKey(UTILISATEUR_VALID_ADM_KEY);
	}

	public void setUtilisateurValidAdm(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
		takeStoredValueForKey(value, UTILISATEUR_VALID_ADM_KEY);
	}

    public void setUtilisateurValidAdmRelationship(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
      // Same handling for the administrative validation user, under its own key.
      if (value == null) {
    	  org.zalmerix.melvolix.client.metier.gfc.Utilisateur oldValue = utilisateurValidAdm();
        if (oldValue != null) {
          removeObjectFromBothSidesOfRelationshipWithKey(oldValue, UTILISATEUR_VALID_ADM_KEY);
        }
      } else {
        addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_VALID_ADM_KEY);
      }
    }
  
	public NSArray avenants() {
		// Declared as NSArray, but the in-place helpers below cast this value to NSMutableArray.
		// If it is null they throw NullPointerException, and if it is an immutable NSArray they
		// throw ClassCastException.
		return (NSArray)storedValueForKey(AVENANTS_KEY);
	}

	public void setAvenants(NSMutableArray value) {
		// Takes NSMutableArray so that the stored value stays castable by the in-place helpers.
		takeStoredValueForKey(value, AVENANTS_KEY);
	}

    public void addToAvenants(org.zalmerix.melvolix.client.metier.convention.Avenant object) {
    	// The array is changed in place, so no setter runs. willChange() is the only notice that
    	// this record changed, and it comes before the mutation so that the prior state can still
    	// be captured.
    	NSMutableArray array = (NSMutableArray) avenants();
   		willChange();
   		// The inverse on the Avenant is not touched. NSMutableArray allows duplicates, so adding
   		// the same Avenant twice puts it in the array twice.
   		array.addObject(object);
  	}
  
  	public void removeFromAvenants(org.zalmerix.melvolix.client.metier.convention.Avenant object) {
    	NSMutableArray array = (NSMutableArray) avenants();
   		willChange();
   		// removeObject drops every occurrence equal to the argument. An absent object leaves the
   		// array as it was, though willChange() has already been sent.
   		array.removeObject(object);
  	}

    public void addToAvenantsRelationship(org.zalmerix.melvolix.client.metier.convention.Avenant object) {
    	// Links the Avenant through EOGenericRecord on both sides, instead of only mutating this
    	// array as addToAvenants does.
    	addObjectToBothSidesOfRelationshipWithKey(object, AVENANTS_KEY);
  	}
  
  	public void removeFromAvenantsRelationship(org.zalmerix.melvolix.client.metier.convention.Avenant object) {
    	// Unlinks the Avenant from this array and from its inverse on the Avenant side.
    	removeObjectFromBothSidesOfRelationshipWithKey(object, AVENANTS_KEY);
  	}

	public NSArray partenaires() {
		return (NSArray)storedValueForKey(PARTENAIRES_KEY);
	}

	public void setPartenaires(NSMutableArray value) {
		takeStoredValueForKey(value, PARTENAIRES_KEY);
	}

    public void addToPartenaires(Structure.client.STPersonne object) {
    	// Same in-place pattern for STPersonne partners: cast, willChange(), then mutate, with no
    	// inverse update.
    	NSMutableArray array = (NSMutableArray) partenaires();
   		willChange();
   		array.addObject(object);
  	}
  
  	public void removeFromPartenaires(Structure.client.STPersonne object) {
    	NSMutableArray array = (NSMutableArray) partenaires();
   		willChange();
   		// Removes every occurrence of the partner. The partner's side of the link is left as it
   		// was.
   		array.removeObject(object);
  	}

    public void addToPartenairesRelationship(Structure.client.STPersonne object) {
    	// Both-sides add for partners; use it when the STPersonne side must reflect the link too.
    	addObjectToBothSidesOfRelationshipWithKey(object, PARTENAIRES_KEY);
  	}
  
  	public void removeFromPartenairesRelationship(Structure.client.STPersonne object) {
    	// Both-sides remove for partners, the counterpart of addToPartenairesRelationship.
    	removeObjectFromBothSidesOfRelationshipWithKey(object, PARTENAIRES_KEY);
  	}

	public NSArray prestations() {
		return (NSArray)storedValueForKey(PRESTATIONS_KEY);
	}

	public void setPrestations(NSMutableArray value) {
		takeStoredValueForKey(value, PRESTATIONS_KEY);
	}

    /**
     * The parameter is typed as EOGenericRecord, so the compiler does not restrict which kind of
     * record is added to prestations.
     */
    public void addToPrestations(com.webobjects.eocontrol.EOGenericRecord object) {
    	NSMutableArray array = (NSMutableArray) prestations();
   		willChange();
   		array.addObject(object);
  	}
  
  	public void removeFromPrestations(com.webobjects.eocontrol.EOGenericRecord object) {
    	NSMutableArray array = (NSMutableArray) prestations();
   		willChange();
   		// Same in-place removal: every equal occurrence is dropped after willChange().
   		array.removeObject(object);
  	}

    public void addToPrestationsRelationship(com.webobjects.eocontrol.EOGenericRecord object) {
    	// Both-sides add for prestations; the argument must be a record that has a relationship
    	// matching this key.
    	addObjectToBothSidesOfRelationshipWithKey(object, PRESTATIONS_KEY);
  	}
  
  	public void removeFromPrestationsRelationship(com.webobjects.eocontrol.EOGenericRecord object) {
    	// Both-sides remove for prestations, the counterpart of the add above.
    	removeObjectFromBothSidesOfRelationshipWithKey(object, PRESTATIONS_KEY);
  	}

	public NSArray tranches() {
		return (NSArray)storedValueForKey(TRANCHES_KEY);
	}

	public void setTranches(NSMutableArray value) {
		takeStoredValueForKey(value, TRANCHES_KEY);
	}

    public void addToTranches(org.zalmerix.melvolix.client.metier.convention.Tranche object) {
    	// Tranche objects follow the same in-place pattern. The cast fails if the stored tranches
    	// value is not a mutable array.
    	NSMutableArray array = (NSMutableArray) tranches();
   		willChange();
   		array.addObject(object);
  	}
  
  	public void removeFromTranches(org.zalmerix.melvolix.client.metier.convention.Tranche object) {
    	NSMutableArray array = (NSMutableArray) tranches();
   		willChange();
   		// Removes every equal Tranche occurrence, with the Tranche side left unchanged.
   		array.removeObject(object);
  	}

    public void addToTranchesRelationship(org.zalmerix.melvolix.client.metier.convention.Tranche object) {
    	// Both-sides add for tranches, which also updates the inverse on the Tranche.
    	addObjectToBothSidesOfRelationshipWithKey(object, TRANCHES_KEY);
  	}
  
  	public void removeFromTranchesRelationship(org.zalmerix.melvolix.client.metier.convention.Tranche object) {
    	// Both-sides remove for tranches.
    	removeObjectFromBothSidesOfRelationshipWithKey(object, TRANCHES_KEY);
  	}

	public NSArray vSuiviDepenses() {
		// Returns the stored array itself as NSArray, with the same mutability precondition for
		// the helpers below.
		return (NSArray)storedValueForKey(V_SUIVI_DEPENSES_KEY);
	}

	public void setVSuiviDepenses(NSMutableArray value) {
		takeStoredValueForKey(value, V_SUIVI_DEPENSES_KEY);
	}

    public void addToVSuiviDepenses(org.zalmerix.melvolix.client.metier.convention.VSuiviDepense object) {
    	// VSuiviDepense objects use the same in-place path, with willChange() sent before the
    	// array changes.
    	NSMutableArray array = (NSMutableArray) vSuiviDepenses();
   		willChange();
   		array.addObject(object);
  	}
  
  	public void removeFromVSuiviDepenses(org.zalmerix.melvolix.client.metier.convention.VSuiviDepense object) {
    	NSMutableArray array = (NSMutableArray) vSuiviDepenses();
   		willChange();
   		// Removes every equal occurrence, and the VSuiviDepense side is not updated.
   		array.removeObject(object);
  	}

    public void addToVSuiviDepensesRelationship(org.zalmerix.melvolix.client.metier.convention.VSuiviDepense object) {
    	// Of the four mutators for this key, only this one and the remove below update the
    	// VSuiviDepense side of the link.
    	addObjectToBothSidesOfRelationshipWithKey(object, V_SUIVI_DEPENSES_KEY);
  	}
  
  	public void removeFromVSuiviDepensesRelationship(org.zalmerix.melvolix.client.metier.convention.VSuiviDepense object) {
    	// Both-sides remove for the last to-many key, the counterpart of
    	// addToVSuiviDepensesRelationship.
    	removeObjectFromBothSidesOfRelationshipWithKey(object, V_SUIVI_DEPENSES_KEY);
  	}

}
