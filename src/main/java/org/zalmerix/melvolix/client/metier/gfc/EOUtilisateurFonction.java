package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;

// DO NOT EDIT.  Make changes to UtilisateurFonction.java instead.
public abstract class EOUtilisateurFonction extends  EOGenericRecord {
	public static final String ENTITY_NAME = "CWUtilisateurFonction";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.UTILISATEUR_FONCT";

//Attributes

	// Relationships
	public static final String FONCTION_KEY = "fonction";
	public static final String UTILISATEUR_KEY = "utilisateur";
	public static final String UTILISATEUR_FONCTION_CONTRATS_KEY = "utilisateurFonctionContrats";

	public org.zalmerix.melvolix.client.metier.gfc.Fonction fonction() {
    return (org.zalmerix.melvolix.client.metier.gfc.Fonction)storedValueForKey("fonction");
  }

	public void setFonction(org.zalmerix.melvolix.client.metier.gfc.Fonction aValue) {
    takeStoredValueForKey(aValue, "fonction");
  }

  public void setFonctionRelationship(org.zalmerix.melvolix.client.metier.gfc.Fonction value) {
    if (value == null) {
    	org.zalmerix.melvolix.client.metier.gfc.Fonction oldValue = fonction();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "fonction");
  		}
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "fonction");
    }
  }

	public org.zalmerix.melvolix.client.metier.gfc.Utilisateur utilisateur() {
    return (org.zalmerix.melvolix.client.metier.gfc.Utilisateur)storedValueForKey("utilisateur");
  }

	public void setUtilisateur(org.zalmerix.melvolix.client.metier.gfc.Utilisateur aValue) {
    takeStoredValueForKey(aValue, "utilisateur");
  }

  public void setUtilisateurRelationship(org.zalmerix.melvolix.client.metier.gfc.Utilisateur value) {
    if (value == null) {
    	org.zalmerix.melvolix.client.metier.gfc.Utilisateur oldValue = utilisateur();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "utilisateur");
  		}
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "utilisateur");
    }
  }

  public NSArray utilisateurFonctionContrats() {
    return (NSArray)storedValueForKey("utilisateurFonctionContrats");
  }

  public void setUtilisateurFonctionContrats(NSMutableArray value) {
    takeStoredValueForKey(value, "utilisateurFonctionContrats");
  }

  public void addToUtilisateurFonctionContrats(org.zalmerix.melvolix.client.metier.convention.UtilisateurFonctionContrat object) {
    NSMutableArray array = (NSMutableArray)utilisateurFonctionContrats();
    willChange();
    array.addObject(object);
  }

  public void removeFromUtilisateurFonctionContrats(org.zalmerix.melvolix.client.metier.convention.UtilisateurFonctionContrat object) {
    NSMutableArray array = (NSMutableArray)utilisateurFonctionContrats();
    willChange();
    array.removeObject(object);
  }

  public void addToUtilisateurFonctionContratsRelationship(org.zalmerix.melvolix.client.metier.convention.UtilisateurFonctionContrat object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "utilisateurFonctionContrats");
  }

  public void removeFromUtilisateurFonctionContratsRelationship(org.zalmerix.melvolix.client.metier.convention.UtilisateurFonctionContrat object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "utilisateurFonctionContrats");
  }
}
