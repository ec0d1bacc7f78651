/*
 * Gives typed access to the three to-one relationships of a CWUtilisateurFonctionContrat record:
 * contrat, fonction and utilisateurFonction. The plain setters only store the reference on this
 * object. Each set...Relationship method goes through the generic record's two-sided helpers, so
 * the inverse relationship on the related object is updated as well.
 */
package org.zalmerix.melvolix.client.metier.convention;

import com.webobjects.eocontrol.EOGenericRecord;

import org.zalmerix.melvolix.client.metier.gfc.Fonction;
import org.zalmerix.melvolix.client.metier.gfc.UtilisateurFonction;

public abstract class EOUtilisateurFonctionContrat extends EOGenericRecord {
	public static final String ENTITY_NAME = "CWUtilisateurFonctionContrat";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.UTILISATEUR_FONCT_CONTRAT";


	// Relationship Keys
  public static final String CONTRAT_KEY = "contrat";
  public static final String FONCTION_KEY = "fonction";
  public static final String UTILISATEUR_FONCTION_KEY = "utilisateurFonction";


	// Accessors methods
  public Contrat contrat() {
    return (Contrat)storedValueForKey(CONTRAT_KEY);
  }

  public void setContrat(Contrat value) {
    takeStoredValueForKey(value, CONTRAT_KEY);
  }

  /**
   * Passing null detaches the current contrat from both sides, or does nothing if there is none. A
   * non-null value goes through addObjectToBothSidesOfRelationshipWithKey, which sets this key and
   * the inverse relationship together.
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
  
  public Fonction fonction() {
    return (Fonction)storedValueForKey(FONCTION_KEY);
  }

  public void setFonction(Fonction value) {
    takeStoredValueForKey(value, FONCTION_KEY);
  }

  /**
   * Handles null the same way as setContratRelationship, applied to the fonction key.
   */
  public void setFonctionRelationship(Fonction value) {
    if (value == null) {
    	Fonction oldValue = fonction();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, FONCTION_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, FONCTION_KEY);
    }
  }
  
  public UtilisateurFonction utilisateurFonction() {
    return (UtilisateurFonction)storedValueForKey(UTILISATEUR_FONCTION_KEY);
  }

  public void setUtilisateurFonction(UtilisateurFonction value) {
    takeStoredValueForKey(value, UTILISATEUR_FONCTION_KEY);
  }

  /**
   * Handles null the same way as setContratRelationship, applied to the utilisateurFonction key.
   */
  public void setUtilisateurFonctionRelationship(UtilisateurFonction value) {
    if (value == null) {
    	UtilisateurFonction oldValue = utilisateurFonction();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, UTILISATEUR_FONCTION_KEY);
  		}
    } else {
    	addObjectToBothSidesOfRelationshipWithKey(value, UTILISATEUR_FONCTION_KEY);
    }
  }
  
}
