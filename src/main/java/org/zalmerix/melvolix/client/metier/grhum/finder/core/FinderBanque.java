package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Gère les critères de recherche des établissements bancaires (banques)
 */
public class FinderBanque extends Finder {
   // Infos générales
   protected String cBanque;
   protected String cGuichet;

   // Qualifiers (critères)
   protected EOQualifier qualifierCBanque;
   protected EOQualifier qualifierCGuichet;

   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderBanque(final EOEditingContext ec) {
      super(ec, "STBanque");
   }
   
      
   /**
    * Exact equality; unlike the text setters, no search pattern is built.
    */
   protected void setCBanque(final String cBanque) {
      qualifierCBanque = createQualifier("cBanque = %@", cBanque);
      this.cBanque = cBanque;
   }
   
      
   protected void setCGuichet(final String cGuichet) {
      qualifierCGuichet = createQualifier("cGuichet = %@", cGuichet);
      this.cGuichet = cGuichet;
   }
   
   
   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // Both codes and their qualifiers are reset together.
      setCBanque(null);
      setCGuichet(null);      
   }

   
   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      
      // No criterion is required here; findWithCodes checks its own arguments.
      return true;
   }

   
   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      
      // null means there is no warning to show.
      return null;
   }

   
   /** 
    * Recherche une banque avec ses codes (identifiants). 
    * 
    * @param cBanque Le code banque. Ne peut être nul.
    * @param cGuichet Le code guichet. Ne peut être nul.
    * @return Un objet NSArray avec la ou les instances de la banque dont le code banque
    * et le code guichet correspondent aux arguments.
    * 
    * @throws ExceptionFinder 
    */
   public NSArray findWithCodes(final String cBanque, final String cGuichet) throws ExceptionFinder {
      // Both codes are required. A null code throws before any qualifier is changed, so the
      // previous criteria stay intact.
      if (cBanque == null) {
         throw new NullPointerException("L'identifiant C_BANQUE est requis.");

      } else 
         if (cGuichet == null) {
            throw new NullPointerException("L'identifiant C_GUICHET est requis.");

         } else {
            // The result is an NSArray because more than one bank row may carry the same pair of
            // codes.
            removeOptionalQualifiers();
            setCBanque(cBanque);
            setCGuichet(cGuichet);
            
            addOptionalQualifier(qualifierCBanque);
            addOptionalQualifier(qualifierCGuichet);
      
            // Retour du résultat
            return super.find();
         }
   }

}
