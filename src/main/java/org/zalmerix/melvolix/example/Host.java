/*
 * Runs a small Swing window that acts as the host for the framework. It looks up a user by
 * utlOrdre, builds one button per framework entry point, and lets the ActionCenter enable each
 * button from that user's rights. Two text fields hold the current convention (exercise-index) and
 * the current prestation (prestId). Most actions read these back through contratCourant,
 * contratAutorise and prestationCourante, which show a message and return null instead of
 * throwing. All lookups, facades and saves share one editing context, and training conventions go
 * through one cached proxy per prestation.
 */
package org.zalmerix.melvolix.example;

import Structure.client.STPersonne;
import Structure.client.STRepartBanqueAdresse;
import Structure.client.STRepartPersonneAdresse;

import com.webobjects.eoapplication.EOModalDialogController;
import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOGenericRecord;
import com.webobjects.eocontrol.EOQualifier;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;

import fr.univlr.cri.eoutilities.CRIFetchUtilities;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import melvolix.eointerface.controller.FactureTitreFinderController;

import org.zalmerix.melvolix.client.action.ActionCenter;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionConvention;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionConventionFormation;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionGeneralitesConventionFormation;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionPartenairesConvention;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.finder.ui.ConventionFinderController;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalDepense;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalDispo;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalEngage;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalLiquide;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalPosit;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalResteEngage;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureSuiviDepense;
import org.zalmerix.melvolix.client.metier.convention.procedure.utilitaire.ProcedureGetConOrdresPositPourLb;
import org.zalmerix.melvolix.client.metier.convention.procedure.utilitaire.ProcedureGetConOrdresPropoPourLb;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.Fonction;
import org.zalmerix.melvolix.client.metier.gfc.Organ;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderOrgan;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.metier.grhum.AdresseBanqueBox;
import org.zalmerix.melvolix.client.metier.grhum.AdresseUtilities;
import org.zalmerix.melvolix.client.metier.grhum.editor.AdresseEditorController;
import org.zalmerix.melvolix.client.metier.grhum.editor.AdresseEditorPanel;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPays;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRepartPersonneAdresse;
import org.zalmerix.melvolix.client.proxy.ProxyPrestationConventionFormation;
import org.zalmerix.melvolix.client.ui.controller.ChoixIndividuPartenaireController;
import org.zalmerix.melvolix.client.ui.controller.PrestationFinderController;
import org.zalmerix.melvolix.client.ui.controller.ReportCreditsController;
import org.zalmerix.melvolix.client.ui.controller.TestControllerInterfaceController;
import org.zalmerix.javaclientutilities.eointerface.ValidateCancelControllerDelegate;
import org.zalmerix.javaclientutilities.misc.ReturnedObjectExpecter;

/**
 * Exemple d'application hote : elle fait la part de l'hote et rien de plus. L'utilisateur est
 * designe par son utlOrdre (l'hote l'aurait authentifie), chaque bouton est lie par l'ActionCenter
 * a une fonction, donc active selon ses droits, et appelle les points d'entree du framework sur
 * la convention courante (son numero exercice-index) et la prestation courante.
 * <p>
 * Lancement : <code>Host [utlOrdre]</code> (1 par defaut).
 * </p>
 */
public class Host extends JFrame implements ReturnedObjectExpecter {

	/**
	 * This is the one editing context for the whole session, used by every finder, facade and
	 * dialog opened here, so saveChanges or revert acts on everything pending in it.
	 */
	protected EOEditingContext ec = new EOEditingContext();
	protected Utilisateur utilisateur;
	protected ActionCenter actionCenter;

	protected JTextField tfConvention = new JTextField(8);
	protected JTextField tfPrestation = new JTextField(5);
	/**
	 * Two columns with as many rows as needed, so the fourteen buttons added by the constructor
	 * fill seven rows.
	 */
	protected JPanel boutons = new JPanel(new GridLayout(0, 2, 4, 4));

	/** Les proxys des conventions de formation, un par prestation (cle : prestId) pour toute la session. */
	protected HashMap proxies = new HashMap();
	/**
	 * This records the prestation for which proxyPrestation last returned a proxy.
	 * conventionDeLaPrestation, afficherConvention and detacherConvention read it, so
	 * proxyPrestation must have run first within the same action.
	 */
	protected EOGenericRecord prestationDuProxy;

	public static void main(String[] args) throws Exception {
		// The first argument is parsed as the utlOrdre, or 1 when there is none; a non-numeric
		// argument throws NumberFormatException before any window is built.
		new Host(new Integer(args.length > 0 ? args[0] : "1")).setVisible(true);
	}

	public Host(Number utlOrdre) throws Exception {
		super("Melvolix - application h\u00f4te");
		// An unknown utlOrdre stops construction. The ActionCenter is created once the user is
		// known and before the buttons, because ajouterBouton registers each action with it.
		utilisateur = new FinderUtilisateur(ec).findWithUtlOrdre(utlOrdre);
		if (utilisateur == null)
			throw new IllegalArgumentException("Utilisateur inconnu : " + utlOrdre);
		actionCenter = ActionCenter.create(ec, utilisateur);

		JPanel courants = new JPanel();
		courants.add(new JLabel("Convention (exercice-index) :"));
		courants.add(tfConvention);
		courants.add(new JLabel("Prestation :"));
		courants.add(tfPrestation);
		// Pressing Enter in the convention field looks the contract up and passes it to the
		// ActionCenter, which can then enable the contract-dependent buttons for it.
		tfConvention.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				contratCourant();
			}
		});

		// The method name is the public method of this class that the action is bound to. The last
		// argument is true for actions whose enabling depends on the current convention.
		ajouterBouton("Suivi des d\u00e9penses", Fonction.BUDSUIV, "suiviDepenses", true);
		ajouterBouton("Conventions d'une ligne budg\u00e9taire", Fonction.BUDPOS, "conventionsLigneBudgetaire", false);
		ajouterBouton("Rechercher une convention", Fonction.CONR, "rechercherConvention", false);
		ajouterBouton("Reporter des cr\u00e9dits", Fonction.REPC, "reporterCredits", true);
		ajouterBouton("Rechercher une prestation", Fonction.PRESV, "rechercherPrestation", false);
		ajouterBouton("Individus valides", Fonction.ADUTS, "individusValides", false);
		ajouterBouton("Saisir une adresse", Fonction.PRESM, "saisirAdresse", false);
		ajouterBouton("Convention de formation...", Fonction.CONC, "conventionDeFormation", false);
		ajouterBouton("Afficher la convention", Fonction.CONV, "afficherConvention", true);
		ajouterBouton("Mettre \u00e0 jour la convention", Fonction.CONM, "mettreAJourConvention", true);
		ajouterBouton("D\u00e9tacher la convention", Fonction.CONS, "detacherConvention", true);
		ajouterBouton("Rechercher une facture", Fonction.DOCV, "rechercherFacture", false);
		ajouterBouton("Adresse de la banque", Fonction.GENM, "adresseBanque", false);
		ajouterBouton("Choisir un partenaire", Fonction.PARTM, "choisirPartenaire", true);

		getContentPane().add(new JLabel(" Utilisateur : " + utilisateur.valueForKey("prenom") + " " + utilisateur.valueForKey("nomUsuel")), BorderLayout.NORTH);
		getContentPane().add(courants, BorderLayout.CENTER);
		getContentPane().add(boutons, BorderLayout.SOUTH);
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		pack();
	}

	/**
	 * Un bouton par job, lie a une fonction : l'ActionCenter l'active selon les droits de
	 * l'utilisateur, et selon la convention courante quand l'action en depend.
	 */
	protected void ajouterBouton(String libelle, String fonIdInterne, String methode, boolean contratDependant) {
		// Fetches the CWFonction rows whose internal id matches; when several match, the last one
		// is used.
		NSArray fonctions = CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, "CWFonction",
				EOQualifier.qualifierWithQualifierFormat("fonIdInterne = %@", new NSArray(fonIdInterne)), null);
		actionCenter.createAction((Fonction) fonctions.lastObject(), methode, this);
		// Both calls refer to the action by the same internal id, so the contract dependency is
		// recorded after createAction has created it.
		actionCenter.setActionContratDependant(fonIdInterne, contratDependant);
		JButton bouton = new JButton();
		actionCenter.bindButton(bouton, libelle, fonIdInterne, false, this, methode);
		boutons.add(bouton);
	}

	/**
	 * La convention dont le numero est saisi, ou null (avec un message) ; elle est transmise a
	 * l'ActionCenter.
	 */
	public Contrat contratCourant() {
		Contrat contrat = null;
		// Splits the text on dashes, so "15-3" gives exercise 15 and index 3.
		String[] numero = tfConvention.getText().trim().split("-");
		try {
			FinderConvention finder = new FinderConvention(ec);
			finder.setExerciceCreation(new Integer(numero[0]));
			finder.setContratIndex(new Integer(numero[1]));
			contrat = (Contrat) finder.find().lastObject();
		} catch (Exception e) {
			contrat = null;
		}
		if (contrat == null)
			erreur("Aucune convention n'a le num\u00e9ro \"" + tfConvention.getText() + "\".");
		// The ActionCenter receives the result even when it is null, so a failed lookup also
		// clears its contract.
		actionCenter.setContrat(contrat);
		return contrat;
	}

	/**
	 * La convention saisie si l'ActionCenter, qui vient d'evaluer les droits sur elle, y autorise la
	 * fonction ; sinon null (avec un message).
	 */
	protected Contrat contratAutorise(String fonIdInterne) {
		Contrat contrat = contratCourant();
		// contratCourant has just passed this contract to the ActionCenter, so the action's
		// enabled state reflects rights on it. A null contract returns null with only the first
		// message.
		if (contrat != null && !actionCenter.getAction(fonIdInterne).isEnabled()) {
			erreur("Vous n'avez pas les droits n\u00e9cessaires sur la convention " + contrat + ".");
			return null;
		}
		return contrat;
	}

	public void setContratCourant(Contrat contrat) {
		// Keeps the field and the ActionCenter in step, and null empties the field.
		tfConvention.setText(contrat != null ? contrat.exerciceEtIndex() : "");
		actionCenter.setContrat(contrat);
	}

	/**
	 * La prestation dont le numero (prestId) est saisi, ou null (avec un message).
	 */
	public EOGenericRecord prestationCourante() {
		// Starting from the empty array means an unreadable number, including an empty field, ends
		// the same way as a prestId with no match: a message and a null return.
		NSArray prestations = NSArray.EmptyArray;
		try {
			prestations = CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, "CWPrestation",
					EOQualifier.qualifierWithQualifierFormat("prestId = %@", new NSArray(new Integer(tfPrestation.getText().trim()))), null);
		} catch (NumberFormatException e) {
			// numero illisible : aucune prestation
		}
		if (prestations.count() == 0)
			erreur("Aucune prestation n'a le num\u00e9ro \"" + tfPrestation.getText() + "\".");
		return (EOGenericRecord) prestations.lastObject();
	}

	/**
	 * Appele par les fenetres qui modifient la convention courante.
	 */
	public void setReturnedObject(Object returnedObject, Object sender) {
		// The returned object is cast to Contrat, so senders must hand back a Contrat or null.
		setContratCourant((Contrat) returnedObject);
	}

	/**
	 * La fenetre de recherche de conventions ; la convention choisie devient la convention courante.
	 * Avec une prestation courante, elle propose d'abord les conventions dont son client est partenaire.
	 */
	public void rechercherConvention() {
		// The field is checked first so that an empty prestation field opens the plain search
		// without an error message. An unknown number still shows one and then falls back to the
		// plain search.
		EOGenericRecord prestation = tfPrestation.getText().trim().length() > 0 ? prestationCourante() : null;
		ConventionFinderController finder;
		if (prestation != null) {
			STPersonne client = (STPersonne) prestation.valueForKey("personne");
			// Preselects the contracts whose zero amendment lists the prestation's client among
			// its partners.
			finder = new ConventionFinderController(ec, CRIFetchUtilities.objectsForEntityWithQualifierAndSort(ec, "CWContrat",
					EOQualifier.qualifierWithQualifierFormat("avenantZero.avenantPartenaires.partenaire = %@", new NSArray(client)), null),
					client, "Client de la prestation");
		}
		else
			finder = new ConventionFinderController(ec);
		// The finder calls back conventionChoisie by this name, so renaming that method breaks the
		// callback.
		finder.setReturnSelectorMethod(this, "conventionChoisie");
		EOModalDialogController.runControllerInNewModalDialog(finder, finder.getControllerTitle());
	}

	public void conventionChoisie(Object contrat, Boolean valide) {
		// Only a validated, non-null choice changes the current convention; cancelling leaves it
		// unchanged.
		if (valide.booleanValue() && contrat != null)
			setContratCourant((Contrat) contrat);
	}

	/**
	 * Le report des credits non consommes de la convention courante sur l'exercice suivant.
	 */
	public void reporterCredits() {
		Contrat contrat = contratAutorise(Fonction.REPC);
		if (contrat == null)
			return;
		ReportCreditsController report = new ReportCreditsController(ec, utilisateur, this);
		// The controller is connected before it receives the contract and before its modal dialog
		// runs.
		report.establishConnection();
		report.setContratCourant(contrat);
		EOModalDialogController.runControllerInNewModalDialog(report, "Report de cr\u00e9dits de la convention " + contrat);
	}

	/**
	 * La fenetre de recherche de prestations ; la prestation choisie devient la prestation courante.
	 */
	public void rechercherPrestation() {
		PrestationFinderController finder = new PrestationFinderController(ec);
		finder.setReturnSelectorMethod(this, "prestationChoisie");
		EOModalDialogController.runControllerInNewModalDialog(finder, "Recherche d'une prestation");
	}

	public void prestationChoisie(Object prestation, Boolean valide) {
		// The prestId is written as text so that prestationCourante can parse it back.
		if (valide.booleanValue() && prestation != null)
			tfPrestation.setText("" + ((EOGenericRecord) prestation).valueForKey("prestId"));
	}

	public void individusValides() {
		EOModalDialogController.runControllerInNewModalDialog(new TestControllerInterfaceController(ec), "Individus valides");
	}

	/**
	 * Modifie une adresse du client de la prestation courante ; valider l'enregistre.
	 */
	public void saisirAdresse() {
		EOGenericRecord prestation = prestationCourante();
		if (prestation == null)
			return;
		STPersonne client = (STPersonne) prestation.valueForKey("personne");
		try {
			FinderRepartPersonneAdresse finder = new FinderRepartPersonneAdresse(ec);
			// Addresses are found through the client's persId; an empty result ends here, before
			// any dialog opens.
			finder.setPersonne((Number) client.valueForKey("persId"));
			NSArray reparts = finder.find();
			if (reparts.count() == 0) {
				erreur("Le client de la prestation n'a pas d'adresse.");
				return;
			}
			String[] libelles = new String[reparts.count()];
			for (int i = 0; i < libelles.length; i++)
				libelles[i] = AdresseUtilities.adresseToOneLineFullString((STRepartPersonneAdresse) reparts.objectAtIndex(i));
			Object choix = JOptionPane.showInputDialog(this, "Adresse \u00e0 modifier :", "Saisir une adresse",
					JOptionPane.QUESTION_MESSAGE, null, libelles, libelles[0]);
			if (choix == null)
				return;
			// indexOf gives the first label equal to the choice, and that position is then used in
			// reparts.
			STRepartPersonneAdresse repart = (STRepartPersonneAdresse) reparts.objectAtIndex(Arrays.asList(libelles).indexOf(choix));
			AdresseEditorController editeur = new AdresseEditorController(new AdresseEditorPanel());
			editeur.setPaysPossibles(new FinderPays(ec).findAll());
			editeur.setAdresse(repart.toAdresse());
			if (JOptionPane.showConfirmDialog(this, editeur.getComponent(), "Saisir une adresse",
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
				// getAdresse copies the panel back into the address, and saveChanges then writes
				// it together with anything else pending in ec.
				editeur.getAdresse();
				ec.saveChanges();
			}
		} catch (Exception e) {
			// Any failure, from the finders or from the save, reverts every unsaved change in ec,
			// including edits left by other actions.
			ec.revert();
			erreur(e);
		}
	}

	/**
	 * Le proxy de la prestation courante (un par prestation : sa facade garde la convention
	 * qu'elle a creee), dont les generalites sont remplies d'apres la prestation.
	 */
	protected ProxyPrestationConventionFormation proxyPrestation() {
		EOGenericRecord prestation = prestationCourante();
		if (prestation == null)
			return null;
		// Proxies are cached by prestId for the whole session, so a second call for the same
		// prestation reuses its facade and any convention that facade already created.
		ProxyPrestationConventionFormation proxy = (ProxyPrestationConventionFormation) proxies.get(prestation.valueForKey("prestId"));
		if (proxy == null) {
			FacadeEditionConventionFormation facade = nouvelleFacade();
			try {
				// If the managing institutions can't be loaded, nothing is cached and null is
				// returned, so the next call tries again.
				facade.setEtablissementsGestionnairesPossibles();
			} catch (Exception e) {
				erreur(e);
				return null;
			}
			remplirDepuisPrestation(facade, prestation);
			proxy = new ProxyPrestationConventionFormation(facade, this, Boolean.FALSE);
			proxies.put(prestation.valueForKey("prestId"), proxy);
		}
		// Set on every successful call, cached or not, so it names the prestation that the
		// returned proxy belongs to.
		prestationDuProxy = prestation;
		return proxy;
	}

	/**
	 * Une facade d'edition de convention de formation pour l'utilisateur.
	 */
	protected FacadeEditionConventionFormation nouvelleFacade() {
		FacadeEditionConventionFormation facade = new FacadeEditionConventionFormation(ec, Boolean.FALSE);
		facade.setFacadeEditionGeneralitesConvention(new FacadeEditionGeneralitesConventionFormation(ec, Boolean.FALSE));
		facade.setUtilisateur(utilisateur);
		return facade;
	}

	/**
	 * La convention reprend l'intitule, la date et le montant de la prestation ; son client en est
	 * le partenaire.
	 */
	protected void remplirDepuisPrestation(FacadeEditionConvention facade, EOGenericRecord prestation) {
		// Sums devMontantHt over the prestation's devis with the @sum key-path operator. For
		// example, quotes of 100 and 250 give 350, which is used both as the global amount and as
		// the client's partner amount.
		BigDecimal montant = (BigDecimal) prestation.valueForKeyPath("devis.@sum.devMontantHt");
		facade.setObjet((String) prestation.valueForKey("prestLibelle"));
		facade.setReferenceExterne(FacadeEditionGeneralitesConventionFormation.GetDefaultReferenceExterneAvecPrestation(prestation.valueForKey("client")));
		facade.setObservations(FacadeEditionGeneralitesConventionFormation.GetDefaultObservationsAvecPrestation(prestation.valueForKey("prestId")));
		// Start and end dates both take the prestation date.
		facade.setDateDebut((NSTimestamp) prestation.valueForKey("prestDate"));
		facade.setDateFin((NSTimestamp) prestation.valueForKey("prestDate"));
		facade.setMontantGlobalHT(montant, true);
		facade.getFacadeEditionPartenairesConvention().ajouterPartenaire((STPersonne) prestation.valueForKey("personne"), montant);
	}

	/**
	 * Cree la convention de formation de la prestation courante, ou en cherche une existante.
	 */
	public void conventionDeFormation() {
		ProxyPrestationConventionFormation proxy = proxyPrestation();
		if (proxy == null)
			return;
		try {
			// The proxy reports its result by calling conventionDeLaPrestation by name; a failure
			// here reverts ec.
			proxy.creerOuChercherConvention(this, "conventionDeLaPrestation");
		} catch (Exception e) {
			ec.revert();
			erreur(e);
		}
	}

	/**
	 * Rappele par le proxy : la convention devient la courante et est rattachee a la prestation.
	 */
	public void conventionDeLaPrestation(Object contrat, Boolean valide) throws Exception {
		if (!valide.booleanValue() || contrat == null)
			return;
		// The record handed back is converted to a Contrat through the finder before it is stored
		// on the prestation that proxyPrestation fetched just before.
		Contrat convention = new FinderConvention(ec).findFromGenericRecord((EOGenericRecord) contrat);
		prestationDuProxy.takeValueForKey(convention, "contrat");
		ec.saveChanges();
		setContratCourant(convention);
	}

	/**
	 * L'editeur de la convention courante, en lecture seule sans le droit de la modifier.
	 */
	public void afficherConvention() {
		Contrat contrat = contratAutorise(Fonction.CONV);
		// The proxy is fetched even when the contract check failed, so a bad prestation also shows
		// its message; both must be present to continue.
		ProxyPrestationConventionFormation proxy = proxyPrestation();
		if (contrat == null || proxy == null)
			return;
		try {
			// The client, the prestation and its organ all come from prestationDuProxy. The last
			// argument makes the editor read-only when the CONM action is disabled for this
			// contract.
			proxy.afficherConvention(contrat, utilisateur, (EOGenericRecord) prestationDuProxy.valueForKey("personne"),
					prestationDuProxy, (EOGenericRecord) prestationDuProxy.valueForKey("organ"), !actionCenter.getAction(Fonction.CONM).isEnabled());
		} catch (Exception e) {
			erreur(e);
		}
	}

	/**
	 * Reporte sur la convention courante les donnees, peut-etre modifiees, de la prestation, par
	 * une facade ouverte sur elle : celle du proxy ne garde que la convention qu'elle a creee.
	 */
	public void mettreAJourConvention() {
		Contrat contrat = contratAutorise(Fonction.CONM);
		EOGenericRecord prestation = prestationCourante();
		if (contrat == null || prestation == null)
			return;
		try {
			FacadeEditionConventionFormation facade = nouvelleFacade();
			facade.ouvrirConvention(contrat);
			remplirDepuisPrestation(facade, prestation);
			// A new, uncached proxy wraps the facade opened on the existing contract, and the
			// session's proxy cache is left untouched.
			new ProxyPrestationConventionFormation(facade, this, Boolean.FALSE).mettreAJourConvention(contrat);
		} catch (Exception e) {
			erreur(e);
		}
	}

	/**
	 * Detache la convention courante de la prestation courante, si elle y est rattachee ; le proxy
	 * propose de la supprimer s'il l'a creee ('Non' la conserve, detachee).
	 */
	public void detacherConvention() {
		Contrat contrat = contratAutorise(Fonction.CONS);
		ProxyPrestationConventionFormation proxy = proxyPrestation();
		if (contrat == null || proxy == null)
			return;
		// The contract must be the one stored on the prestation, as decided by equals on the
		// records.
		if (!contrat.equals(prestationDuProxy.valueForKey("contrat"))) {
			erreur("La convention " + contrat + " n'est pas rattach\u00e9e \u00e0 la prestation " + tfPrestation.getText() + ".");
			return;
		}
		try {
			// The current convention is cleared only when the proxy returns true. In both cases
			// the prestation's link is then set to null and saved.
			if (proxy.annulerCreationConvention(contrat))
				setContratCourant(null);
			prestationDuProxy.takeValueForKey(null, "contrat");
			ec.saveChanges();
		} catch (Exception e) {
			ec.revert();
			erreur(e);
		}
	}

	/**
	 * La fenetre de recherche de factures ; la prestation de la facture choisie devient la courante.
	 */
	public void rechercherFacture() {
		FactureTitreFinderController finder = new FactureTitreFinderController(ec);
		finder.setReturnSelectorMethod(this, "factureChoisie");
		EOModalDialogController.runControllerInNewModalDialog(finder, finder.getControllerTitle());
	}

	public void factureChoisie(Object facture, Boolean valide) {
		if (valide.booleanValue() && facture != null)
			prestationChoisie(((EOGenericRecord) facture).valueForKey("prestation"), valide);
	}

	/**
	 * L'adresse d'une banque designee par ses codes ; si elle n'en a pas, on la choisit.
	 */
	public void adresseBanque() {
		String codes = JOptionPane.showInputDialog(this, "Code banque et code guichet (ex : 30004 00123) :");
		if (codes == null)
			return;
		// Splits on runs of spaces or slashes, so "30004 00123" and "30004/00123" both give two
		// codes, while one or three codes stop here.
		String[] banque = codes.trim().split("[ /]+");
		if (banque.length != 2) {
			erreur("Saisissez le code banque et le code guichet.");
			return;
		}
		// The third argument is passed as true; a null result shows a message in place of an
		// address.
		STRepartBanqueAdresse repart = new AdresseBanqueBox(ec).chercherAdresseBanque(banque[0], banque[1], true);
		JOptionPane.showMessageDialog(this, repart != null ? AdresseUtilities.adresseToOneLineFullString(repart.adresse())
				: "Aucune adresse pour cette banque.", "Adresse de la banque", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Ajoute l'individu choisi aux partenaires de la convention courante.
	 */
	public void choisirPartenaire() {
		// Declared final so the delegate below can use it when the dialog validates.
		final Contrat contrat = contratAutorise(Fonction.PARTM);
		if (contrat == null)
			return;
		ChoixIndividuPartenaireController choix = new ChoixIndividuPartenaireController(ec);
		choix.addValidateCancelControllerDelegate(new ValidateCancelControllerDelegate() {
			public void controllerDidValidate(Object individu) {
				// A separate partner facade, opened on the contract, adds the chosen individual's
				// person with a zero amount.
				FacadeEditionPartenairesConvention facade = new FacadeEditionPartenairesConvention(ec, Boolean.FALSE);
				facade.setUtilisateur(utilisateur);
				facade.ouvrirConvention(contrat);
				facade.ajouterPartenaire((STPersonne) ((EOGenericRecord) individu).valueForKey("personne"), new BigDecimal(0));
				try {
					// Changes are applied to the convention and then saved; if either step fails,
					// the facade's changes are cancelled and the error is shown.
					facade.appliquerModifications();
					facade.enregistrerModifications();
				} catch (Exception e) {
					facade.annulerModifications();
					erreur(e);
				}
			}
		});
		EOModalDialogController.runControllerInNewModalDialog(choix, "Choisir un partenaire");
	}

	/**
	 * Les six totaux du suivi des depenses de la convention courante, pour un exercice choisi.
	 */
	public void suiviDepenses() {
		Contrat contrat = contratAutorise(Fonction.BUDSUIV);
		if (contrat == null)
			return;
		// The contract's own exercise year is offered as the default answer.
		ExerciceComptable exercice = demanderExercice(contrat.exerciceCocktail().exeExercice());
		if (exercice == null)
			return;
		// The six procedures and the six labels below are paired by index, so both arrays must
		// keep the same length and order.
		ProcedureSuiviDepense[] procedures = {new ProcedureGetTotalPosit(ec), new ProcedureGetTotalEngage(ec),
				new ProcedureGetTotalLiquide(ec), new ProcedureGetTotalResteEngage(ec),
				new ProcedureGetTotalDepense(ec), new ProcedureGetTotalDispo(ec)};
		String[] libelles = {"Positionn\u00e9", "Engag\u00e9", "Liquid\u00e9", "Reste engag\u00e9", "D\u00e9pens\u00e9", "Disponible"};
		StringBuffer buf = new StringBuffer("Convention " + contrat + ", exercice " + exercice.exeExercice() + "\n\n");
		try {
			for (int i = 0; i < procedures.length; i++) {
				// The last two arguments are passed as null; the first failure stops the loop, and
				// no partial result is shown.
				BigDecimal total = procedures[i].execute(exercice, contrat, null, null);
				buf.append(libelles[i]).append(" : ").append(total).append("\n");
			}
		} catch (Exception e) {
			erreur(e);
			return;
		}
		JOptionPane.showMessageDialog(this, buf.toString(), "Suivi des d\u00e9penses", JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Les conventions positionnees et proposees sur une ligne budgetaire, pour un exercice.
	 */
	public void conventionsLigneBudgetaire() {
		String orgId = JOptionPane.showInputDialog(this, "Ligne budg\u00e9taire (orgId) :");
		if (orgId == null)
			return;
		// No default exercise is offered here.
		ExerciceComptable exercice = demanderExercice(null);
		if (exercice == null)
			return;
		try {
			// A non-numeric orgId throws NumberFormatException, which the catch below shows as an
			// error.
			Organ organ = new FinderOrgan(ec).findWithOrgId(new Integer(orgId.trim()));
			if (organ == null) {
				erreur("Ligne budg\u00e9taire inconnue : " + orgId);
				return;
			}
			JOptionPane.showMessageDialog(this,
					"Ligne " + orgId.trim() + ", exercice " + exercice.exeExercice() + "\n\n"
					+ "Conventions positionn\u00e9es : " + new ProcedureGetConOrdresPositPourLb(ec, null, null).execute(exercice, organ) + "\n"
					+ "Conventions propos\u00e9es : " + new ProcedureGetConOrdresPropoPourLb(ec).execute(exercice, organ),
					"Conventions d'une ligne budg\u00e9taire", JOptionPane.INFORMATION_MESSAGE);
		} catch (Exception e) {
			erreur(e);
		}
	}

	protected ExerciceComptable demanderExercice(Object defaut) {
		// Cancel returns null without a message. An unknown year shows a message and also returns
		// null, as does a non-numeric entry through the catch.
		String annee = JOptionPane.showInputDialog(this, "Exercice :", defaut);
		if (annee == null)
			return null;
		try {
			ExerciceComptable exercice = new FinderExerciceComptable(ec).findWithExeExercice(new Integer(annee.trim()));
			if (exercice == null)
				erreur("Exercice inconnu : " + annee);
			return exercice;
		} catch (Exception e) {
			erreur(e);
			return null;
		}
	}

	protected void erreur(Exception e) {
		e.printStackTrace();
		// Falls back to toString when the exception has no message, so a message-less exception
		// still shows its class name.
		erreur(e.getMessage() != null ? e.getMessage() : e.toString());
	}

	protected void erreur(String message) {
		JOptionPane.showMessageDialog(this, message, "Erreur", JOptionPane.ERROR_MESSAGE);
	}
}
