package org.zalmerix.melvolix.client.metier.convention.editor;

import com.webobjects.eoapplication.EODialogs;
import com.webobjects.eocontrol.EOEditingContext;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.zalmerix.melvolix.client.facade.convention.FacadeEditionGeneralitesConvention;
import org.zalmerix.melvolix.client.facade.convention.FacadeImpressionConvention;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.editor.generalites.GeneralitesEditorController;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.javaclientutilities.eointerface.TheInterfaceController;
import org.zalmerix.javaclientutilities.reporting.client.Reporter;

/**
 * Fen&ecirc;tre d'&eacute;dition d'une convention : les g&eacute;n&eacute;ralit&eacute;s de la convention
 * (un {@link GeneralitesEditorController} du m&ecirc;me editing context, affich&eacute; dans le panneau
 * <code>editorPanel</code>) et les boutons Modifier, Valider, Imprimer et Fermer.
 * <p>
 * L'ouverture, le mode lecture seule et l'indicateur d'&eacute;dition sont ceux de l'&eacute;diteur des
 * g&eacute;n&eacute;ralit&eacute;s ; l'enregistrement passe par sa fa&ccedil;ade d'&eacute;dition, l'impression par
 * une {@link FacadeImpressionConvention}.
 */
public class ConventionEditorController extends TheInterfaceController {

	/** Panneau de l'archive qui re&ccedil;oit l'&eacute;diteur des g&eacute;n&eacute;ralit&eacute;s. */
	public JPanel editorPanel;

	/** Editeur des g&eacute;n&eacute;ralit&eacute;s de la convention. */
	protected GeneralitesEditorController generalitesEditorController;

	/** Fa&ccedil;ade d'impression, cr&eacute;&eacute;e &agrave; la premi&egrave;re utilisation. */
	protected FacadeImpressionConvention facadeImpression;


	public ConventionEditorController(EOEditingContext ec) {
		super(ec);
		generalitesEditorController = new GeneralitesEditorController(ec);
	}


	/**
	 * Affiche une convention existante.
	 * 
	 * @param convention La convention &agrave; afficher
	 * @param readOnly Si &eacute;gal &agrave; <code>true</code>, la convention ne pourra pas &ecirc;tre modifi&eacute;e
	 * @param utilisateur L'utilisateur qui ouvre la convention (et qui l'imprime)
	 */
	public void ouvrirConventionExistante(Contrat convention, boolean readOnly, Utilisateur utilisateur) {
		// The general-details editor checks the arguments, opens the convention in its facade and
		// sets its editability and edited flag; the buttons below read them from it.
		generalitesEditorController.ouvrirConventionExistante(convention, readOnly, utilisateur);
		getFacadeImpression().setContrat(convention);
		getFacadeImpression().setUtilisateur(utilisateur);
		controllerDisplayGroup().redisplay();
	}

	/**
	 * Fa&ccedil;ade d'impression de la convention ouverte.
	 */
	protected FacadeImpressionConvention getFacadeImpression() {
		if (facadeImpression == null) {
			facadeImpression = creerFacadeImpression();
		}
		return facadeImpression;
	}

	/**
	 * Cr&eacute;e la fa&ccedil;ade d'impression ; les sous-classes en fournissent une autre.
	 */
	protected FacadeImpressionConvention creerFacadeImpression() {
		return new FacadeImpressionConvention(editingContext(), Boolean.TRUE);
	}


	// Méthodes du controller

	protected void connectionWasEstablished() {
		super.connectionWasEstablished();

		// The general-details component replaces the archive's empty panel content. Its archive
		// laid it out for its own frame, so it is laid out once at that size before it follows
		// the panel.
		generalitesEditorController.establishConnection();
		JComponent composant = generalitesEditorController.component();
		composant.doLayout();
		editorPanel.setLayout(new BorderLayout());
		editorPanel.add(composant, BorderLayout.CENTER);
	}


	// Boutons

	/**
	 * Ferme la fen&ecirc;tre. Les saisies non valid&eacute;es sont abandonn&eacute;es : elles ne sont
	 * report&eacute;es sur la convention que par {@link #valider()}.
	 */
	public void fermer() {
		makeInvisible();
	}

	public boolean fermerPossible() {
		return true;
	}


	/**
	 * Passe la convention en modification.
	 */
	public void modifier() {
		generalitesEditorController.setEdited(true);
		controllerDisplayGroup().redisplay();
	}

	/**
	 * La convention peut être modifiée si elle n'est pas en lecture seule et pas déjà en cours de
	 * modification.
	 */
	public boolean modifierPossible() {
		return generalitesEditorController.isEditable() && !generalitesEditorController.isEdited();
	}


	/**
	 * Applique les saisies &agrave; la convention et les enregistre. En cas d'erreur, les modifications
	 * de l'editing context sont annul&eacute;es et la convention reste en modification.
	 */
	public void valider() {
		FacadeEditionGeneralitesConvention facade = generalitesEditorController.getConventionEditionFacade();
		try {
			facade.appliquerModifications();
			facade.enregistrerModifications();
		} catch (Exception e) {
			e.printStackTrace();
			// The facade keeps the values typed, so the user can correct them and validate again.
			facade.annulerModifications();
			EODialogs.runErrorDialog("Erreur", "Impossible d'enregistrer la convention :\n\n" + e.getMessage());
			return;
		}
		generalitesEditorController.setEdited(false);
		controllerDisplayGroup().redisplay();
	}

	/**
	 * La validation est possible pendant la modification.
	 */
	public boolean validerPossible() {
		return generalitesEditorController.isEdited();
	}


	/**
	 * Imprime la convention, apr&egrave;s le choix de l'&eacute;dition quand il y en a plusieurs.
	 */
	public void imprimer() {
		Reporter reporter = getFacadeImpression().choisirImpression(component());
		// Null when the user cancels the choice of the report.
		if (reporter == null) {
			return;
		}
		try {
			getFacadeImpression().imprimer(reporter);
		} catch (Exception e) {
			e.printStackTrace();
			EODialogs.runErrorDialog("Erreur", "Impossible d'imprimer la convention :\n\n" + e.getMessage());
		}
	}

	public boolean imprimerPossible() {
		return getFacadeImpression().getContrat() != null && getFacadeImpression().imprimerPossible();
	}

}
