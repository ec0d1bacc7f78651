package org.zalmerix.melvolix.client.ui.controller;

import Structure.client.STAdresse;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOView;
import com.webobjects.foundation.NSMutableArray;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.zalmerix.melvolix.client.metier.grhum.AdresseUtilities;
import org.zalmerix.melvolix.client.metier.grhum.editor.AdresseEditorController;
import org.zalmerix.melvolix.client.metier.grhum.editor.AdresseEditorPanel;
import org.zalmerix.melvolix.client.metier.grhum.factory.FactoryAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPays;
import org.zalmerix.melvolix.client.metier.grhum.finder.ui.AdresseFinderController;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.eointerface.ValidateCancelControllerDelegate;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Dialogue de choix d'une adresse : recherche des adresses existantes (un
 * {@link AdresseFinderController} dans le panneau <code>panelFinder</code>), ajout, modification et
 * suppression d'une adresse, puis s&eacute;lection ou annulation.
 * <p>
 * Le choix est transmis aux d&eacute;l&eacute;gu&eacute;s enregistr&eacute;s par
 * {@link #addValidateCancelControllerDelegate(ValidateCancelControllerDelegate)} :
 * <code>controllerDidValidate(adresse)</code> ou <code>controllerDidCancel()</code>, puis le dialogue se
 * ferme. Rien n'est enregistr&eacute; ici : les adresses cr&eacute;&eacute;es, modifi&eacute;es ou supprim&eacute;es le
 * sont dans l'editing context, que l'appelant enregistre.
 */
public class ChoixAdresseController extends TheInterfaceController {

	/** Emplacement du panneau de recherche dans l'archive. */
	public EOView panelFinder;

	/** Recherche des adresses. */
	protected AdresseFinderController adresseFinderController;

	/** Contient les instances de {@link ValidateCancelControllerDelegate} &agrave; pr&eacute;venir. */
	protected ArrayList validateCancelControllerDelegates = new ArrayList();


	public ChoixAdresseController(EOEditingContext ec) {
		super(ec);
		adresseFinderController = AdresseFinderController.createInstance(ec);
	}


	/**
	 * Ajoute un d&eacute;l&eacute;gu&eacute; &agrave; pr&eacute;venir du choix ou de l'annulation.
	 * 
	 * @param delegate Le d&eacute;l&eacute;gu&eacute; &agrave; ajouter
	 */
	public void addValidateCancelControllerDelegate(ValidateCancelControllerDelegate delegate) {
		validateCancelControllerDelegates.add(delegate);
	}

	/**
	 * @return L'adresse s&eacute;lectionn&eacute;e dans la recherche, ou <code>null</code>.
	 */
	protected STAdresse adresseSelectionnee() {
		return (STAdresse) adresseFinderController.displayGroup().selectedObject();
	}


	// Méthodes du controller

	protected void connectionWasEstablished() {
		super.connectionWasEstablished();

		// The finder's component was laid out by its archive for its own frame: it is laid out once
		// at that size, then follows the size of the panel.
		JComponent composant = adresseFinderController.component();
		composant.doLayout();
		panelFinder.setLayout(new BorderLayout());
		panelFinder.add(composant, BorderLayout.CENTER);

		// This controller takes over as delegate of the finder's display group and passes the
		// selection changes on to the finder, so that the buttons here follow the selection too.
		adresseFinderController.displayGroup().setDelegate(this);
	}

	public void displayGroupDidChangeSelection(EODisplayGroup group) {
		adresseFinderController.displayGroupDidChangeSelection(group);
		controllerDisplayGroup().redisplay();
	}


	// Boutons

	/**
	 * Transmet l'adresse s&eacute;lectionn&eacute;e aux d&eacute;l&eacute;gu&eacute;s et ferme le dialogue.
	 */
	public void selectionner() {
		STAdresse adresse = adresseSelectionnee();
		Iterator i = validateCancelControllerDelegates.iterator();
		while (i.hasNext()) {
			((ValidateCancelControllerDelegate) i.next()).controllerDidValidate(adresse);
		}
		makeInvisible();
	}

	public boolean selectionnerPossible() {
		return adresseSelectionnee() != null;
	}


	/**
	 * Pr&eacute;vient les d&eacute;l&eacute;gu&eacute;s de l'annulation et ferme le dialogue.
	 */
	public void annuler() {
		Iterator i = validateCancelControllerDelegates.iterator();
		while (i.hasNext()) {
			((ValidateCancelControllerDelegate) i.next()).controllerDidCancel();
		}
		makeInvisible();
	}

	public boolean annulerPossible() {
		return true;
	}


	/**
	 * Cr&eacute;e une adresse, la fait saisir et l'affiche s&eacute;lectionn&eacute;e dans la liste.
	 */
	public void ajouter() {
		STAdresse adresse;
		try {
			adresse = new FactoryAdresse(editingContext()).creerAdresseVierge();
		} catch (InstantiationException e) {
			e.printStackTrace();
			EODialogs.runErrorDialog("Erreur", "Impossible de créer une nouvelle adresse :\n\n" + e.getMessage());
			return;
		}

		if (!editerAdresse(adresse, "Nouvelle adresse")) {
			// An inserted object that is deleted is simply forgotten by the editing context.
			editingContext().deleteObject(adresse);
			return;
		}

		EODisplayGroup displayGroupAdresses = adresseFinderController.displayGroup();
		displayGroupAdresses.setObjectArray(displayGroupAdresses.allObjects().arrayByAddingObject(adresse));
		displayGroupAdresses.setSelectedObject(adresse);
		controllerDisplayGroup().redisplay();
	}

	public boolean ajouterPossible() {
		return true;
	}


	/**
	 * Fait modifier l'adresse s&eacute;lectionn&eacute;e.
	 */
	public void modifier() {
		if (editerAdresse(adresseSelectionnee(), "Modification de l'adresse")) {
			adresseFinderController.displayGroup().redisplay();
		}
	}

	public boolean modifierPossible() {
		return adresseSelectionnee() != null;
	}


	/**
	 * Supprime l'adresse s&eacute;lectionn&eacute;e, apr&egrave;s confirmation.
	 */
	public void supprimer() {
		STAdresse adresse = adresseSelectionnee();
		if (!confirmerSuppression(adresse)) {
			return;
		}
		editingContext().deleteObject(adresse);

		EODisplayGroup displayGroupAdresses = adresseFinderController.displayGroup();
		NSMutableArray adresses = new NSMutableArray(displayGroupAdresses.allObjects());
		adresses.removeIdenticalObject(adresse);
		displayGroupAdresses.setObjectArray(adresses);
		controllerDisplayGroup().redisplay();
	}

	public boolean supprimerPossible() {
		return adresseSelectionnee() != null;
	}


	// Dialogues

	/**
	 * Affiche l'adresse dans un &eacute;diteur d'adresse, dans un dialogue modal OK / Annuler.
	 * 
	 * @param adresse L'adresse &agrave; modifier
	 * @param titre Le titre du dialogue
	 * @return <code>true</code> si l'utilisateur a valid&eacute; : la saisie est alors report&eacute;e dans
	 * l'adresse, qui reste inchang&eacute;e sinon.
	 */
	protected boolean editerAdresse(STAdresse adresse, String titre) {
		AdresseEditorController adresseEditorController = new AdresseEditorController(new AdresseEditorPanel());
		try {
			adresseEditorController.setPaysPossibles(new FinderPays(editingContext()).findAll());
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			EODialogs.runErrorDialog("Erreur", "Impossible de charger la liste des pays :\n\n" + e.getMessage());
			return false;
		}
		adresseEditorController.setAdresse(adresse);

		Object[] options = new Object[] {"OK", "Annuler"};
		int choix = JOptionPane.showOptionDialog(component(), adresseEditorController.getComponent(), titre,
				JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
		if (choix != 0) {
			return false;
		}
		// getAdresse copies the panel's content into the address.
		adresseEditorController.getAdresse();
		return true;
	}

	/**
	 * @return <code>true</code> si l'utilisateur confirme la suppression de l'adresse.
	 */
	protected boolean confirmerSuppression(STAdresse adresse) {
		return JOptionPane.showConfirmDialog(component(),
				"Voulez-vous vraiment supprimer l'adresse suivante ?\n\n" + AdresseUtilities.adresseToOneLineFullString(adresse),
				"Suppression d'une adresse", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

}
