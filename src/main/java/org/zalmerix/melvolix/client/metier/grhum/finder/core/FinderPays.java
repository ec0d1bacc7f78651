package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STPays;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;
import org.zalmerix.javaclientutilities.text.StringOperation;

/**
 * Gère les critères de recherche des pays.
 */
public class FinderPays extends Finder {
   // Infos générales
   protected String cPays;
   protected String llPays;
   protected String lcPays;

   // Qualifiers (critères)
   protected EOQualifier qualifierCPays;
   protected EOQualifier qualifierLlPays;
   protected EOQualifier qualifierLcPays;
    
   /**
    * A shared sort on the long label, case-insensitive ascending, applied in memory to the results
    * of both find and findAll.
    */
   protected final static EOSortOrdering SORT_LL_PAYS = 
      EOSortOrdering.sortOrderingWithKey(
            "llPays",
            EOSortOrdering.CompareCaseInsensitiveAscending
   );

   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderPays(final EOEditingContext ec) {
      super(ec, "STPays");
   }


   /**
    * @param lcPays Libellé court
    * @param wholeWord Si wholeWord est vrai, le libellé court doit être exact. Sinon, les libellés
    * correspondant au pattern sont cherchés n'importe où (usage de *).
    */
   public void setLibelleCourt(final String lcPays, final boolean wholeWord) {
      qualifierLcPays = createQualifier(
            "lcPays caseinsensitivelike %@",
            (wholeWord) ? lcPays :
               StringOperation.makePatternForSearching(lcPays)
      );
      this.lcPays = lcPays;
   }

   
   /**
    * @param llPays Libellé long
    * @param wholeWord Si wholeWord est vrai, le libellé long doit être exact. Sinon, les libellés
    * correspondant au pattern sont cherchés n'importe où (usage de *).
    */
   public void setLibelleLong(final String llPays, final boolean wholeWord) {
      qualifierLlPays = createQualifier(
            "llPays caseinsensitivelike %@",
            (wholeWord) ? llPays :
               StringOperation.makePatternForSearching(llPays)
      );
      this.llPays = llPays;
   }


   /**
    * Exact equality on the country code, with no pattern.
    */
   protected void setCPays(final String cPays) {
      qualifierCPays = createQualifier("cPays = %@", cPays);
      this.cPays = cPays;
   }
   
      
   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // The code and both labels are reset together.
      setCPays(null);
      setLibelleCourt(null, false);
      setLibelleLong(null, false);
   }

      
   /** 
    * Recherche un pays avec son code unique. 
    * 
    * @param cPays Le code du pays.
    * @return L'instance du pays correspondant (STPays).
    * @throws ExceptionFinder 
    */
   public STPays findWithCPays(final String cPays) throws ExceptionFinder {
      // Only the code qualifier is applied; any label criteria are left out of this query.
      removeOptionalQualifiers();
      setCPays(cPays);
      addOptionalQualifier(qualifierCPays);

      // Returns null when no country has this code.
      return (STPays) super.find().lastObject();
   }

   
   /** 
    * Recherche un pays.
    * 
    * @return Le jeu des pays correspondant aux critères (1 seul minimum demandé).
    * @throws ExceptionFinder 
    */
   public NSArray find() throws ExceptionFinder {
      // qualifierCPays is not re-added, so find searches on the labels only.
      removeOptionalQualifiers();
      
      // Criteres, tous optionnels
      addOptionalQualifier(qualifierLcPays);
      addOptionalQualifier(qualifierLlPays);
   
      // Retour du résultat
      if (getQualifiersCount() < 1) {
         // A search without any label is refused here, even though canFind always returns true.
         throw new ExceptionFinder(
               "Un libellé long ou un libellé court doit être fourni pour rechercher un pays."
         );

      } else {
         // The fetched array is sorted in memory by llPays after the query.
         return EOSortOrdering.sortedArrayUsingKeyOrderArray(
               super.find(), new NSArray(SORT_LL_PAYS)); 
      
      }
   }


   /**
    * @see Finder#findAll()
    */
   public NSArray findAll() throws ExceptionFinder {
      // findAll returns the same order as find.
      return EOSortOrdering.sortedArrayUsingKeyOrderArray(
            super.findAll(), new NSArray(SORT_LL_PAYS));
   }
   
   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      // The requirement for a label is enforced by the exception in find, not here.
      return true;
   }


   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      return null;
   }

}
