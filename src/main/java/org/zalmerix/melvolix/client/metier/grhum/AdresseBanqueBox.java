package org.zalmerix.melvolix.client.metier.grhum;

import Structure.client.STAdresse;
import Structure.client.STBanque;
import Structure.client.STRepartBanqueAdresse;
import Structure.client.STRibfourUlr;

import com.webobjects.eoapplication.EOModalDialogController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import javax.swing.JOptionPane;

import org.zalmerix.melvolix.client.metier.grhum.factory.FactoryRepartBanqueAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderBanque;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRepartBanqueAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRib;
import org.zalmerix.melvolix.client.ui.controller.ChoixAdresseController;
import org.zalmerix.javaclientutilities.eointerface.ValidateCancelControllerDelegate;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Objet permettant de recuperer l'adresse d'une banque.
 *
 */
public class AdresseBanqueBox extends ValidateCancelControllerDelegate {

	protected EOEditingContext ec;
	protected STBanque banqueCourante;
	protected STAdresse adresseCourante;
	protected STRepartBanqueAdresse repartBanqueAdresseCourante;

	/** Constructeur
	 * @param ec : editing context dans lequel les objets vont etre modifies
	 */
	public AdresseBanqueBox(EOEditingContext ec) {
		this.ec = ec;
	}


	/**
	 * Cherche s'il existe une association entre la banque et une adresse.<BR>
	 * @param cBanque : code banque
	 * @param cGuichet : code guichet
	 * @param creerSiAucune : si true, propose de creer un lien avec une adresse existant ou non
	 * @return l'association entre la banque et l'adresse
	 */
	public STRepartBanqueAdresse chercherAdresseBanque(String cBanque,String cGuichet, boolean creerSiAucune)  {
		
		// Any exception, including one from the dialog or the save, is only printed. The caller
		// then gets whatever association was found so far, possibly null; an unsaved new one is discarded.
		try {
			FinderBanque bf = new FinderBanque(ec);
			
		    // lastObject() gives null when no bank matches these codes. When several banks match,
		    // the last one is kept.
		    banqueCourante = (STBanque)bf.findWithCodes(cBanque,cGuichet).lastObject();
		    if (banqueCourante == null) // no bank: no address, nothing to link
		    	return null;
		    FinderRepartBanqueAdresse baf = new FinderRepartBanqueAdresse(ec);
		    baf.setBanque(banqueCourante);
		    // Null when the bank has no address association.
		    repartBanqueAdresseCourante = (STRepartBanqueAdresse)baf.find().lastObject();

		    // The user is asked only when no association exists and creation was requested.
		    if (repartBanqueAdresseCourante == null && creerSiAucune)	{
				if (JOptionPane.showConfirmDialog(null,
						"Aucune adresse n'a été attribuée à la banque du client.\n\n" +
						"Souhaitez-vous associer une adresse à cette banque ?\n\n" +
						"NB:  elle est nécessaire pour éditer l'autorisation de prélèvement automatique, par exemple.",
						"Adresse de la banque introuvable",
						JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

					ChoixAdresseController choixAdresseController = new ChoixAdresseController(ec);
					choixAdresseController.addValidateCancelControllerDelegate(this);
				    EOModalDialogController.runControllerInNewModalDialog(choixAdresseController,
				    				"L'adresse existe peut-être déjà dans la base de données...");
				    
				    // The modal dialog has returned by now. adresseCourante therefore holds the
				    // address passed to controllerDidValidate, or null after controllerDidCancel.
				    if (adresseCourante != null) {
				    	creerRepartBanqueAdresse();
						// Persists the new association, once made; a save failure ends in the catch below.
						if (repartBanqueAdresseCourante != null)
							ec.saveChanges();
				    }
				}
		    } else	{
		    	adresseCourante = repartBanqueAdresseCourante.adresse();
		    }
				
		}
		catch (Exception fe) 	{
			fe.printStackTrace();
			if (repartBanqueAdresseCourante != null && ec.insertedObjects().containsObject(repartBanqueAdresseCourante)) {
				ec.deleteObject(repartBanqueAdresseCourante);
				repartBanqueAdresseCourante = null;
			}
		}

		// Null when no association was found (or no bank), the user declined, or an exception occurred.
		return repartBanqueAdresseCourante;
	}
	
	/**
	 * Resolves the bank codes through the RIB with this ribOrdre. Returns null when no RIB is
	 * found or the finder throws.
	 */
	public STRepartBanqueAdresse chercherAdresseBanque(Number ribOrdre, boolean creerSiAucune) {
		FinderRib rf = new FinderRib(ec);
		STRibfourUlr rib = null;
		try {
			rib = rf.findWithRibOrdre(ribOrdre);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
		}
		if (rib != null) {
			return chercherAdresseBanque(
			rib.toBanque().cBanque(), rib.toBanque().cGuichet(), creerSiAucune);
		}
		return null;
	}

	/* Controller delegate */

    public void controllerDidValidate(Object object)  {
        super.controllerDidValidate(object);

        // The object given on validation is the address chosen in ChoixAdresseController.
        adresseCourante = (STAdresse) object;
    }
    
    public void controllerDidCancel()   {
        super.controllerDidCancel();
        
        // Cleared so that no address from an earlier choice is linked after a cancel.
        adresseCourante = null;
     }



	/**
	 * Cree l'association entre l'adresse et la banque.
	 */
	private void creerRepartBanqueAdresse()	{
	    // The association is stamped with the current time. On failure the error is printed
	    // and repartBanqueAdresseCourante keeps its previous value, null, so nothing is saved.
	    FactoryRepartBanqueAdresse rbf = new FactoryRepartBanqueAdresse(ec);
		try {
			repartBanqueAdresseCourante = rbf.creerRepartBanqueAdresse(banqueCourante,adresseCourante,new NSTimestamp());
		}
		catch (Exception e)	{
			e.printStackTrace();
		}

	}


}
