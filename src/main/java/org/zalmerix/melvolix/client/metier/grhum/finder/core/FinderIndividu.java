package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.melvolix.client.metier.grhum.IndividuUlr;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Gère les critères de recherche des individus.
 */
public class FinderIndividu extends Finder {
   protected static final String WARNING_PERSID_NOM_PRENOM_REQUIS = "Pour rechercher un individu, doit être fourni au moins : soit un identifiant (NO_INDIVIDU ou PERS_ID) ; soit un nom de famille ou un prénom.";
   /**
    * Returned by getCurrentWarningMessage when neither a surname nor a first name is set.
    */
   protected static final String WARNING_NOM_OU_PRENOM_REQUIS = "Un nom de famille ou un prénom doit être fourni pour rechercher un individu.";
   protected static final String WARNING_NOM_OU_PRENOM_TROP_COURT = "Vous devez saisir au moins 3 caractères pour le nom de famille et le prénom.";

   // Qualifiers (critères)
   protected EOQualifier qualifierNoIndividu;
   protected EOQualifier qualifierPersId;
   protected EOQualifier qualifierNomUsuel;
   protected EOQualifier qualifierNomPatronymique;
   protected EOQualifier qualifierPrenom;
   protected EOQualifier qualifierPrenom2;

   // Critères
   protected Number noIndividu;
   protected Number persId;
   protected String nomUsuel;
   protected String nomPatronymique;
   protected String prenom;
   protected String prenom2;

   
   /**
    * Constructeur protégé pour sous-finders.
    * 
    * @param ec EOEditingContext
    */
   protected FinderIndividu(final EOEditingContext ec, final String entityName) {
      // Unlike the public constructor, this one adds no temValide qualifier; a subclass must add
      // its own if it needs one.
      super(ec, entityName);
   }
   
   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderIndividu(final EOEditingContext ec) {
      super(ec, "STIndividuUlr");

      // Mandatory, so it survives removeOptionalQualifiers and also applies to findWithNoIndividu
      // and findWithPersId. Only rows with temValide "O" are returned.
      addMandatoryQualifier(
            EOQualifier.qualifierWithQualifierFormat(
                  "temValide = %@",
                  new NSArray(new Object[] { "O" })
            )
      );
   }


   /**
    * @param nomUsuel
    * @param wholeWord Si wholeWord est vrai, le nom doit être exact. Sinon, les libellés
    * du nom usuel correspondant au pattern sont cherchées n'importe où (usage de *).
    */
   public void setNomUsuel(final String nomUsuel, final boolean wholeWord) {
      // The field is assigned first because the qualifier is built from this.nomUsuel; reordering
      // these lines would use the previous value.
      this.nomUsuel = nomUsuel;
      qualifierNomUsuel = createQualifier(
            "nomUsuel caseInsensitiveLike %@",
            (wholeWord) ? this.nomUsuel :
                  StringOperation.makePatternForSearching(this.nomUsuel)
      );
   }


   /**
    * @param nomPatronymique
    * @param wholeWord Si wholeWord est vrai, le nom doit être exact. Sinon, les libellés
    * du nom patronymique correspondant au pattern sont cherchées n'importe où (usage de *).
    */
   public void setNomPatronymique(final String nomPatronymique, final boolean wholeWord) {
      // Assigned before the qualifier is built, for the same reason as in setNomUsuel.
      this.nomPatronymique = nomPatronymique;
      qualifierNomPatronymique = createQualifier(
            "nomPatronymique caseInsensitiveLike %@",
            (wholeWord) ? this.nomPatronymique :
                  StringOperation.makePatternForSearching(this.nomPatronymique)
      );
   }


   /**
    * @param prenom
    * @param wholeWord Si wholeWord est vrai, le prénom doit être exact. Sinon, les libellés
    * du prénom correspondant au pattern sont cherchées n'importe où (usage de *).
    */
   public void setPrenom(final String prenom, final boolean wholeWord) {
      this.prenom = prenom;
      qualifierPrenom = createQualifier(
            "prenom caseInsensitiveLike %@",
            (wholeWord) ? this.prenom :
                  StringOperation.makePatternForSearching(this.prenom)
      );
   }


   /**
    * @param prenom2
    * @param wholeWord Si wholeWord est vrai, le second prénom doit être exact. Sinon, 
    * les libellés du prénom correspondant au pattern sont cherchées n'importe où (usage de *).
    */
   public void setPrenom2(final String prenom2, final boolean wholeWord) {
      this.prenom2 = prenom2;
      qualifierPrenom2 = createQualifier(
            "prenom2 caseInsensitiveLike %@",
            (wholeWord) ? this.prenom2 :
                  StringOperation.makePatternForSearching(this.prenom2)
      );
   }
   
   
   /**
    * Exact equality on the identifier, with no pattern.
    */
   protected void setNoIndividu(final Number noIndividu) {
      this.noIndividu = noIndividu;
      qualifierNoIndividu = createQualifier(
            "noIndividu = %@", this.noIndividu
      );
   }

   
   protected void setPersId(final Number persId) {
      this.persId = persId;
      qualifierPersId = createQualifier(
            "persId = %@", this.persId
      );
   }

   
   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // The four name criteria and the noIndividu and persId criteria are reset.
      setNoIndividu(null);
      setPersId(null);
      setNomUsuel(null, false);
      setNomPatronymique(null, false);
      setPrenom(null, false);
      setPrenom2(null, false);
   }

   
   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      // Only nomUsuel and prenom count. A nomPatronymique or prenom2 alone does not allow a
      // search; an identifier is the fallback.
      if ((qualifierNomUsuel == null) && (qualifierPrenom == null)) {
         if (qualifierNoIndividu != null) {
            return true;
            
         } else {
            if (qualifierPersId != null) {
               return true;
               
            } else {
               return false;
            }
         }
         
      } else {
         return true;
      }
   }


   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      // Only the two name qualifiers are checked; null means no warning.
      if ((qualifierNomUsuel == null) && (qualifierPrenom == null)) {
         return WARNING_NOM_OU_PRENOM_REQUIS;

      } else {
         return null;
      }
   }


   /** 
    * Recherche d'individus avec nom usuel, prénom. 
    * 
    * @return Une jeu d'individus dont les champs (nom usuel, nom patronymique et prénom).
    * Si un critère est nul, par exemple nom usuel, il est ignoré lors de la recherche.
    * @throws ExceptionFinder
    */
   public NSArray find() throws ExceptionFinder {
      // The identifier qualifiers are not re-added, so find searches by name only, even after an
      // identifier lookup.
      removeOptionalQualifiers();
      addOptionalQualifier(qualifierNomUsuel);
      addOptionalQualifier(qualifierPrenom);
      addOptionalQualifier(qualifierNomPatronymique);
      addOptionalQualifier(qualifierPrenom2);
		return super.find();
   }


   /** 
    * Recherche un individu avec son identifiant unique de GRHUM. Tous les autres 
    * critères (s'ils existent) sont ignorés. 
    * 
    * @param noIndividu Identifiant unique de l'individu dans le système GRHUM. Ne peut être nulle.
    * @return Un objet de type IndividuUlr.
    * @throws ExceptionFinder 
    */
   public IndividuUlr findWithNoIndividu(final Number noIndividu) throws ExceptionFinder {
      // A null identifier throws before any criterion is changed.
      if (noIndividu == null) {
         throw new NullPointerException("L'identifiant NO_INDIVIDU est requis.");

      } else {
         // The name criteria are left out of this query but stay stored for a later find.
         removeOptionalQualifiers();
         setNoIndividu(noIndividu);
         
         addOptionalQualifier(qualifierNoIndividu);
   
         // Retour du résultat
         return (IndividuUlr) super.find().lastObject();
      }
   }


   /** 
    * Recherche un individu avec son identifiant externe unique (PERS_ID). Tous les autres 
    * critères (s'ils existent) sont ignorés. 
    * 
    * @param persId Identifiant externe de l'individu. Ne peut être nulle.
    * @return Un objet de type IndividuUlr.
    * @throws ExceptionFinder 
    */
   public IndividuUlr findWithPersId(final Number persId) throws ExceptionFinder {
      if (persId == null) {
         throw new NullPointerException("L'identifiant PERS_ID est requis.");

      } else {
         // The name criteria are left out of this query but stay stored for a later find.
         removeOptionalQualifiers();
         setPersId(persId);
         
         addOptionalQualifier(qualifierPersId);
   
         // Retour du résultat
         return (IndividuUlr) super.find().lastObject();
      }
   }


   /**
    * @return Returns the nomPatronymique.
    */
   public String getNomPatronymique() {
      return nomPatronymique;
   }


   /**
    * @param nomPatronymique Nom patronymique à rechercher n'importe où.
    */
   public void setNomPatronymique(String nomPatronymique) {
      // This setter always builds a search pattern; use the two-argument form for an exact match.
      setNomPatronymique(nomPatronymique, false);
   }


   /**
    * @return Returns the nomUsuel.
    */
   public String getNomUsuel() {
      return nomUsuel;
   }


   /**
    * @param nomUsuel Nom usuel à rechercher n'importe où.
    */
   public void setNomUsuel(String nomUsuel) {
      setNomUsuel(nomUsuel, false);
   }


   /**
    * @return Returns the prenom.
    */
   public String getPrenom() {
      return prenom;
   }


   /**
    * @param prenom Prénom à rechercher n'importe où.
    */
   public void setPrenom(String prenom) {
      setPrenom(prenom, false);
   }


   /**
    * @return Returns the prenom2.
    */
   public String getPrenom2() {
      return prenom2;
   }


   /**
    * @param prenom2 Second prénom à rechercher n'importe où.
    */
   public void setPrenom2(String prenom2) {
      setPrenom2(prenom2, false);
   }


	/**
	 * @return Returns the persId.
	 */
	public Number getPersId() {
		return persId;
	}
}
