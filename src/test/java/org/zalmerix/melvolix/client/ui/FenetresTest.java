/*
 * Drives the convention finder, the credit-report controller and the prestation finder against an
 * EOMemoryStore that setUp resets before each test. Each controller is connected with
 * establishConnection before its fields and actions are used. A Dialogues object is created just
 * before any action that opens modal messages and stopped right after it, and the messages it
 * recorded are then checked. Saved results are read back through a new editing context, so the
 * checks see the store rather than ec's objects.
 */
package org.zalmerix.melvolix.client.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.foundation.NSArray;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.Tranche;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.convention.finder.ui.ConventionFinderController;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderUtilisateur;
import org.zalmerix.melvolix.client.ui.controller.PrestationFinderController;
import org.zalmerix.melvolix.client.ui.controller.ReportCreditsController;
import org.zalmerix.javaclientutilities.misc.ReturnedObjectExpecter;

/**
 * The windows the host opens, driven through their archives' outlets and actions.
 */
public class FenetresTest {

	private EOEditingContext ec;

	@Before
	public void setUp() {
		EOMemoryStore.reset();
		// A new context per test, so no object fetched by an earlier test carries over.
		ec = new EOEditingContext();
	}

	@Test
	public void rechercheDeConventions() throws Exception {
		ConventionFinderController finder = new ConventionFinderController(ec);
		finder.establishConnection();
		// Created before the search, because the search blocks in the modal message until this
		// object clicks OK.
		Dialogues dialogues = new Dialogues("OK");
		finder.actionRechercher();
		dialogues.arreter();
		// With every field empty the search is refused with a message and the display group stays
		// empty.
		assertEquals("Veuillez saisir au moins un crit\u00e8re de recherche, svp.", dialogues.messages.get(0));
		assertEquals(0, finder.displayGroup().displayedObjects().count());

		finder._tfObjet.setText("ma");
		finder.actionRechercher();
		NSArray contrats = finder.displayGroup().displayedObjects();
		// "Maintenance..." (2008-2) and "Collaboration... capteurs" do not begin with "ma": only 2008-2.
		assertEquals(1, contrats.count());
		assertEquals("2008-2", ((Contrat) contrats.objectAtIndex(0)).exerciceEtIndex());

		// The object filter "ma" is still set, so this search combines both criteria.
		finder._tfExercice.setText("1990");
		// A new Dialogues is needed because the first one was stopped and has used up its only
		// step.
		dialogues = new Dialogues("OK");
		finder.actionRechercher();
		dialogues.arreter();
		// An exercise that does not exist stops the search instead of being left out of it.
		assertEquals("Impossible de trouver l'exercice correspondant \u00e0 : 1990", dialogues.messages.get(0));

		// Object and external reference are cleared so that the exercise is the only criterion.
		finder._tfObjet.setText("");
		finder._tfReferenceExterne.setText("");
		finder._tfExercice.setText("2008");
		finder.actionRechercher();
		contrats = finder.displayGroup().displayedObjects();
		// 2008-3 is deleted; the others come by exercise then index, most recent first.
		assertEquals("(2008-2, 2008-1)", contrats.valueForKey("exerciceEtIndex").toString());

		finder._tfExercice.setText("2007");
		finder.actionRechercher();
		// Selecting convention 1 fills the detail group _dgAvenants, which is expected to list
		// avenants 1 and 2 in that order.
		finder.displayGroup().setSelectedObject(new FinderConvention(ec).findWithConOrdre(new Integer(1)));
		assertEquals("(1, 2)", finder._dgAvenants.displayedObjects().valueForKey("avtIndex").toString());
	}

	@Test
	public void reportDeCreditsEnregistre() throws Exception {
		// One-element array, so the anonymous expecter can store the returned object in a local
		// the test reads afterwards.
		final Object[] retour = new Object[1];
		ReportCreditsController report = new ReportCreditsController(ec, new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1)),
				new ReturnedObjectExpecter() {
					public void setReturnedObject(Object returnedObject, Object sender) {
						retour[0] = returnedObject;
					}
				});
		report.establishConnection();
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(1));
		report.setContratCourant(contrat);
		report.setExerciceSourceIndex(0);
		report.lireMontantCreditsConsommes();
		// compareTo instead of equals, because BigDecimal.equals also compares scale and 12000
		// would not equal 12000.00.
		assertEquals(0, new BigDecimal("12000").compareTo(report.montantReport()));
		assertTrue(report.validerPossible());

		// One "Yes" for each of the two confirmations that valider asks.
		Dialogues dialogues = new Dialogues("Yes", "Yes");
		report.valider();
		dialogues.arreter();
		assertSame(contrat, retour[0]);
		Contrat relu = new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(1));
		// The tranches start at 30000 and 20000 (see the cancel test), so moving 12000 gives 30000
		// - 12000 = 18000 and 20000 + 12000 = 32000.
		assertEquals(0, new BigDecimal("18000").compareTo(((Tranche) relu.tranches().objectAtIndex(0)).traMontant()));
		assertEquals(0, new BigDecimal("32000").compareTo(((Tranche) relu.tranches().objectAtIndex(1)).traMontant()));
	}

	@Test
	public void reportAnnuleALaQuestionDeDateNeChangeRien() throws Exception {
		// No expecter is passed: this test only checks that the tranches stay unchanged.
		ReportCreditsController report = new ReportCreditsController(ec, new FinderUtilisateur(ec).findWithUtlOrdre(new Integer(1)), null);
		report.establishConnection();
		Contrat contrat = new FinderConvention(ec).findWithConOrdre(new Integer(1));
		report.setContratCourant(contrat);
		report.setExerciceSourceIndex(1); // 2008, to 2009 whose tranche is to be created
		report.setCreerTrancheDestination(true);
		report.lireMontantCreditsConsommes();
		// The first two questions are accepted and the third, about the convention's end date, is
		// cancelled.
		Dialogues dialogues = new Dialogues("Yes", "Yes", "Cancel");
		report.valider();
		dialogues.arreter();
		assertTrue(dialogues.messages.get(2).startsWith("La convention a une date de fin"));
		// Both the in-memory contract and a fresh read show the original amounts, so a cancel at
		// the third question leaves neither ec nor the store changed.
		assertEquals("(30000.00, 20000.00)", contrat.tranches().valueForKey("traMontant").toString());
		assertEquals("(30000.00, 20000.00)", new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(1)).tranches().valueForKey("traMontant").toString());
	}

	@Test
	public void rechercheDePrestationsParDateEtLibelle() {
		PrestationFinderController finder = new PrestationFinderController(ec);
		finder.establishConnection();
		finder._tfLibellePrestation.setText("formation");
		finder.actionRechercher();
		assertEquals("(1, 3)", finder.displayGroup().displayedObjects().valueForKey("prestId").toString());
		// The label text stays set, so the date narrows the previous result from (1, 3) to (3).
		finder._tfDateDevis.setText("01/03/2008");
		finder.actionRechercher();
		assertEquals("(3)", finder.displayGroup().displayedObjects().valueForKey("prestId").toString());
	}
}
