package org.zalmerix.melvolix.client.metier.gfc;

import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSMutableArray;
import com.webobjects.foundation.NSTimestamp;

// DO NOT EDIT.  Make changes to Utilisateur.java instead.
public abstract class EOUtilisateur extends  EOGenericRecord {
	public static final String ENTITY_NAME = "CWUtilisateur";
	public static final String ENTITY_TABLE_NAME = "JEFY_ADMIN.V_UTILISATEUR";

//Attributes

	public static final String NOM_USUEL_KEY = "nomUsuel";
	public static final String PRENOM_KEY = "prenom";
	public static final String UTL_FERMETURE_KEY = "utlFermeture";
	public static final String UTL_OUVERTURE_KEY = "utlOuverture";

// Attributs non visibles
	public static final String NOM_USUEL_COLKEY = "NOM_USUEL";
	public static final String PRENOM_COLKEY = "PRENOM";
	public static final String UTL_FERMETURE_COLKEY = "UTL_FERMETURE";
	public static final String UTL_OUVERTURE_COLKEY = "UTL_OUVERTURE";


	// Relationships
	public static final String UTILISATEUR_FONCTIONS_COCONUT_KEY = "utilisateurFonctionsCoconut";

	public String nomUsuel() {
    return (String) storedValueForKey("nomUsuel");
  }

	public void setNomUsuel(String aValue) {
    takeStoredValueForKey(aValue, "nomUsuel");
  }

	public String prenom() {
    return (String) storedValueForKey("prenom");
  }

	public void setPrenom(String aValue) {
    takeStoredValueForKey(aValue, "prenom");
  }

	public NSTimestamp utlFermeture() {
    return (NSTimestamp) storedValueForKey("utlFermeture");
  }

	public void setUtlFermeture(NSTimestamp aValue) {
    takeStoredValueForKey(aValue, "utlFermeture");
  }

	public NSTimestamp utlOuverture() {
    return (NSTimestamp) storedValueForKey("utlOuverture");
  }

	public void setUtlOuverture(NSTimestamp aValue) {
    takeStoredValueForKey(aValue, "utlOuverture");
  }

  public NSArray utilisateurFonctionsCoconut() {
    return (NSArray)storedValueForKey("utilisateurFonctionsCoconut");
  }

  public void setUtilisateurFonctionsCoconut(NSMutableArray value) {
    takeStoredValueForKey(value, "utilisateurFonctionsCoconut");
  }

  public void addToUtilisateurFonctionsCoconut(UtilisateurFonction object) {
    NSMutableArray array = (NSMutableArray)utilisateurFonctionsCoconut();
    willChange();
    array.addObject(object);
  }

  public void removeFromUtilisateurFonctionsCoconut(UtilisateurFonction object) {
    NSMutableArray array = (NSMutableArray)utilisateurFonctionsCoconut();
    willChange();
    array.removeObject(object);
  }

  public void addToUtilisateurFonctionsCoconutRelationship(UtilisateurFonction object) {
    addObjectToBothSidesOfRelationshipWithKey(object, "utilisateurFonctionsCoconut");
  }

  public void removeFromUtilisateurFonctionsCoconutRelationship(UtilisateurFonction object) {
    removeObjectFromBothSidesOfRelationshipWithKey(object, "utilisateurFonctionsCoconut");
  }
}
