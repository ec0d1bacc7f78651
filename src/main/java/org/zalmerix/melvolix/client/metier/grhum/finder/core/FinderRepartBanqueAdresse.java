package org.zalmerix.melvolix.client.metier.grhum.finder.core;

import Structure.client.STBanque;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.finder.Finder;

/**
 * Gère les critères de recherche des répartitions entre banques et adresses.
 */
public class FinderRepartBanqueAdresse extends Finder {
   // Infos générales
   protected String         cBanque, cGuichet;
   protected STBanque       banque;

   // Qualifiers (critères)
   protected EOQualifier qualifierCBanque;
   protected EOQualifier qualifierCGuichet;
   /**
    * The only criterion used by find; the code qualifiers are used only by findWithCodes.
    */
   protected EOQualifier qualifierBanque;

   
   /**
    * Constructeur par défaut.
    * 
    * @param ec EOEditingContext
    */
   public FinderRepartBanqueAdresse(final EOEditingContext ec) {
      super(ec, "STRepartBanqueAdresse");
   }
   
      
   protected void setCBanque(final String cBanque) {
      qualifierCBanque = createQualifier("cBanque = %@", cBanque);
      this.cBanque = cBanque;
   }
   
      
   protected void setCGuichet(final String cGuichet) {
      qualifierCGuichet = createQualifier("cGuichet = %@", cGuichet);
      this.cGuichet = cGuichet;
   }
   
      
   /**
    * Public, unlike the code setters, because find relies on this criterion alone.
    */
   public void setBanque(final STBanque banque) {
      qualifierBanque = createQualifier("banque = %@", banque);
      this.banque = banque;
   }
   
   
   /**
    * @see Finder#clearAllCriteria()
    */
   public void clearAllCriteria() {
      // All three criteria are reset together.
      setCBanque(null);
      setCGuichet(null);      
      setBanque(null);
   }

   
   /**
    * @see Finder#canFind()
    */
   public boolean canFind() {
      
      // No criterion is required; a find without a bank is not refused here.
      return true;
   }

   
   /**
    * @see Finder#getCurrentWarningMessage()
    */
   public String getCurrentWarningMessage() {
      
      return null;
   }

   /**
    * Only qualifierBanque is applied; codes stored by an earlier findWithCodes are not re-added.
    */
   public NSArray find() throws ExceptionFinder {
	      removeOptionalQualifiers();
	      // Optionnels
	      addOptionalQualifier(qualifierBanque);
	   	return super.find();
	}
	
    /** 
     * Recherche les répartitions d'une banque avec ses codes (identifiants). 
     * 
     * @param cBanque Le code banque. Ne peut être nul.
     * @param cGuichet Le code guichet. Ne peut être nul.
     */
    public NSArray findWithCodes(final String cBanque, final String cGuichet) throws ExceptionFinder {
       // Both codes are required. A null code throws before any qualifier is changed.
       if (cBanque == null) {
          throw new NullPointerException("L'identifiant C_BANQUE est requis.");

       } else 
          if (cGuichet == null) {
             throw new NullPointerException("L'identifiant C_GUICHET est requis.");

          } else {
             // The bank qualifier is left out of this query but stays stored for a later find.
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
