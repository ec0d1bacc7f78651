/*
 * Maps a row of ACCORDS.AVENANT_PART_CONTACT to an enterprise object that links an Avenant to an
 * STIndividuUlr, an STIndividuPersonne, an STPersonne, an STStructurePersonne and a TypeContact.
 * All six relationships are to-one and follow one pattern: a getter that reads the stored value by
 * key and casts it, a plain setter that writes only this side, and a Relationship setter that
 * updates both sides. No attributes or column keys are declared, so the record's content is its
 * links alone.
 */
package org.zalmerix.melvolix.client.metier.convention;

import Structure.client.STIndividuPersonne;
import Structure.client.STIndividuUlr;
import Structure.client.STPersonne;
import Structure.client.STStructurePersonne;

import com.webobjects.eocontrol.EOGenericRecord;

/**
 * Modèle pour l'entité AVENANT_PART_CONTACT du modèle de données MelvoLix.
 *
 */
public abstract class EOAvenantPartContact extends EOGenericRecord {

	/**
	 * Name under which this entity is looked up; it differs from the table name on the next line.
	 */
	public static final String ENTITY_NAME = "CWAvenantPartContact";
	public static final String ENTITY_TABLE_NAME = "ACCORDS.AVENANT_PART_CONTACT";

    // Relationships
    public static final String AVENANT_KEY = "avenant";
    public static final String INDIVIDU_KEY = "individu";
    public static final String INDIVIDU_PERSONNE_PARTENAIRE_KEY = "individuPersonnePartenaire";
    public static final String PERSONNE_PARTENAIRE_KEY = "personnePartenaire";
    public static final String STRUCTURE_PERSONNE_PARTENAIRE_KEY = "structurePersonnePartenaire";
    public static final String TYPE_CONTACT_KEY = "typeContact";


	/**
	 * Returns the linked Avenant, or null when none is linked; the cast throws if the store holds
	 * another type.
	 */
	public org.zalmerix.melvolix.client.metier.convention.Avenant avenant() {
    return (org.zalmerix.melvolix.client.metier.convention.Avenant)storedValueForKey(AVENANT_KEY);
  }

  /**
   * Writes only this side; the Avenant's inverse relationship, if any, is left as it was.
   */
  public void setAvenant(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
    takeStoredValueForKey(value, AVENANT_KEY);
  }

  /**
   * With null, unlinks the current Avenant from both sides, or does nothing if none is linked;
   * otherwise links the given Avenant on both sides.
   */
  public void setAvenantRelationship(org.zalmerix.melvolix.client.metier.convention.Avenant value) {
    if (value == null) {
    	org.zalmerix.melvolix.client.metier.convention.Avenant object = avenant();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, AVENANT_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, AVENANT_KEY);
    }
  }

  public STIndividuUlr individu() {
    return (STIndividuUlr)storedValueForKey(INDIVIDU_KEY);
  }

  public void setIndividu(STIndividuUlr value) {
    takeStoredValueForKey(value, INDIVIDU_KEY);
  }

  /**
   * Same two-sided pattern as setAvenantRelationship, applied to the STIndividuUlr link.
   */
  public void setIndividuRelationship(STIndividuUlr value) {
    if (value == null) {
    	STIndividuUlr object = individu();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, INDIVIDU_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, INDIVIDU_KEY);
    }
  }

  public STIndividuPersonne individuPersonnePartenaire() {
    return (STIndividuPersonne)storedValueForKey(INDIVIDU_PERSONNE_PARTENAIRE_KEY);
  }

  public void setIndividuPersonnePartenaire(STIndividuPersonne value) {
    takeStoredValueForKey(value, INDIVIDU_PERSONNE_PARTENAIRE_KEY);
  }

  public void setIndividuPersonnePartenaireRelationship(STIndividuPersonne value) {
    if (value == null) {
    	STIndividuPersonne object = individuPersonnePartenaire();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, INDIVIDU_PERSONNE_PARTENAIRE_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, INDIVIDU_PERSONNE_PARTENAIRE_KEY);
    }
  }

  /**
   * personnePartenaire, individuPersonnePartenaire and structurePersonnePartenaire use separate
   * keys, so each is set independently and no method here keeps them consistent with one another.
   */
  public STPersonne personnePartenaire() {
    return (STPersonne)storedValueForKey(PERSONNE_PARTENAIRE_KEY);
  }

  public void setPersonnePartenaire(STPersonne value) {
    takeStoredValueForKey(value, PERSONNE_PARTENAIRE_KEY);
  }

  /**
   * Use this rather than setPersonnePartenaire when the STPersonne side must also see the change.
   */
  public void setPersonnePartenaireRelationship(STPersonne value) {
    if (value == null) {
    	STPersonne object = personnePartenaire();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, PERSONNE_PARTENAIRE_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, PERSONNE_PARTENAIRE_KEY);
    }
  }

  public STStructurePersonne structurePersonnePartenaire() {
    return (STStructurePersonne)storedValueForKey(STRUCTURE_PERSONNE_PARTENAIRE_KEY);
  }

  public void setStructurePersonnePartenaire(STStructurePersonne value) {
    takeStoredValueForKey(value, STRUCTURE_PERSONNE_PARTENAIRE_KEY);
  }

  public void setStructurePersonnePartenaireRelationship(STStructurePersonne value) {
    if (value == null) {
    	STStructurePersonne object = structurePersonnePartenaire();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, STRUCTURE_PERSONNE_PARTENAIRE_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, STRUCTURE_PERSONNE_PARTENAIRE_KEY);
    }
  }

  public org.zalmerix.melvolix.client.metier.convention.TypeContact typeContact() {
    return (org.zalmerix.melvolix.client.metier.convention.TypeContact)storedValueForKey(TYPE_CONTACT_KEY);
  }

  public void setTypeContact(org.zalmerix.melvolix.client.metier.convention.TypeContact value) {
    takeStoredValueForKey(value, TYPE_CONTACT_KEY);
  }

  /**
   * Last of the two-sided setters; clearing the type with null when none is linked leaves the
   * record unchanged.
   */
  public void setTypeContactRelationship(org.zalmerix.melvolix.client.metier.convention.TypeContact value) {
    if (value == null) {
    	org.zalmerix.melvolix.client.metier.convention.TypeContact object = typeContact();
      if (object != null) {
        removeObjectFromBothSidesOfRelationshipWithKey(object, TYPE_CONTACT_KEY);
      }
    } else {
      addObjectToBothSidesOfRelationshipWithKey(value, TYPE_CONTACT_KEY);
    }
  }
}
