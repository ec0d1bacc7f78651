package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STAdresse;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Gère les critères de recherche des adresses.
 */
public class FinderAdresse extends Finder {
   /**
    * Returned by getCurrentWarningMessage when none of the address, postal code or city qualifiers
    * is set.
    */
   private final static String MESSAGE_INITIAL = "Vous devez saisir au moins l'un des critères suivants : une partie de l'adresse, du code postal ou de la ville.\nUtilisez une * (astérisque) pour signifier n'importe quelle suite de caractères (ex: rue*aron).";
   /**
    * Returned when both the address and the city are shorter than 3 characters, the same case in
    * which canFind refuses the search.
    */
   private final static String MESSAGE_ADRESSE_VILLE_3_CAR = "Vous devez saisir au moins 3 caractères pour l'adresse et la ville.";

   // Infos générales
   protected String adresse = "*";
   /**
    * The text fields start at "*" so canFind has a value to measure before any setter runs. "*"
    * has length 1, so a new finder fails the 3-character rule.
    */
   protected String codePostal = "*";
   protected String ville = "*";
   /**
    * Only findWithAdrOrdre applies this identifier; find never adds qualifierAdrOrdre.
    */
   protected Number adrOrdre;

   // Qualifiers (critères)
   protected EOQualifier qualifierAdresse;
   protected EOQualifier qualifierCodePostal;
   protected EOQualifier qualifierVille;
   protected EOQualifier qualifierAdrOrdre;

   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderAdresse(final EOEditingContext ec) {
      super(ec, "STAdresse");
   }

   
   /**
    * @param adresse
    * @param wholeWord Si wholeWord est vrai, l'adresse doit être exacte. Sinon, l'adresse
    * est pré-traitée (cf. StringOperation) pour construire une expression à 
    * chercher n'importe où dans les libellés.
    */
   public void setAdresse(final String adresse, final boolean wholeWord) {
      // The same value is bound to both placeholders, so a match on either address line is enough.
      qualifierAdresse = createQualifier(
            "adrAdresse1 caseInsensitiveLike %@ or adrAdresse2 caseInsensitiveLike %@",
            (wholeWord) ?
                  new NSArray(new Object[] { adresse, adresse }) :
                     new NSArray(new Object[] {
                           StringOperation.makePatternForSearching(adresse), 
                           StringOperation.makePatternForSearching(adresse)
                     })
      );
      // The raw value is stored, not the pattern, so getAdresse and the length checks in canFind
      // see what the caller gave.
      this.adresse = adresse;
   }
      
   
   /**
    * @param codePostal
    * @param wholeWord Si wholeWord est vrai, le code postal doit être exact. Sinon, le code postal
    * est pré-traité (cf. StringOperation) pour construire une expression à 
    * chercher n'importe où dans les libellés.
    */
   public void setCodePostal(final String codePostal, final boolean wholeWord) {
      // Either the domestic postal code or the foreign one may match.
      qualifierCodePostal = createQualifier(
            "codePostal caseInsensitiveLike %@ or cpEtranger caseInsensitiveLike %@",
            (wholeWord) ?
                  new NSArray(new Object[] { codePostal, codePostal }) :
                     new NSArray(new Object[] {
                           StringOperation.makePatternForSearching(codePostal), 
                           StringOperation.makePatternForSearching(codePostal)
                     })
      );
      this.codePostal = codePostal;
   }

   
   /**
    * @param ville
    * @param wholeWord Si wholeWord est vrai, la ville doit être exacte. Sinon, les libellés
    * de la ville correspondant au pattern sont cherchées n'importe où (usage de *).
    */
   public void setVille(final String ville, final boolean wholeWord) {
      // A single placeholder, so the value is passed directly rather than in an NSArray.
      qualifierVille = createQualifier(
            "ville caseInsensitiveLike %@",
            (wholeWord) ?
                  ville : StringOperation.makePatternForSearching(ville)
      );
      this.ville = ville;
   }

   
   protected void setAdrOrdre(final Number adrOrdre) {
      qualifierAdrOrdre = createQualifier("adrOrdre = %@", adrOrdre);
      this.adrOrdre = adrOrdre;
   }

   
   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // Resets every criterion, including the identifier used by findWithAdrOrdre.
      setAdrOrdre(null);
      setAdresse(null, false);
      setCodePostal(null, false);
      setVille(null, false);
   }

   
   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      
      // Checked first: a short address and a short city block the search even if the postal code
      // or identifier qualifier is set. For example, adresse "ru" with ville "*" gives false.
      if (adresseEtVilleTropCourtes()) {
         return false;
         
      } else 
         if ((qualifierAdresse != null) ||
               (qualifierCodePostal != null) ||
               (qualifierVille != null)) {
            return true;
            
         } else 
            if (qualifierAdrOrdre != null) {
            	// Reached only when none of the three text qualifiers is set; the identifier alone
            	// then allows the search.
            	return true;            
            }
            
      return false;
   }

   
   /**
    * Both the address and the city have fewer than 3 characters; an empty criterion (null) counts
    * as an empty text.
    */
   protected boolean adresseEtVilleTropCourtes() {
      return (adresse == null || adresse.length() < 3) && (ville == null || ville.length() < 3);
   }

   
   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      // The missing-criteria message takes priority over the length message.
      if (qualifierAdresse == null && qualifierCodePostal == null && qualifierVille == null) {
         return MESSAGE_INITIAL;
         
      } else 
         if (adresseEtVilleTropCourtes()) { 
            return MESSAGE_ADRESSE_VILLE_3_CAR;
         }
      
      // An empty string, not null, means there is nothing to report here.
      return "";
   }

   
   /**
    * Retourne la liste des adresses correspondant au(x) critère(s) sur l'adresse,
    * le code postal et la ville.
    * 
    * @return Un tableau d'adresses (STAdresse).
    * @throws ExceptionFinder
    */
   public NSArray find() throws ExceptionFinder {
      // Drops qualifiers left by an earlier find or findWithAdrOrdre before adding the current
      // text criteria.
      removeOptionalQualifiers();
      
      // Optionnels
      addOptionalQualifier(qualifierAdresse);
      addOptionalQualifier(qualifierCodePostal);
      addOptionalQualifier(qualifierVille);

      // Retour des résultats
      return super.find();
   }

   
   /** 
    * Recherche une adresse avec son identifiant unique. Tous les autres critères (s'ils existent) 
    * sont ignorés. 
    * 
    * @param adrOrdre Identifiant unique de l'adresse dans le système. Ne peut être nulle.
    * @return Un objet de type STAdresse.
    * @throws ExceptionFinder 
    */
   public STAdresse findWithAdrOrdre(final Number adrOrdre) throws ExceptionFinder {
      if (adrOrdre == null) {
         throw new NullPointerException("L'identifiant ADR_ORDRE est requis.");

      } else {
         // The text criteria are left out of this query, but their fields and qualifiers are kept
         // for a later find.
         removeOptionalQualifiers();
         setAdrOrdre(adrOrdre);
         
         // qualifierAdrOrdre stays set after this call. lastObject keeps the last row when several
         // match and yields null when none does.
         addOptionalQualifier(qualifierAdrOrdre);
   
         // Retour du résultat
         return (STAdresse) super.find().lastObject();
      }
   }


	/**
	 * @return Returns the adresse.
	 */
	public String getAdresse() {
		return adresse;
	}


	/**
	 * @param adresse Adresse à chercher n'importe où et dans l'une ou l'autre des 
    * adresses (adresse1 ou adresse2).
	 */
	public void setAdresse(String adresse) {
		// This setter always builds a search pattern; use the two-argument form for an exact
		// match.
		setAdresse(adresse, false);
	}


	/**
	 * @return Returns the codePostal.
	 */
	public String getCodePostal() {
		return codePostal;
	}


	/**
	 * @param codePostal Code postal à chercher n'importe où.
	 */
	public void setCodePostal(String codePostal) {
		setCodePostal(codePostal, false);
	}


	/**
	 * @return Returns the ville.
	 */
	public String getVille() {
		return ville;
	}


	/**
	 * @param ville Ville à chercher n'importe où.
	 */
	public void setVille(String ville) {
		setVille(ville, false);
	}
}
