package org.zalmerix.melvolix.client.metier.grhum.factory;

import Structure.client.STAdresse;
import Structure.client.STPays;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.eocontrol.EOSortOrdering;
import com.webobjects.foundation.NSArray;

import org.zalmerix.javaclientutilities.factory.Factory;
import org.zalmerix.javaclientutilities.misc.Alignement;

/**
 * Fabrique spécialisée dans la création d'adresses.
 */
public class FactoryAdresse extends Factory {

	public FactoryAdresse(EOEditingContext ec) {
		super(ec);
	}

	/**
	 * Instancier une adresse vierge à partir de l'entité STADRESSE.
	 */
	public STAdresse creerAdresseVierge() throws InstantiationException {
		// instanceForEntity may return null, so that case becomes a checked InstantiationException
		// instead of a later NullPointerException.
		STAdresse adresse = (STAdresse)instanceForEntity(ec, "STAdresse");
		if (adresse == null) {
			throw new InstantiationException("Impossible d'instancier un nouvel objet (entité STAdresse)");
		} else {
			// Every new address starts with both flags set to "N".
			adresse.setTemPayeUtil("N");
			adresse.setAdrListeRouge("N");
		}
		return adresse;
	}
	
	/**
	 * Créer une nouvelle adresse à partir d'un contenu et l'insérer dans l'editing context.
	 */
	public STAdresse creerAdresse(
					 String adresse1, 
					 String adresse2, 
					 String codePostal, 
					 String ville, 
					 STPays pays,
					 String codePostalEtranger)
	throws InstantiationException {
		
		// Both codePostal and cpEtranger are stored as given. No check ties them to the country,
		// and either may be null.
		STAdresse adresse = creerAdresseVierge();
		adresse.setAdrAdresse1(adresse1);
		adresse.setAdrAdresse2(adresse2);
		adresse.setCodePostal(codePostal);
		adresse.setCpEtranger(codePostalEtranger);
		adresse.setVille(ville);
		adresse.setSTPays(pays);
		
		return adresse;
	}

	/**
	 * Définir les adresses similaires. Utilise la classe {@link Alignement} pour chercher les adresses similaires à
	 * partir d'une adresse initiale. La {@link NSArray} retournée contient les objets acceptés pour l'alignement,
	 * ou null en cas d'erreur.
	 */
	public NSArray chercherVoisins(STAdresse adresse) {
		// Compares only addresse1, codePostal and ville, with a tolerance of 1, against rows where
		// temValide = 'O'. Trace level is 2.
		Alignement alignement = new Alignement(
				ec,														// editingContext
				"STAdresse",													// Entité sur laquelle opérer l'alignement
				new NSArray (												// Clé pour le filtre
					new Object[] {
							"adresse1", "codePostal", "ville"
					}),
				1,			 											// Tolerance
				EOQualifier.qualifierWithQualifierFormat ("temValide = 'O'", null),			// Qualifier
				new NSArray(
						EOSortOrdering.sortOrderingWithKey("adresse1", EOSortOrdering.CompareCaseInsensitiveAscending)
				), 														// Sorting (obligatoire)
				2														// Traces produites
		);
		
		// Any failure in calculer or getVoisins gives null, so callers must treat null as an error
		// and an empty array as no neighbours.
		NSArray voisins = null;
		try {
			alignement.calculer(adresse);
			voisins = alignement.getVoisins();
		} catch (Exception e) { e.printStackTrace();}

		return voisins;
	}
}
