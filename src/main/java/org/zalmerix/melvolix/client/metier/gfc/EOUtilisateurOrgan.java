package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;

// DO NOT EDIT.  Make changes to UtilisateurOrgan.java instead.
public abstract class EOUtilisateurOrgan extends  EOGenericRecord {
	public static final String ENTITY_NAME = "CWUtilisateurOrgan";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.UTILISATEUR_ORGAN";

//Attributes

	// Relationships
	public static final String ORGAN_KEY = "organ";
	public static final String UTILISATEUR_KEY = "utilisateur";

	public org.zalmerix.melvolix.client.metier.gfc.Organ organ() {
    return (org.zalmerix.melvolix.client.metier.gfc.Organ)storedValueForKey("organ");
  }

	public void setOrgan(org.zalmerix.melvolix.client.metier.gfc.Organ aValue) {
    takeStoredValueForKey(aValue, "organ");
  }

  public void setOrganRelationship(org.zalmerix.melvolix.client.metier.gfc.Organ value) {
    if (value == null) {
    	org.zalmerix.melvolix.client.metier.gfc.Organ oldValue = organ();
    	if (oldValue != null) {
    		removeObjectFromBothSidesOfRelationshipWithKey(oldValue, "organ");
  		}
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, "organ");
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

}
