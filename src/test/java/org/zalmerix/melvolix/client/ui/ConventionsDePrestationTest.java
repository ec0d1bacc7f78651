/*
 * Exercises the training-convention flow that a prestation drives through
 * ProxyPrestationConventionFormation, as well as the convention editor's read-only and edit modes.
 * It also covers the bank-address lookup, which may open an address chooser, and the invoice
 * finder's amount bounds. Dialogs are answered in advance with Dialogues, which records their
 * messages. The proxy reports its result by calling conventionDeLaPrestation on this test object,
 * which stores the arguments in reponse for the assertions.
 */
package org.zalmerix.melvolix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Structure.client.STPersonne;
import Structure.client.STRepartBanqueAdresse;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.foundation.NSTimestamp;

import java.awt.Window;
import java.math.BigDecimal;
import java.util.function.Consumer;

import melvolix.eointerface.controller.FactureTitreFinderController;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionConventionFormation;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionGeneralitesConventionFormation;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.editor.ConventionEditorController;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.metier.grhum.AdresseBanqueBox;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPersonne;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRepartBanqueAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderTypeAdresse;
import org.zalmerix.melvolix.client.proxy.ProxyPrestationConventionFormation;

/**
 * Training conventions of a prestation through the proxy, the convention editor, the address
 * chooser behind the bank address, the invoice finder.
 */
public class ConventionsDePrestationTest {

	private EOEditingContext ec;
	private Utilisateur utilisateur;
	/**
	 * Holds the contract and validity flag from the last callback; it is reset to null in setUp so
	 * that a test can tell when no callback happened.
	 */
	private Object[] reponse;

	@Before
	public void setUp() throws Exception {
		EOMemoryStore.reset();
		ec = new EOEditingContext();
		utilisateur = new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1));
		reponse = null;
	}

	/** Called back by the proxy with the convention created or found. */
	public void conventionDeLaPrestation(Object contrat, Boolean valide) {
		// The proxy receives this object and the method name as text, so renaming this method
		// breaks every test that passes that name.
		reponse = new Object[] {contrat, valide};
	}

	/**
	 * Unlike a plain convention facade, the formation facade is given a formation generalities
	 * facade and the list of possible establishments, plus client 501 as the sole partner for
	 * 600.00.
	 */
	private ProxyPrestationConventionFormation proxy() throws Exception {
		FacadeEditionConventionFormation facade = new FacadeEditionConventionFormation(ec, Boolean.FALSE);
		facade.setFacadeEditionGeneralitesConvention(new FacadeEditionGeneralitesConventionFormation(ec, Boolean.FALSE));
		facade.setUtilisateur(utilisateur);
		facade.setEtablissementsGestionnairesPossibles();
		facade.setObjet("Formation bureautique");
		facade.setDateDebut(new NSTimestamp());
		facade.setDateFin(new NSTimestamp());
		STPersonne client = new FinderPersonne(ec).findWithPersId(new Integer(501));
		facade.getFacadeEditionPartenairesConvention().ajouterPartenaire(client, new BigDecimal("600.00"));
		return new ProxyPrestationConventionFormation(facade, null, Boolean.FALSE);
	}

	@Test
	public void creationParLeProxyUneSeuleFois() throws Exception {
		ProxyPrestationConventionFormation proxy = proxy();
		// "Yes" confirms the creation and "OK" acknowledges the message that follows; the callback
		// then receives the new contract and TRUE.
		Dialogues dialogues = new Dialogues("Yes", "OK");
		proxy.creerOuChercherConvention(this, "conventionDeLaPrestation");
		dialogues.arreter();
		assertEquals(Boolean.TRUE, reponse[1]);
		Contrat cree = (Contrat) reponse[0];
		Contrat relu = new FinderConvention(new EOEditingContext()).findWithConOrdre(cree.getPrimaryKey());
		assertTrue(relu.estDeType("CONV_FORM"));
		assertEquals(1, relu.avenantZero().avenantPartenaires().count());

		reponse = null;
		// On a second call the proxy warns that a convention already exists; answering "No" ends
		// the call without a callback, so reponse stays null.
		dialogues = new Dialogues("Yes", "No");
		proxy.creerOuChercherConvention(this, "conventionDeLaPrestation");
		dialogues.arreter();
		assertTrue(dialogues.messages.get(1).startsWith("Vous avez d\u00e9j\u00e0 cr\u00e9\u00e9 une convention"));
		assertNull(reponse);
	}

	@Test
	public void annulationNeSupprimeQueLaConventionCreee() throws Exception {
		ProxyPrestationConventionFormation proxy = proxy();
		Contrat autre = new FinderConvention(ec).findWithConOrdre(new Integer(2));
		// Cancelling a convention that this proxy did not create returns true but deletes nothing:
		// convention 2 is still found afterwards.
		assertTrue(proxy.annulerCreationConvention(autre));
		assertNotNull(new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(2)));

		Dialogues dialogues = new Dialogues("Yes", "OK", "Yes");
		proxy.creerOuChercherConvention(this, "conventionDeLaPrestation");
		// The key is read before the cancellation deletes the convention, so that it can be looked
		// up afterwards.
		Number conOrdre = ((Contrat) reponse[0]).getPrimaryKey();
		assertTrue(proxy.annulerCreationConvention((Contrat) reponse[0]));
		// arreter is called only after the cancellation, so that the third "Yes" remains available
		// to any dialog it raises.
		dialogues.arreter();
		assertNull(new FinderConvention(new EOEditingContext()).findWithConOrdre(conOrdre));
	}

	@Test
	public void editeurLectureSeulePuisModification() throws Exception {
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(3));
		ConventionEditorController lecture = new ConventionEditorController(ec);
		lecture.ouvrirConventionExistante(contrat, true, utilisateur);
		lecture.establishConnection();
		// Opening with true gives a read-only editor, so modifying is not possible.
		assertFalse(lecture.modifierPossible());

		ConventionEditorController editeur = new ConventionEditorController(ec);
		editeur.ouvrirConventionExistante(contrat, false, utilisateur);
		editeur.establishConnection();
		assertTrue(editeur.modifierPossible());
		editeur.modifier();
		assertTrue(editeur.validerPossible());
		// saisir replaces the field holding the current external reference with "MAINT-2" and
		// returns true when it finds that field; valider then saves, as the reread shows.
		assertTrue(Dialogues.saisir(editeur.component(), "MAINT-IUT-2008", "MAINT-2"));
		editeur.valider();
		assertEquals("MAINT-2", new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(3)).conReferenceExterne());
	}

	/** Picks the address "8 rue du Four" in the chooser. */
	private static final Consumer<Window> CHOISIR_LE_FOUR = fenetre -> {
		// Types "Four" in a field of the chooser, searches, selects the first result and confirms
		// with "Sélectionner".
		Dialogues.saisir(fenetre, null, "Four");
		Dialogues.cliquer(fenetre, "Chercher");
		Dialogues.selectionnerPremiereLigne(fenetre);
		Dialogues.cliquer(fenetre, "S\u00e9lectionner");
	};

	@Test
	public void adresseChoisiePourLaBanque() throws Exception {
		Dialogues dialogues = new Dialogues("Yes", CHOISIR_LE_FOUR);
		// "Yes" accepts the offer to link an address, after which CHOISIR_LE_FOUR answers the
		// chooser; the link is saved, as the reread through a new context shows.
		STRepartBanqueAdresse repart = new AdresseBanqueBox(ec).chercherAdresseBanque("10278", "36000", true);
		dialogues.arreter();
		assertEquals("8 rue du Four", repart.adresse().adrAdresse1());
		STRepartBanqueAdresse relu = (STRepartBanqueAdresse) new FinderRepartBanqueAdresse(new EOEditingContext())
				.findWithCodes("10278", "36000").lastObject();
		assertEquals("8 rue du Four", relu.adresse().adrAdresse1());
	}

	@Test
	public void associationImpossibleRienEnregistre() throws Exception {
		EOEditingContext autre = new EOEditingContext();
		// Another context deletes the "PRO" address type and saves it, so the shared store no
		// longer has it when the link is attempted.
		autre.deleteObject(new FinderTypeAdresse(autre).findWithTadrCode("PRO"));
		autre.saveChanges();
		// This change is left pending in ec; after the failed association the reread still shows
		// null, so the failure saves nothing, not even changes made earlier.
		new FinderAdresse(ec).findWithAdrOrdre(new Integer(7)).setAdrAdresse2("B\u00e2timent B");
		Dialogues dialogues = new Dialogues("Yes", CHOISIR_LE_FOUR);
		assertNull(new AdresseBanqueBox(ec).chercherAdresseBanque("10278", "36000", true));
		dialogues.arreter();
		assertNull("nothing saved", new FinderAdresse(new EOEditingContext()).findWithAdrOrdre(new Integer(7)).adrAdresse2());
	}

	@Test
	public void codesSansBanqueSansAdresse() {
		// The "No" answer is never used: with unknown bank codes no offer to link an address is
		// shown and no message is recorded.
		Dialogues dialogues = new Dialogues("No");
		Object guichet = new AdresseBanqueBox(ec).chercherAdresseBanque("30004", "99999", true);
		Object banque = new AdresseBanqueBox(ec).chercherAdresseBanque("99999", "00000", true);
		dialogues.arreter();
		assertNull(guichet);
		assertNull(banque);
		assertEquals("no offer to link an address", 0, dialogues.messages.size());
	}

	@Test
	public void rechercheDeFacturesParMontant() {
		FactureTitreFinderController finder = new FactureTitreFinderController(ec);
		finder.establishConnection();
		finder.setMontantFactureMin(new BigDecimal("1000"));
		// A minimum of 1000 finds only invoice 2008001; clearing the minimum before setting a
		// maximum of 1000 finds only 2008002.
		finder.actionRechercher();
		assertEquals("(2008001)", finder.displayGroup().displayedObjects().valueForKey("ftNum").toString());
		finder.setMontantFactureMin(null);
		finder.setMontantFactureMax(new BigDecimal("1000"));
		finder.actionRechercher();
		assertEquals("(2008002)", finder.displayGroup().displayedObjects().valueForKey("ftNum").toString());
	}
}
