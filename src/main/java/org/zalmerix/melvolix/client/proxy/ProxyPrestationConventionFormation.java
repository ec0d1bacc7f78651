/*
 * Runs the Swing dialogs that create, find, update, display and delete a training convention
 * linked to a prestation or invoice. Saving goes through the facade, and lookups go through
 * finders. The constructor takes the shared editing context from the facade, or makes a new one
 * when the facade is null. Creation and search both return the chosen convention to the caller by
 * invoking, by reflection, a named method on a responder object. Each save calls
 * enregistrerModifications; when the save fails, the creation and deletion paths call
 * annulerModifications before rethrowing.
 */
package org.zalmerix.melvolix.client.proxy;

import Structure.client.STStructureUlr;

import com.webobjects.eoapplication.EOModalDialogController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSSelector;

import java.awt.Component;

import javax.swing.JOptionPane;

import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.exception.ExceptionTemporaryPrimaryKey;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionConventionFormation;
import org.zalmerix.melvolix.client.metier.ModelUtilities;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.editor.ConventionEditorController;
import org.zalmerix.melvolix.client.metier.convention.editor.ConventionFormationEditorController;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.finder.ui.ConventionFinderController;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.reporting.ParamReporterConventionFormation;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

/**
 * Proxy servant à gérer les conventions de formation associées aux prestations et factures.
 * La classe ProxyPrestationConventionFormation contient notamment une instance de 
 * FacadeEditionConventionFormation pour faciliter la gestion de la persistance et la gestion 
 * des conventions de formation.
 * 
 * <b>Attention !</b> La convention créée ou trouvée est transmise à l'appelant à travers 
 * un NSSelector : la méthode désignée doit accepter un Object et un Boolean.
 */
public class ProxyPrestationConventionFormation {
	
	/**
	 * May be null. Creation, update and deletion check it and throw before showing any dialog,
	 * while afficherConvention never reads it.
	 */
	protected FacadeEditionConventionFormation facadeEditionConventionFormation;
	/**
	 * Shared by the convention and user finders in afficherConvention, annulerCreationConvention
	 * and fetchContratFromGenericRecord, and by the editor controllers opened from
	 * afficherConvention.
	 */
	protected EOEditingContext ec;
	protected Component parentComponent;
	
	/**
	 * Constructeur classique.
	 */
	public ProxyPrestationConventionFormation(FacadeEditionConventionFormation aFacade, Component parent, Boolean withlog) {
		super();

		facadeEditionConventionFormation = aFacade;
		// Without a facade the proxy still gets its own editing context, so afficherConvention can
		// look up records and open editors.
		if (aFacade != null)
			ec = aFacade.getEditingContext();
		else ec = new EOEditingContext();
		
		parentComponent = parent;
	}
	
	
	/**
	 * Affiche une dialogue permettant de créer une convention de formation pour la 
	 * prestation/facture ou d'en rechercher une existante.
	 */
	public void creerOuChercherConvention(Object selectorResponder, String selectorResponderMethodName) throws Exception {
	
		// With YES_NO_CANCEL_OPTION the result is YES_OPTION, NO_OPTION, CANCEL_OPTION or
		// CLOSED_OPTION.
		int choix = JOptionPane.showConfirmDialog(
				parentComponent, "Voulez-vous cr\u00e9er un contrat de formation professionnelle pour cette prestation/facture ?\n\n" +
						"Choisissez 'Oui' pour cr\u00e9er le contrat.\n" +
						"Choisissez 'Non' pour rechercher un contrat de formation existant.\n" +
						"Choisissez 'Annuler' pour abandonner.\n\n", "Message", JOptionPane.YES_NO_CANCEL_OPTION);

		// Closing the dialog returns CLOSED_OPTION, which is treated like cancel.
		if (choix == JOptionPane.CANCEL_OPTION || choix == JOptionPane.CLOSED_OPTION)
			return;
		
		// Only NO_OPTION can reach the else branch, which opens the finder instead of creating a
		// convention.
		if (choix == JOptionPane.YES_OPTION) {
			
			// création de la convention 
			if (getFacadeEditionConventionFormation() == null)
				throw new ExceptionConventionCreation("Les informations n\u00e9cessaires pour cr\u00e9er la convention sont absentes.");
			
			// Stops a second creation when the facade already holds a convention it created.
			// Either way the method returns, and the user can only choose to reopen the finder to
			// find the first one.
			if (getFacadeEditionConventionFormation().getConvention() != null && getFacadeEditionConventionFormation().isNouvelleConvention())
			{
				if (JOptionPane.showConfirmDialog(parentComponent, "Vous avez d\u00e9j\u00e0 cr\u00e9\u00e9 une convention pour cette prestation/facture.\n\n" +
						"Voulez-vous afficher la fen\u00eatre de recherche pour la retrouver ?", "Impossible", JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION) {
					afficherFinderConvention(selectorResponder, selectorResponderMethodName);
				}
				return;
			}
				
			// An empty or null list stops creation before anything is added to the facade.
			NSArray etabs = getFacadeEditionConventionFormation().getEtablissementsGestionnairesPossibles();
			if (etabs == null || etabs.count() < 1)
				throw new ExceptionConventionCreation("Aucun \u00e9tablissement gestionnaire n'est disponible.");
			
			// With a single establishment it is used without asking. With several, lastObject is
			// replaced by the user's choice; for example, with three establishments the dialog
			// preselects index 0.
			STStructureUlr etab = (STStructureUlr) etabs.lastObject();
			if (etabs.count() > 1) {
				// showInputDialog returns one of the offered array objects, or null when the user
				// cancels; that null is turned into an exception below.
				etab = (STStructureUlr) JOptionPane.showInputDialog(
						parentComponent, "S\u00e9lectionnez l'\u00e9tablissement gestionnaire de la convention, svp :", 
						"Cr\u00e9ation de la convention de formation", JOptionPane.QUESTION_MESSAGE, 
						null, etabs.objects(), etabs.objectAtIndex(0));
				if (etab == null)
					throw new ExceptionConventionCreation("Vous n'avez pas d\u00e9sign\u00e9 d'\u00e9tablissement gestionnaire.");
			}
			// The establishment is set on the facade first, and then the new convention is created
			// in it.
			getFacadeEditionConventionFormation().setEtablissementGestionnaire(etab);
			getFacadeEditionConventionFormation().creerNouvelleConvention();
			
			// enregistrement
			try {
				// The convention is saved before the responder is notified, so the responder only
				// ever receives a saved convention.
				getFacadeEditionConventionFormation().enregistrerModifications();
			} catch (Exception e) {
				e.printStackTrace();
				// On a failed save the facade's changes are reverted and the cause's message is
				// embedded in an ExceptionConventionCreation. The responder is not called.
				getFacadeEditionConventionFormation().annulerModifications();
				throw new ExceptionConventionCreation("Erreur impr\u00e9vue : impossible d'enregistrer (" + e.getMessage() + ").");
			}
			// Looks up a method with this name taking (Object, Boolean) on the responder's class;
			// a responder lacking that signature fails at invoke.
			NSSelector selector = 
				new NSSelector(selectorResponderMethodName, new Class[] { 
						Object.class, 
						Boolean.class });

			// Any Throwable from the responder is rethrown as an Exception. It reaches the
			// caller directly, since the convention is already saved.
			try 
			{
				// On this creation path the second argument is always Boolean.TRUE.
				selector.invoke(selectorResponder, new Object[] { getFacadeEditionConventionFormation().getConvention(), Boolean.TRUE });
			} catch (java.lang.Throwable tt) {
				tt.printStackTrace();
				throw new Exception("Erreur : impossible de transmettre la convention cr\u00e9\u00e9e.", tt);
			}
			
		} else {
			
			// Recherche de la convention
			afficherFinderConvention(selectorResponder, selectorResponderMethodName);
			
		}
		
	}
	
	/**
	 * Affichage de la fenêtre de recherche
	 */
	protected void afficherFinderConvention(Object selectorResponder, String selectorResponderMethodName) {
		// The finder gets its own new editing context rather than ec, so the convention it returns
		// lives in a separate context.
		ConventionFinderController cfc = new ConventionFinderController(
				new EOEditingContext());
		// The finder receives the responder and method name and passes the user's selection back
		// through them.
		cfc.setReturnSelectorMethod(selectorResponder, selectorResponderMethodName);
		// Blocks until the modal finder window is closed.
		EOModalDialogController.runControllerInNewModalDialog(cfc, cfc.getControllerTitle());
	}
		
	
	/**
	 * Met à jour le contrat suite à une modification de la prestation ou de la facture.
	 */
	public void mettreAJourConvention(EOGenericRecord contrat) throws Exception {
		
		if (getFacadeEditionConventionFormation() == null)
			throw new ExceptionConventionModification("Les informations n\u00e9cessaires pour modifier la convention sont absentes.");

		// Any answer other than Yes, including closing the dialog, returns without changes. A null
		// contrat throws NullPointerException here, through toString.
		if (JOptionPane.showConfirmDialog(parentComponent, 
				"Si vous avez fait des modifications sur la prestation ou la facture \n" +
				"(intitul\u00e9, montants, etc) vous avez la possibilit\u00e9 de \n" +
				"mettre \u00e0 jour la convention " +  contrat.toString() + " associ\u00e9e \n" +
				"en cons\u00e9quence.\n\n" +
				"Voulez-vous mettre \u00e0 jour cette convention pour qu'elle refl\u00e8te \n" +
				"les modifications \u00e9ventuelles de la prestation ou de la facture ?\n\n" +
				"Si vous ne savez pas quoi faire, choisissez 'Non' (vous pourrez la mettre \n" +
				"\u00e0 jour ult\u00e9rieurement).\n\n",
				"Mise \u00e0 jour de la convention", JOptionPane.YES_NO_OPTION) 
				!= JOptionPane.YES_OPTION)
					return;
		
		try {
			// The changes are applied to the contract and then saved. A failure in either call is
			// rethrown as ExceptionConventionModification with the original as cause.
			getFacadeEditionConventionFormation().appliquerModifications(contrat);
			getFacadeEditionConventionFormation().enregistrerModifications();
		} catch (Exception e) {
			e.printStackTrace();
			throw new ExceptionConventionModification(e.getMessage(), e);
		}
	}
	
	/**
	 * Appelle la vue de la convention.
	 */
	public void afficherConvention(EOGenericRecord contrat, 
			EOGenericRecord utilisateur, boolean readOnly) throws Exception {
		// Passing null for the client, prestation and recette records skips the report setup in
		// the full overload.
		afficherConvention(contrat, utilisateur, null, null, null, readOnly); 
	}
	
	/**
	 * Appelle la vue de la convention et permet d'éditer le rapport si personneClient/prestation/organRecette sont non null.
	 */
	public void afficherConvention(
			EOGenericRecord contrat, EOGenericRecord utilisateur,
			EOGenericRecord personneClient, EOGenericRecord prestation, 
			EOGenericRecord organRecette, boolean readOnly) throws Exception {
		
		String title = null;
		ConventionEditorController conventionEditorController = null;
		Contrat con = null;
		Utilisateur util = null;

		try {
			// Both records are resolved in the shared context. An ExceptionFinder from either
			// lookup is rethrown as ExceptionConventionModification.
			con = new FinderConvention(ec).findFromGenericRecord(contrat);
			util = new FinderUtilisateur(ec).findFromGenericRecord(utilisateur);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			throw new ExceptionConventionModification("Erreur pendant la recherche  : " + e.getMessage(), e);
		}

		// Only type "CONV_FORM" gets the formation editor and the report setup; any other type
		// gets the generic editor.
		if (con.estDeType("CONV_FORM")) {
			title = "Convention de formation";
			conventionEditorController = new ConventionFormationEditorController(ec);
			// The print parameters are built only when all three records are given; if any one is
			// null, printing is silently left unconfigured.
			if (personneClient != null && prestation != null && organRecette != null) {
				try {
					// Each primary key is read through ModelUtilities and cast to Number. A record
					// not yet saved raises ExceptionTemporaryPrimaryKey, which is reported below.
					Number persIdClient = (Number)new ModelUtilities().primaryKeyForObject(personneClient);
					Number prestId = (Number) new ModelUtilities().primaryKeyForObject(prestation);
					Number orgIdRecette = (Number)new ModelUtilities().primaryKeyForObject(organRecette);
					
					((ConventionFormationEditorController)conventionEditorController).setConvFormationProReporterParam(
							new ParamReporterConventionFormation(ec, con, persIdClient, prestId, orgIdRecette));
				} catch (ExceptionTemporaryPrimaryKey e) {
					// Print setup errors only inform the user; the editor still opens, just
					// without report parameters.
					System.out.println(e.getMessage());
					JOptionPane.showMessageDialog(parentComponent, "Vous ne pourrez pas imprimer la convention de formation professionnelle tant que la \n" +
							"prestation ou la facture n'est pas enregistr\u00e9e.", "Information", JOptionPane.INFORMATION_MESSAGE);
				} catch (Exception e) {
					System.out.println(e.getMessage());
					JOptionPane.showMessageDialog(parentComponent, "Vous ne pourrez pas imprimer la convention de formation en \n" +
							"raison d'une erreur imprevue :\n\n" +
							e.getMessage(), "Information", JOptionPane.WARNING_MESSAGE);
				}
			}
		} else {
			title = "Convention";
			conventionEditorController = new ConventionEditorController(ec);
		}
		
		// The editor is loaded in read-only or editable mode with the resolved user, then shown
		// modally under the title chosen above.
		conventionEditorController.ouvrirConventionExistante(con, readOnly, util);
		EOModalDialogController.runControllerInNewModalDialog(conventionEditorController, title);
	}

	/**
	 * Détachement du contrat. Si la convention a été créée depuis cette application, propose 
	 * de la supprimer. Retourne false si l'utilisateur refuse la suppression.
	 */
	public boolean annulerCreationConvention(EOGenericRecord contrat) throws Exception {
		
		// Both preconditions are checked before any lookup or dialog.
		if (getFacadeEditionConventionFormation() == null)
			throw new ExceptionConventionCreation("Les informations n\u00e9cessaires pour supprimer la convention sont absentes.");
		if (contrat == null)
			throw new NullPointerException("Un contrat non null est requis.");
		
		
		Contrat con = null;
		try {
			con = new FinderConvention(ec).findFromGenericRecord(contrat);
		} catch (ExceptionFinder e) {
			e.printStackTrace();
			throw new ExceptionConventionModification("Erreur pendant la recherche : " + e.getMessage(), e);
		}

		// Only the convention the facade currently holds can be deleted. Any other convention is
		// just detached: the method returns true with no dialog.
		if (!con.equals(getFacadeEditionConventionFormation().getConvention()))
			return true;
		
		// Refusing deletion returns false and leaves the convention untouched.
		if (JOptionPane.showConfirmDialog(parentComponent, 
				"Cette convention a \u00e9t\u00e9 cr\u00e9\u00e9e \u00e0 partir de cette application pour \n" +
				"l'associer \u00e0 cette prestation ou facture. \n" +
				"Voulez-vous annuler la cr\u00e9ation de cette convention en m\u00eame temps \n" +
				"que vous la \"d\u00e9tachez\" de cette prestation ou facture ?\n\n" +
				"Choisissez 'Oui' pour supprimer cette convention.\n" +
				"Choisissez 'Non' pour seulement la d\u00e9tacher de cette prestation ou facture \n" +
				"et la conserver dans la base de donn\u00e9es.\n",
				"D\u00e9tachement d'une convention", JOptionPane.YES_NO_OPTION) 
		!= JOptionPane.YES_OPTION)
			return false;

		// suppression de la convention
		getFacadeEditionConventionFormation().supprimerConvention(con);
        // The deletion is saved at once. On failure the facade's changes are reverted and an
        // ExceptionConventionCreation carries the cause's message.
        try {
        	getFacadeEditionConventionFormation().enregistrerModifications();
        } catch (Exception e) {
        	e.printStackTrace();
        	getFacadeEditionConventionFormation().annulerModifications();
        	throw new ExceptionConventionCreation("Erreur impr\u00e9vue : impossible d'enregistrer (" + e.getMessage() + ").");
        }
		// Reached only after the deletion has been saved.
		return true;
	}
	
	
	/**
	 * Recherche le contrat correspondant à l'enregistrement générique.
	 */
	protected Contrat fetchContratFromGenericRecord(EOGenericRecord eo) throws ExceptionFinder {
		// Uses the same shared-context lookup as afficherConvention, leaving any ExceptionFinder
		// to the caller.
		return new FinderConvention(ec).findFromGenericRecord(eo);
	}
	
	
	/**
	 * La facade de gestion des conventions.
	 */
	protected FacadeEditionConventionFormation getFacadeEditionConventionFormation() {
		// May return null when the proxy was built without a facade; public methods test this
		// before use.
		return facadeEditionConventionFormation;
	}
}
