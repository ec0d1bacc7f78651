/*
 * Checks the business model against seed rows that setUp restores before each test. It covers
 * finder criteria rules for conventions and addresses, the point at which a new object gets a
 * permanent primary key, and save-time validation of an amendment's dates. It also covers consumed
 * credits with and without the remaining commitment, and credit carry-over between two tranches
 * under three date strategies. Changes are saved through the shared context and checked by
 * rereading through a fresh EOEditingContext.
 */
package org.zalmerix.melvolix.client.metier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.webobjects.eocontrol.EOEditingContext;
import com.webobjects.eocontrol.EOMemoryStore;
import com.webobjects.foundation.NSArray;
import com.webobjects.foundation.NSTimestamp;
import com.webobjects.foundation.NSValidation;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;
import org.zalmerix.melvolix.client.exception.ExceptionTemporaryPrimaryKey;
import org.zalmerix.melvolix.client.metier.convention.Avenant;
import org.zalmerix.melvolix.client.metier.convention.Contrat;
import org.zalmerix.melvolix.client.metier.convention.Tranche;
import org.zalmerix.melvolix.client.metier.convention.finder.core.FinderConvention;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceCocktail;
import org.zalmerix.melvolix.client.metier.gfc.ExerciceComptable;
import org.zalmerix.melvolix.client.metier.gfc.finder.core.FinderExerciceComptable;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderAdresse;
import org.zalmerix.melvolix.client.metier.grhum.finder.core.FinderRepartPersonneAdresse;
import org.zalmerix.javaclientutilities.exception.ExceptionFinder;

import Structure.client.STRepartPersonneAdresse;

/**
 * The business model on the seed data: finders, primary keys, validation, credit carry-over.
 */
public class ModeleTest {

	private EOEditingContext ec;

	@Before
	public void setUp() {
		EOMemoryStore.reset();
		ec = new EOEditingContext();
	}

	/**
	 * Returns null, without throwing, for a convention that is absent or marked deleted.
	 */
	private Contrat contrat(int conOrdre) throws ExceptionFinder {
		return new FinderConvention(ec).findWithConOrdre(new Integer(conOrdre));
	}

	@Test
	public void finderConventionRefuseUneRechercheSansCritere() {
		try {
			// A search with no criterion throws ExceptionFinder instead of returning every
			// convention.
			new FinderConvention(ec).find();
			fail("recherche sans critere acceptee");
		} catch (ExceptionFinder e) {
			assertTrue(e.getMessage().startsWith("Au moins un crit"));
		}
	}

	@Test
	public void finderConventionParExerciceIndexEtObjet() throws Exception {
		FinderConvention finder = new FinderConvention(ec);
		finder.setExerciceCreation(new Integer(2008));
		finder.setContratIndex(new Integer(2));
		NSArray contrats = finder.find();
		assertEquals(1, contrats.count());
		// exerciceEtIndex joins the creation year and the index with a hyphen, so year 2008 and
		// index 2 show as "2008-2".
		assertEquals("2008-2", ((Contrat) contrats.objectAtIndex(0)).exerciceEtIndex());

		// Clears the year and index so that the next search uses the object text only.
		finder.clearAllCriteria();
		finder.setContratObjet("formation java", false);
		contrats = finder.find();
		assertEquals(1, contrats.count());
		// assertSame holds because, within one context, the finder returns the same instance that
		// contrat(2) returns.
		assertSame(contrat(2), contrats.objectAtIndex(0));

		// Convention 4 is deleted (conSuppr 'O'): never found.
		assertNull(contrat(4));
	}

	@Test
	public void finderParCheminVersUnToOne() throws Exception {
		FinderRepartPersonneAdresse finder = new FinderRepartPersonneAdresse(ec);
		// Person 1005 has two address links; adding the "FACT" type criterion, matched through the
		// toTypeAdresse relationship, narrows them to one.
		finder.setPersonne(new Integer(1005));
		assertEquals(2, finder.find().count());
		finder.setTypeAdresse("FACT", true);
		NSArray reparts = finder.find();
		assertEquals(1, reparts.count());
		assertEquals("FACT", ((STRepartPersonneAdresse) reparts.objectAtIndex(0)).toTypeAdresse().tadrCode());
	}

	@Test
	public void finderAdresseCritereVideCommeTexteVide() throws Exception {
		// An emptied field of the address chooser gives the finder a null criterion.
		FinderAdresse finder = new FinderAdresse(ec);
		// A null text criterion is ignored, so the city alone makes canFind true and gives an
		// empty warning message.
		finder.setAdresse(null, false);
		finder.setVille("PERIGNY", false);
		assertTrue(finder.canFind());
		assertEquals("", finder.getCurrentWarningMessage());
		assertEquals(2, finder.find().count());
		finder.clearAllCriteria();
		// With every criterion cleared, nothing is left to search on and canFind is false.
		assertFalse(finder.canFind());
	}

	@Test
	public void cleePrimaireSeulementUneFoisEnregistre() throws Exception {
		Avenant avenant = Avenant.instanciate(ec);
		avenant.setAvtIndex(new Integer(3));
		avenant.setAvtDateDeb(new NSTimestamp());
		avenant.setAvtDateFin(new NSTimestamp());
		// Attaching the new amendment to convention 1 puts it in the context, but until it is
		// saved its key is temporary and primaryKeyForObject throws ExceptionTemporaryPrimaryKey.
		contrat(1).addToAvenantsRelationship(avenant);
		try {
			new ModelUtilities().primaryKeyForObject(avenant);
			fail("objet non enregistre accepte");
		} catch (ExceptionTemporaryPrimaryKey e) {
			// attendu
		}
		// After saveChanges the same object has a numeric key, and the reread shows index 3 among
		// convention 1's amendments.
		ec.saveChanges();
		Object pk = new ModelUtilities().primaryKeyForObject(avenant);
		assertTrue(pk instanceof Number);
		NSArray avenants = new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(1)).avenants();
		assertTrue(((NSArray) avenants.valueForKey("avtIndex")).containsObject(new Integer(3)));
	}

	@Test
	public void avenantQuiFinitAvantDeCommencerEstRefuse() throws Exception {
		Avenant avenant = contrat(1).avenantZero();
		// 86400000 ms is one day, so the end date falls one day before the start date and
		// validation during saveChanges throws.
		avenant.setAvtDateFin(new NSTimestamp(avenant.avtDateDeb().getTime() - 86400000L));
		try {
			ec.saveChanges();
			fail("avenant incoherent enregistre");
		} catch (NSValidation.ValidationException e) {
			assertEquals("La date de fin du contrat initial ne peut \u00eatre ant\u00e9rieure \u00e0 la date de d\u00e9but.", e.getMessage());
		}
	}

	@Test
	public void creditsConsommesAvecEtSansResteEngage() throws Exception {
		ExerciceComptable exercice2007 = new FinderExerciceComptable(ec).findWithExeExercice(new Integer(2007));
		// For convention 1 in 2007, 18000 is consumed without the remaining commitment and 20000
		// with it, so 2000 is still committed.
		assertEquals(0, new BigDecimal("18000").compareTo(contrat(1).totalCreditsConsommesPourExercice(exercice2007, false)));
		assertEquals(0, new BigDecimal("20000").compareTo(contrat(1).totalCreditsConsommesPourExercice(exercice2007, true)));
	}

	@Test
	public void reportDeCreditsSelonLaStrategieDeDate() throws Exception {
		// Strategy codes 0, 1 and 2 are each run on fresh seed data: calling setUp again discards
		// what the previous pass saved.
		for (int code = 0; code <= 2; code++) {
			setUp();
			Contrat contrat = contrat(1);
			ExerciceCocktail exercice2007 = contrat.exerciceCocktail();
			Tranche source = contrat.tranchePourExercice(exercice2007, false);
			// The destination is the tranche of the second tranche's exercise.
			Tranche destination = contrat.tranchePourExercice(((Tranche) contrat.tranches().objectAtIndex(1)).exerciceCocktail(), false);
			NSTimestamp finExec = contrat.avenantZero().avtDateFinExec();

			contrat.reporterCredits(source, destination, new BigDecimal("18000.00"), new Contrat.StrategieDate(code, "strategie " + code));
			ec.saveChanges();

			Contrat relu = new FinderConvention(new EOEditingContext()).findWithConOrdre(new Integer(1));
			// After moving 18000.00, the 2007 tranche holds 18000 and the second tranche 32000,
			// whatever the strategy.
			assertEquals(0, new BigDecimal("18000").compareTo(relu.tranchePourExercice(relu.exerciceCocktail(), false).traMontant()));
			assertEquals(0, new BigDecimal("32000").compareTo(((Tranche) relu.tranches().objectAtIndex(1)).traMontant()));
			// Only code 1 moves the execution end date, to the first of January of the destination
			// exercise. Only code 2 sets the closing date, to the thirty-first of December of
			// 2007; the other codes leave it null.
			assertEquals(code == 1 ? destination.exerciceCocktail().premierJanvier() : finExec, relu.avenantZero().avtDateFinExec());
			assertEquals(code == 2 ? exercice2007.trenteEtUnDecembre() : null, relu.conDateCloture());
		}
	}
}
