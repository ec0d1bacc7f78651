package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Gère les critères de recherche des personnes.
 */
public class FinderPersonne extends Finder {
   /**
    * Returned by getCurrentWarningMessage when neither label qualifier is set.
    */
   protected static final String INFO_LIBELLE_OU_LIBELLE_COURT_REQUIS = "Un libellé long ou un libellé court doit être fourni pour rechercher une personne.";
   
   // Info générales
   protected Number persId;
   
   // Qualifiers (critères)
   protected EOQualifier qualifierPersId;
   protected EOQualifier qualifierPersLibelle;
   protected EOQualifier qualifierPersLibelleCourt;

   // Critères
   protected String persLibelle;
   protected String persLibelleCourt;
   protected String persNomPtr;
   protected String persType;

   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderPersonne(final EOEditingContext ec) {
      super(ec, "STPersonne");
   }


   /**
    * @param persLibelle
    * @param wholeWord Si wholeWord est vrai, le libellé doit être exact. Sinon, les libellés
    * correspondant au pattern sont cherchés n'importe où (usage de *).
    */
   public void setPersLibelle(final String persLibelle, final boolean wholeWord) {
      // The raw value is stored after the qualifier is built, so getPersLibelle returns what the
      // caller gave, not the pattern.
      qualifierPersLibelle = createQualifier(
            "persLibelle caseInsensitiveLike %@",
            (wholeWord) ? persLibelle :
               StringOperation.makePatternForSearching(persLibelle)
      );
      this.persLibelle = persLibelle;
   }


   /**
    * @param persLibelleCourt
    * @param wholeWord Si wholeWord est vrai, le libellé court doit être exact. Sinon, les libellés
    * correspondant au pattern sont cherchés n'importe où (usage de *).
    */
   public void setPersLibelleCourt(final String persLibelleCourt, final boolean wholeWord) {
      // The short label is matched through the key persLc.
      qualifierPersLibelleCourt = createQualifier(
            "persLc caseInsensitiveLike %@",
            (wholeWord) ? persLibelleCourt :
               StringOperation.makePatternForSearching(persLibelleCourt)
      );
      this.persLibelleCourt = persLibelleCourt;
   }


   /**
    * Exact equality on the identifier, with no pattern.
    */
   protected void setPersId(final Number persId) {
      qualifierPersId = createQualifier("persId = %@", persId);
      this.persId = persId;
   }


   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // persId is not reset, so after findWithPersId canFind can still return true following a
      // clear.
      setPersLibelle(null, false);
      setPersLibelleCourt(null, false);
   }


   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      // Either label is enough; otherwise the identifier is the fallback.
      if ((qualifierPersLibelle == null) && (qualifierPersLibelleCourt == null)) {
         if (qualifierPersId != null) {
            return true;
            
         } else {
            return false;
         }
         
      } else {
         return true;
      }
   }


   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      // Only the two label qualifiers are checked; null means no warning.
      if ((qualifierPersLibelle == null) && (qualifierPersLibelleCourt == null)) {
         return INFO_LIBELLE_OU_LIBELLE_COURT_REQUIS;
         
      } else {
         return null;
      }
   }


   /** 
    * Recherche de personnes. 
    * 
    * @return Un jeu de personnes dont les champs (persLibelle, persLibelleCourt)
    * correspondent aux critères de recherche. 
    * @throws ExceptionFinder
    */
   public NSArray find() throws ExceptionFinder {
      // qualifierPersId is not re-added, so find searches on the labels only.
      removeOptionalQualifiers();
      
      // Optionnels
      addOptionalQualifier(qualifierPersLibelle);
      addOptionalQualifier(qualifierPersLibelleCourt);      
      
      return super.find();
   }

   
   /** 
    * Recherche une personne avec son identifiant unique. Tous les autres critères (s'ils existent) 
    * sont ignorés. 
    * 
    * @param persId Identifiant unique dans le système. Ne peut être nulle.
    * @return Un objet de type STPersonne.
    * @throws ExceptionFinder 
    */
   public STPersonne findWithPersId(final Number persId) throws ExceptionFinder {
      // A null identifier throws before any criterion is changed.
      if (persId == null) {
         throw new NullPointerException("L'identifiant PERS_ID est requis.");

      } else {
         // The label criteria are left out of this query but stay stored for a later find.
         removeOptionalQualifiers();
         setPersId(persId);
         
         addOptionalQualifier(qualifierPersId);
   
         // Retour du résultat
         return (STPersonne) super.find().lastObject();
      }
   }


	/**
	 * @return Returns the persLibelle.
	 */
	public String getPersLibelle() {
		return persLibelle;
	}


	/**
	 * @param persLibelle Recherche sur un libellé long qui contient.
	 */
	public void setPersLibelle(String persLibelle) {
		// This setter always builds a search pattern; use the two-argument form for an exact
		// match.
		setPersLibelle(persLibelle, false);
	}


	/**
	 * @return Returns the persLibelleCourt.
	 */
	public String getPersLibelleCourt() {
		return persLibelleCourt;
	}


	/**
	 * @param persLibelleCourt Recherche sur un libellé court qui contient.
	 */
	public void setPersLibelleCourt(String persLibelleCourt) {
		setPersLibelleCourt(persLibelleCourt, false);
	}


	/**
	 * @return Returns the persId.
	 */
	public Number getPersId() {
		return persId;
	}
}
