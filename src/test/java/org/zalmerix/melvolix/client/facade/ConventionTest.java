/*
 * Tests convention workflows against an in-memory store that setUp resets before each test, so
 * every test starts from the same seed rows in a fresh editing context. Most tests create or open
 * a convention through FacadeEditionConvention and save it with enregistrerModifications. They
 * then reread it with a finder on a new EOEditingContext, so the assertions check stored values
 * and not the objects the facade's context still holds. The other tests cover the formation
 * process's type guard, the action center's enabled states per user and per contract, and two
 * spending procedures against seed amounts.
 */
package org.zalmerix.melvolix.client.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import Structure.client.STPersonne;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.foundation.NSTimestamp;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.action.ActionCenter;
import org.zalmerix.melvolix.client.exception.ExceptionConventionCreation;
import org.zalmerix.melvolix.client.exception.ExceptionConventionModification;
import org.zalmerix.melvolix.client.facade.convention.FacadeEditionConvention;
import org.zalmerix.melvolix.client.metier.convention.AvenantPartenaire;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.procedure.suividepense.ProcedureGetTotalEngage;
import org.zalmerix.melvolix.client.metier.convention.procedure.utilitaire.ProcedureGetConOrdresPositPourLb;
import org.zalmerix.melvolix.client.metier.gfc.Fonction;
import org.zalmerix.melvolix.client.metier.gfc.Utilisateur;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderTva;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderPersonne;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderStructure;
import org.zalmerix.melvolix.client.process.ProcessConventionFormation;

/**
 * Conventions created, modified and deleted through the facades, rights, spending procedures.
 */
public class ConventionTest {

	/**
	 * Shared by the helpers and the tests, and replaced in setUp so no object carries over from
	 * one test to the next.
	 */
	private EOEditingContext ec;

	@Before
	public void setUp() {
		// Resetting first restores the seed rows that earlier tests changed or deleted when they
		// saved.
		EOMemoryStore.reset();
		ec = new EOEditingContext();
	}

	/**
	 * Looks the user up by utlOrdre in the shared context; the tests use users 1 and 2, whose
	 * rights differ in actionsSelonLesDroits.
	 */
	private Utilisateur utilisateur(int utlOrdre) throws Exception {
		return new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(utlOrdre));
	}

	/**
	 * Sets every field creation needs except the partners, so each caller decides whether to add
	 * one; creationSansPartenaireRefusee relies on leaving them out.
	 */
	private FacadeEditionConvention nouvelleFacade() throws Exception {
		FacadeEditionConvention facade = new FacadeEditionConvention(ec, Boolean.FALSE);
		facade.setUtilisateur(utilisateur(1));
		facade.setEtablissementGestionnaire(new FinderStructure(ec).findWithCStructure("1"));
		facade.setTypeContrat("CONV_FORM");
		facade.setObjet("Formation Swing");
		facade.setDateDebut(new NSTimestamp());
		facade.setDateFin(new NSTimestamp());
		facade.setTauxTva(new FinderTva(ec).findWithTvaId(new Integer(19)));
		// The 1000.00 HT is saved as the 1196.00 TTC asserted after the reread, so the rate found
		// under TVA id 19 adds 196.00.
		facade.setMontantGlobalHT(new BigDecimal("1000.00"), true);
		return facade;
	}

	@Test
	public void creationAvecUnPartenaireEnregistree() throws Exception {
		FacadeEditionConvention facade = nouvelleFacade();
		STPersonne client = new FinderPersonne(ec).findWithPersId(new Integer(1005));
		// The partner is added before creerNouvelleConvention because creation without a partner
		// throws ExceptionConventionCreation.
		facade.getFacadeEditionPartenairesConvention().ajouterPartenaire(client, new BigDecimal("1000.00"));
		facade.creerNouvelleConvention();
		facade.enregistrerModifications();

		// A new context forces the finder to read saved data rather than the facade's in-memory
		// convention.
		Contrat relu = new FinderConvention(new EOEditingContext()).findWithConOrdre(facade.getConvention().getPrimaryKey());
		assertEquals("Formation Swing", relu.conObjet());
		assertTrue(relu.estDeType("CONV_FORM"));
		assertEquals(new BigDecimal("1196.00"), relu.avenantZero().avtMontantTtc());
		assertEquals(1, relu.avenantZero().avenantPartenaires().count());
		AvenantPartenaire partenariat = (AvenantPartenaire) relu.avenantZero().avenantPartenaires().objectAtIndex(0);
		assertEquals(new Integer(1005), partenariat.partenaire().valueForKey("persId"));
		// compareTo is used because BigDecimal.equals also compares scale, so 1000 and 1000.00
		// would not be equal.
		assertEquals(0, new BigDecimal("1000").compareTo(partenariat.apMontant()));
	}

	@Test
	public void creationSansPartenaireRefusee() throws Exception {
		try {
			nouvelleFacade().creerNouvelleConvention();
			fail("convention sans partenaire acceptee");
		} catch (ExceptionConventionCreation e) {
			// Only the start of the message is checked.
			assertTrue(e.getMessage().startsWith("Aucun partenaire"));
		}
	}

	@Test
	public void modificationPuisSuppression() throws Exception {
		FacadeEditionConvention facade = new FacadeEditionConvention(ec, Boolean.FALSE);
		facade.setUtilisateur(utilisateur(1));
		// Opens seed convention 3 instead of creating one, so no partner or amount setup is
		// needed.
		facade.ouvrirConvention(new Integer(3));
		facade.setObjet("Maintenance du parc, avenant de prix");
		// The change is applied to the convention first and only then saved; the reread also shows
		// user 1 recorded as the modifying user.
		facade.appliquerModifications();
		facade.enregistrerModifications();
		Contrat relu = new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(3));
		assertEquals("Maintenance du parc, avenant de prix", relu.conObjet());
		assertEquals(utilisateur(1).valueForKey("utlOrdre"), relu.utilisateurModif().valueForKey("utlOrdre"));

		// The same facade deletes and saves, after which the finder returns null for the key
		// instead of throwing.
		facade.supprimerConvention(facade.getConvention());
		facade.enregistrerModifications();
		assertNull(new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(3)));
	}

	@Test
	public void processFormationRefuseUneAutreConvention() throws Exception {
		ProcessConventionFormation process = new ProcessConventionFormation(ec, Boolean.FALSE);
		process.setConvention(new Integer(3));
		try {
			// Most arguments are null; the test only expects the refusal, because convention 3
			// (shown as 2008-2) is not of the formation type.
			process.modifierConvention(null, null, "objet", null, new NSTimestamp(), new NSTimestamp(), null, null, null, null, null, null, utilisateur(1), null);
			fail("convention de maintenance modifiee comme une formation");
		} catch (ExceptionConventionModification e) {
			assertEquals("La convention 2008-2 n'est pas une convention de formation.", e.getMessage());
		}
	}

	@Test
	public void actionsSelonLesDroits() throws Exception {
		// Two action centers share one context but are bound to different users, so the same
		// Fonction can be enabled in one and disabled in the other.
		ActionCenter centre1 = ActionCenter.create(ec, utilisateur(1));
		ActionCenter centre2 = ActionCenter.create(ec, utilisateur(2));
		Fonction budsuiv = utilisateur(1).utilisateurFonctCoconut(Fonction.BUDSUIV).fonction();
		Fonction conm = utilisateur(2).utilisateurFonctCoconut(Fonction.CONM).fonction();
		assertTrue(centre1.createAction(budsuiv).isEnabled());
		assertFalse(centre2.createAction(budsuiv).isEnabled());

		// createAction registers the CONM action so that getAction can return it afterwards.
		centre2.createAction(conm);
		// Making the action contract-dependent ties its enabled state to the contract passed to
		// setContrat: enabled for convention 1, disabled for convention 3.
		centre2.setActionContratDependant(Fonction.CONM, true);
		centre2.setContrat(new FinderConvention(ec).findWithConOrdre(new Integer(1)));
		assertTrue(centre2.getAction(Fonction.CONM).isEnabled());
		centre2.setContrat(new FinderConvention(ec).findWithConOrdre(new Integer(3)));
		assertFalse(centre2.getAction(Fonction.CONM).isEnabled());
	}

	@Test
	public void proceduresDeSuiviSurLesDonnees() throws Exception {
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(1));
		FinderExerciceComptable finder = new FinderExerciceComptable(ec);
		// 20000 matches totalCreditsConsommesPourExercice for the same convention and year with
		// the remaining commitment included, as checked in ModeleTest.
		assertEquals(0, new BigDecimal("20000").compareTo(
				new ProcedureGetTotalEngage(ec).execute(finder.findWithExeExercice(new Integer(2007)), contrat, null, null)));
		// The procedure's result is compared as text.
		assertEquals("1", new ProcedureGetConOrdresPositPourLb(ec, null, null).execute(new Integer(2007), new Integer(7)));
	}
}
