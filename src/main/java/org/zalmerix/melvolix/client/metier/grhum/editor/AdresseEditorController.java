package org.zalmerix.melvolix.client.metier.grhum.editor;

import Structure.client.STAdresse;
import Structure.client.STPays;

import com.webobjects.foundation.NSArray;

/**
 * Controleur d'affichage des adresses.
 * <p>
 * Utiliser {@link #getComponent()} pour obtenir le composant d'affichage associé. Utiliser {@link #setAdresse(STAdresse)} et
 * {@link #getAdresse()} pour affecter ou récupérer l'adresse en cours.
 */
public class AdresseEditorController {

	/** Panel de gestion de l'édition */
	protected AdresseEditorPanel 						adresseEditorPanel;

	/** L'adresse en cours de modification */
	protected STAdresse 								adresseCourante;
	
	/**	Constructeur */
	public AdresseEditorController(AdresseEditorPanel panel) {
		adresseEditorPanel = panel;
	}

	/**
	 * @return Le composant d'affichage.
	 */
	public AdresseEditorPanel getComponent() {
		return adresseEditorPanel;
	}
	
	/**
	 * Affecter l'adresse à afficher.
	 * @param adresse
	 */
	public void setAdresse(STAdresse adresse) {
		// A null address is stored, but writeToPanel then skips the update, so the panel keeps
		// showing the previous address's values.
		adresseCourante = adresse;
		writeToPanel();
	}

	/**
	 * @return L'adresse à finaliser.
	 */
	public STAdresse getAdresse() {
		// Each call copies the panel's current content into the address first, so getting the
		// address also overwrites its fields with whatever is typed.
		readFromPanel();
		return adresseCourante;
	}
	
	/**
	 * Permettre ou non la modification de l'adresse.
	 * @param flag
	 */
	public void setReadOnly(boolean flag) {
		if (adresseEditorPanel != null) {
			adresseEditorPanel.setReadOnly(flag);
		}
	}
	
	/**
	 * Modifier la liste des pays affichés dans la combobox.
	 */
	public void setPaysPossibles(NSArray pays) {
		// Unlike setReadOnly, this needs both a panel and a non-null list.
		adresseEditorPanel.setPaysPossibles(pays.objects());
	}

// =====================================================================================================================================
// SOUS-PROGRAMMES ========================================================================================================================
// =====================================================================================================================================
	
	/**
	 * Envoyer les données de l'adresse à l'interface.
	 */
	protected void writeToPanel() {
		if (adresseCourante != null && adresseEditorPanel != null) {
			adresseEditorPanel.setAdresse1(adresseCourante.adrAdresse1());
			adresseEditorPanel.setAdresse2(adresseCourante.adrAdresse2());
			adresseEditorPanel.setVille(adresseCourante.ville());
			adresseEditorPanel.setPays(adresseCourante.sTPays());
			// French addresses show codePostal and any other country shows cpEtranger, so
			// switching the country does not move the value already displayed.
			adresseEditorPanel.setCodePostal(adresseCourante.isFrench() ? adresseCourante.codePostal():adresseCourante.cpEtranger());
		}
	}
	
	/**
	 * Récupérer les données dans l'interface et les envoyer à l'objet modifié.
	 */
	protected void readFromPanel() {
		if (adresseCourante != null && adresseEditorPanel != null) {
			adresseCourante.setAdrAdresse1(adresseEditorPanel.getAdresse1());
			adresseCourante.setAdrAdresse2(adresseEditorPanel.getAdresse2());
			adresseCourante.setVille(adresseEditorPanel.getVille());
			adresseCourante.setSTPays((STPays)adresseEditorPanel.getPays());
			// Same rule as writeToPanel: codePostal for a French address, cpEtranger otherwise.
			if (adresseCourante.isFrench())
				adresseCourante.setCodePostal(adresseEditorPanel.getCodePostal());
			else
				adresseCourante.setCpEtranger(adresseEditorPanel.getCodePostal());
		}
	}

}
