package org.zalmerix.melvolix.client.metier.grhum.factory;

import Structure.client.STAdresse;
import Structure.client.STBanque;
import Structure.client.STPays;
import Structure.client.STRepartBanqueAdresse;
import Structure.client.STTypeAdress;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.foundation.NSTimestamp;

import fr.univlr.cri.eoutilities.CRIInstanceUtilities;

import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderBanque;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderTypeAdresse;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;
import org.zalmerix.javaclientutilities.factory.Factory;

/**
 * Gestion des répartitions de banques et d'adresses.
 * <p>
 * Une répartition de banque et d'adresse associe une banque et l'une de ses adresse professionnelles.
 */
public class FactoryRepartBanqueAdresse extends Factory {
	/** Type d'adresse à utiliser par défaut */
	private STTypeAdress typeAdressePro;
	
	/**
	 * Créer une instance de la fabrique dans un éditing context.
	 * @param ec
	 */
	public FactoryRepartBanqueAdresse(EOEditingContext ec) {
		super(ec);
	}
	
// =====================================================================================================================================
// FABRICATION DU PREMIER NIVEAU ==========================================================================================================
// =====================================================================================================================================
	
	/**
	 * Créer une nouvelle instance valide de la répartition entre {@link STBanque} et {@link STAdresse}. L'adresse est considérée par
	 * défaut comme adresse professionnelle. La date de création et la date de modification pour cet élément sont la même.
	 */
		 
	public STRepartBanqueAdresse creerRepartBanqueAdresse(STBanque banque, STAdresse adresse, NSTimestamp dateCreation) throws InstantiationException {
		// All arguments and the PRO address type are checked before anything is instantiated, so a
		// failed check leaves no partial répartition behind.
		if (banque == null) {																	// Contrôler les paramètres
			throw new NullPointerException("Un objet Banque est requis.");
		}
		if (adresse == null) {
			throw new NullPointerException ("Un objet Adresse est requis.");
		}
		if (dateCreation == null) {
			throw new NullPointerException ("Une date de création est requise.");
		}
		// The first call may fetch the type. A lookup failure shows up here as a
		// NullPointerException, not as an ExceptionFinder.
		if (typeAdressePro() == null) {
			throw new NullPointerException ("Le type d'adresse 'PRO' est introuvable.");
		}
		
		// Fabrication de la répartition
		STRepartBanqueAdresse repart =  (STRepartBanqueAdresse)CRIInstanceUtilities.instanceForEntity(ec, "STRepartBanqueAdresse");
		if (repart == null) {
			throw new InstantiationException ("Impossible d'instancier un nouvel objet (entité STRepartBanqueAdresse)");
		} else { 
			// Setting both sides also adds the répartition to the bank's, the address's and the
			// type's own relationships.
			repart.addObjectToBothSidesOfRelationshipWithKey(banque, "banque");
			repart.addObjectToBothSidesOfRelationshipWithKey(adresse, "adresse");
			repart.addObjectToBothSidesOfRelationshipWithKey(typeAdressePro(), "typeAdresse");	
			// A new répartition is always principal and valid, and its creation and modification
			// dates are the same timestamp.
			repart.setRbaPrincipal("O");
			repart.setRbaValide("O");
			repart.setDCreation(dateCreation);
			repart.setDModification(dateCreation);
        }
		return repart;
	}
	
	/**
	 * La même chose que la méthode principale, mais à partir des codes de la banque; ceci dans un unique guichet bancaire.
	 * @see #creerRepartBanqueAdresse(STBanque, STAdresse, NSTimestamp)
	 */
	public STRepartBanqueAdresse creerRepartBanqueAdresse(String cBanque, String cGuichet, STAdresse adresse, NSTimestamp dateCreation) throws InstantiationException, ExceptionFinder {
		FinderBanque bf = new FinderBanque(ec);
		// If several banks match, the last one is used. If none match, lastObject gives null,
		// which the main method rejects with "Un objet Banque est requis.".
		STBanque banque = (STBanque)bf.findWithCodes(cBanque, cGuichet).lastObject();
		return creerRepartBanqueAdresse(banque, adresse, dateCreation);
	}
		
	/**
	 * La même chose également que la méthode principale mais en passant les paramètres de l'adresse à créer, et les codes de la banque.
	 * Les contrôles sont laissées à la fabrique d'adresse.
	 * 
	 * @see #creerRepartBanqueAdresse(STBanque, STAdresse, NSTimestamp)
	 */
	public STRepartBanqueAdresse creerRepartBanqueAdresse(String cBanque, String cGuichet, String adresse1, String adresse2, String codePostal, String ville, STPays pays, String codePostalEtranger, NSTimestamp dateCreation) throws InstantiationException, ExceptionFinder {
		FinderBanque bf = new FinderBanque(ec);
		// Same lookup as the previous method, with the same last-match and null-on-no-match
		// results.
		STBanque banque = (STBanque)bf.findWithCodes(cBanque, cGuichet).lastObject();				// Récupérer la banque
		FactoryAdresse af = new FactoryAdresse(ec);													// Construire l'adresse
		// The bank is checked before the address is created, so a missing bank leaves no new
		// address built.
		if (banque == null) {
			throw new NullPointerException("Un objet Banque est requis.");
		}
		STAdresse adresse = af.creerAdresse(adresse1, adresse2, codePostal, ville, pays, codePostalEtranger);
		return creerRepartBanqueAdresse(banque, adresse, dateCreation);
	}

// =====================================================================================================================================
// SOUS-PROGRAMMES ========================================================================================================================
// =====================================================================================================================================
	
	/**
	 * @return Le type d'adresse à utiliser par défaut (PRO)
	 */
	private STTypeAdress typeAdressePro() {
		// Loaded once and kept for the factory's lifetime. After a failed lookup the field stays
		// null and the fetch is retried on the next call.
		if (typeAdressePro == null) {
			try {
				typeAdressePro = (new FinderTypeAdresse(ec)).findWithTadrCode("PRO");
			} catch (ExceptionFinder e) {
				e.printStackTrace();
			}
		}
		return typeAdressePro;
	}

}
