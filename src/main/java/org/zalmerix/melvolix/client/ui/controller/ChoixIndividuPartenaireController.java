package org.zalmerix.melvolix.client.ui.controller;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eointerface.EODisplayGroup;
import com.webobjects.eointerface.swing.EOView;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

import org.zalmerix.melvolix.client.metier.grhum.finder.ui.IndividuFinderController;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.eointerface.ValidateCancelControllerDelegate;

/**
 * Dialogue de choix d'un individu partenaire : recherche des individus (un
 * {@link IndividuFinderController} dans le panneau <code>panelFinder</code>), puis s&eacute;lection ou
 * annulation, transmises aux d&eacute;l&eacute;gu&eacute;s comme dans {@link ChoixAdresseController}.
 * <p>
 * La cr&eacute;ation d'un individu n'est pas disponible ici : le bouton Ajouter reste inactif.
 */
public class ChoixIndividuPartenaireController extends TheInterfaceController {

	/** Emplacement du panneau de recherche dans l'archive. */
	public EOView panelFinder;

	/** Recherche des individus. */
	protected IndividuFinderController individuFinderController;

	/** Contient les instances de {@link ValidateCancelControllerDelegate} &agrave; pr&eacute;venir. */
	protected ArrayList validateCancelControllerDelegates = new ArrayList();


	public ChoixIndividuPartenaireController(EOEditingContext ec) {
		super(ec);
		individuFinderController = IndividuFinderController.createInstance(ec);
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
	 * @return L'individu s&eacute;lectionn&eacute; dans la recherche (un STIndividuUlr), ou <code>null</code>.
	 */
	protected Object individuSelectionne() {
		return individuFinderController.displayGroup().selectedObject();
	}


	// Méthodes du controller

	protected void connectionWasEstablished() {
		super.connectionWasEstablished();

		// Same embedding and selection relay as in ChoixAdresseController.
		JComponent composant = individuFinderController.component();
		composant.doLayout();
		panelFinder.setLayout(new BorderLayout());
		panelFinder.add(composant, BorderLayout.CENTER);
		individuFinderController.displayGroup().setDelegate(this);
	}

	public void displayGroupDidChangeSelection(EODisplayGroup group) {
		individuFinderController.displayGroupDidChangeSelection(group);
		controllerDisplayGroup().redisplay();
	}


	// Boutons

	/**
	 * Transmet l'individu s&eacute;lectionn&eacute; aux d&eacute;l&eacute;gu&eacute;s et ferme le dialogue.
	 */
	public void selectionner() {
		Object individu = individuSelectionne();
		Iterator i = validateCancelControllerDelegates.iterator();
		while (i.hasNext()) {
			((ValidateCancelControllerDelegate) i.next()).controllerDidValidate(individu);
		}
		makeInvisible();
	}

	public boolean selectionnerPossible() {
		return individuSelectionne() != null;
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
	 * Aucune cr&eacute;ation d'individu n'est pr&eacute;vue (ni fabrique, ni appelant) : ne fait rien, et
	 * {@link #ajouterPossible()} laisse le bouton inactif.
	 */
	public void ajouter() {
	}

	public boolean ajouterPossible() {
		return false;
	}

}
